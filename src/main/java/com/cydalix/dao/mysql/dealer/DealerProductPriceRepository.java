/*
 * Spring Data JPA repository for DealerProductPricePo keyed by Long ids, with specification
 * queries and the DealerProductPriceDao methods mixed in. It uses JPQL to look up row ids and to
 * bulk delete or update prices by product, dealer, channel, terminal and unit. The javax
 * @Transactional on the interface puts each call in a transaction, and each @Modifying method also
 * declares it again.
 */
package com.cydalix.dao.mysql.dealer;

import com.cydalix.common.po.price.DealerProductPricePo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface DealerProductPriceRepository extends JpaRepository<DealerProductPricePo, Long>,DealerProductPriceDao,JpaSpecificationExecutor<DealerProductPricePo> {
    /**
     * Returns the id of every row that matches both productCode and dealerCode, or an empty list
     * when none do.
     */
    @Query("select p.id from DealerProductPricePo p where p.productCode = :productCode and p.dealerCode=:dealerCode")
    List<Long> getIdByAreaCodeAndProduct(@Param("productCode")String productCode, @Param("dealerCode")String dealerCode);

    /**
     * Returns the ids for the product across all dealers.
     */
    @Query("select p.id from DealerProductPricePo p where p.productCode = :productCode")
    List<Long> getIdByProduct(@Param("productCode")String productCode);

    @Modifying
    @Transactional
    @Query(value = "delete from DealerProductPricePo p where p.productCode = :productCode and p.dealerCode = :dealerCode and p.channelTypeCode = :channelTypeCode and p.privreLevel = :type")
    void deleteDealerByProductCode(@Param("productCode")String productCode, @Param("dealerCode")String dealerCode, @Param("channelTypeCode")String channelTypeCode, @Param("type")Integer type);

    /**
     * This is the same delete as deleteDealerByProductCode, further limited to rows whose
     * terminalLevelCode equals terminalLevel.
     */
    @Modifying
    @Transactional
    @Query(value = "delete from DealerProductPricePo p where p.productCode = :productCode and p.dealerCode = :dealerCode and p.terminalLevelCode = :terminalLevel and p.channelTypeCode = :channelTypeCode and p.privreLevel = :type")
    void deleteDealerByProductCodeByTerminalLevel(@Param("productCode")String productCode, @Param("dealerCode")String dealerCode, @Param("terminalLevel")String terminalLevel, @Param("channelTypeCode")String channelTypeCode, @Param("type")Integer type);

    /**
     * This delete matches on terminalCode and does not filter by channel type at all.
     */
    @Modifying
    @Transactional
    @Query(value = "delete from DealerProductPricePo p where p.productCode = :productCode and p.dealerCode = :dealerCode and p.terminalCode = :terminalCode and p.privreLevel = :type")
    void deleteDealerByProductCodeByTerminalCode(@Param("productCode")String productCode, @Param("dealerCode")String dealerCode, @Param("terminalCode")String terminalCode, @Param("type")Integer type);

    /**
     * Sets putWayStatus to 0 on every row for the product, whatever the dealer.
     */
    @Modifying
    @Transactional
    @Query(value = "update DealerProductPricePo p set p.putWayStatus = 0 where p.productCode = :productCode")
    void modifyWayStatusByProductOpt(@Param("productCode") String prdCode);

    /**
     * Sets redPriceId on the single row with this id; if no row has the id, nothing changes.
     */
    @Modifying
    @Transactional
    @Query(value="update DealerProductPricePo p set p.redPriceId=:redPriceId where p.id = :id")
    void modifyRedPriceId(@Param("id") Long id,@Param("redPriceId")Long redPriceId);

    /**
     * Sets isMaintain and scale together on every row that matches both the product and unit
     * codes. The parameters are bound by name, so their order in the signature does not matter.
     */
    @Modifying
    @Transactional
    @Query(value="update DealerProductPricePo p set p.isMaintain=:isFlag,p.scale=:scale where p.productCode= :productCode and p.unitCode = :unitCode")
    void modifyConvert(@Param("productCode")String productCode,@Param("unitCode")String unitCode,@Param("scale")Double scale,@Param("isFlag")Boolean isFlag);

    /**
     * Grouping by productCode returns each product code once. For example, rows A, A, B give [A,
     * B].
     */
    @Query("select p.productCode from DealerProductPricePo p group by p.productCode")
    List<String> queryProductList();//查询产品
}
