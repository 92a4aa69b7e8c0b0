/*
 * Backs TotalRebateDao with native MySQL queries over total_rebate, shop, withdrawal and
 * bank_card, each mapped into a VO by a named result set mapping. Spring Data attaches it to
 * TotalRebateRepository by its Impl suffix. Both TotalRebateVo queries compute the same direct and
 * second-level invitee counts by following shop.invitercode links.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.distribution.RebateWithdrawalVo;
import com.cydalix.common.vo.distribution.TotalRebateVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * @ClassName: TotalRebateRepositoryImpl
 */
@Repository
public class TotalRebateRepositoryImpl extends CommonManageAbleDao implements TotalRebateDao {

    @Override
    public List<RebateWithdrawalVo> findByCurrentWithdrawalMoney() {
        // Lists every withdrawal with status 1; the inner joins drop any withdrawal whose total,
        // shop or bank card row is missing.
        StringBuilder str = new StringBuilder();
        str.append("SELECT t.id id,s.id shopId,w.id withdrawalId,s. NAME shopName , ");
        // Available amount is lower plus lower-lower totals minus withdrawn, e.g. 100 + 40 - 30 =
        // 110; a NULL operand makes the result NULL.
        str.append(" ( t.lower_total_money + t.lower_lower_total_money - t.total_withdrawal_money) canWithdrawalMoney,");
        str.append("  w.current_withdrawal_amount currentWithdrawalMoney,");
        str.append(" b.cardnumber cardnumber, b.cardtype cardtype,b.mobile mobile,b.`name` name");
        str.append(" FROM withdrawal w,total_rebate t,shop s,bank_card b ");
        str.append(" WHERE w.totalid = t.id AND t.shopid = s.id AND b.id = w.bankCardId AND w.`status` = 1");
        Query query = getEntityManager().createNativeQuery(str.toString(), "RebateWithdrawalVo");
        return query.getResultList();
    }

    @Override
    public List<TotalRebateVo> findAllTotalRebateVos() {
        // Produces one row per total_rebate; the LEFT JOIN keeps totals without a shop, which then
        // get a null name and a lowerCount of 0. lowerCount counts shops whose invitercode is this
        // shop's id, with STATUS 9 and detailAuditStatus 30. lowerLowerCount walks two hops, s1 →
        // s2 → s3, and applies those filters only to s3. If A invites B, and B invites a
        // qualifying D and a non-qualifying E, A gets 1. IFNULL turns "no match" into 0, and
        // totalMoney adds the two money columns.
        String str = "SELECT t.id id, " +
                     "t.shopid shopId, " +
                     "s. NAME shopName, " +
                     "( SELECT COUNT(1) FROM shop s1 WHERE s.id = s1.invitercode AND s1. STATUS = 9 AND s1.detailAuditStatus = 30 ) lowerCount , " +
                     "t.lower_total_money lowerMoney, " +
                     "( IFNULL(( SELECT COUNT(s3.invitercode) FROM shop s1 LEFT JOIN shop s2 ON s1.id = s2.invitercode " +
                     "LEFT JOIN shop s3 ON s2.id = s3.invitercode WHERE t.shopid = s1.id AND s3. STATUS = 9 AND s3.detailAuditStatus = 30 " +
                     "GROUP BY t.id ), 0 )) lowerLowerCount , t.lower_lower_total_money lowerLowerMoney , ( t.lower_total_money + t.lower_lower_total_money ) totalMoney  FROM total_rebate t " +
                     "LEFT JOIN shop s ON s.id = t.shopid";
        Query query = getEntityManager().createNativeQuery(str, "TotalRebateVo");
        return query.getResultList();
    }

    @Override
    public TotalRebateVo findTotalRebateVoByShopId(Long shopId) {
        // Computes the same counts as findAllTotalRebateVos for a single shop, without id, name or
        // total.
        String sql = "SELECT ( SELECT COUNT(1) FROM shop s1 WHERE s.id = s1.invitercode " +
                     "AND s1. STATUS = 9 AND s1.detailAuditStatus = 30 ) lowerCount, " +
                     "t.lower_total_money lowerMoney, " +
                     "( IFNULL(( SELECT COUNT(s3.invitercode) FROM shop s1 LEFT JOIN shop s2 ON s1.id = s2.invitercode " +
                     "LEFT JOIN shop s3 ON s2.id = s3.invitercode WHERE t.shopid = s1.id AND s3. STATUS = 9 " +
                     "AND s3.detailAuditStatus = 30 GROUP BY t.id ), 0 )) lowerLowerCount, " +
                     "t.lower_lower_total_money lowerLowerMoney FROM total_rebate t LEFT JOIN shop s ON s.id = t.shopid WHERE " +
                     "t.shopid = " + shopId;
        Query query = getEntityManager().createNativeQuery(sql, "TotalRebateVo2");
        // getSingleResult throws NoResultException when the shop has no total_rebate row and
        // NonUniqueResultException when it has several.
        return (TotalRebateVo)query.getSingleResult();
    }
}
