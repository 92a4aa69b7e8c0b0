-- What Hibernate cannot create from the entities; run at start. Statements end with $$.
DROP FUNCTION IF EXISTS getChildLst$$
-- the id of a content_article_nodes node and the ids of all its descendants, comma-separated, for FIND_IN_SET
CREATE FUNCTION getChildLst(rootId INT) RETURNS VARCHAR(4000)
READS SQL DATA
BEGIN
    DECLARE sTemp VARCHAR(4000);
    DECLARE sTempChd VARCHAR(4000);
    SET sTemp = CAST(rootId AS CHAR);
    SELECT GROUP_CONCAT(id) INTO sTempChd FROM content_article_nodes WHERE parentId = rootId;
    WHILE sTempChd IS NOT NULL DO
        SET sTemp = CONCAT(sTemp, ',', sTempChd);
        SELECT GROUP_CONCAT(id) INTO sTempChd FROM content_article_nodes WHERE FIND_IN_SET(parentId, sTempChd) > 0;
    END WHILE;
    RETURN sTemp;
END$$
