/*
 * Spring Data repository for RedPricePo, a product's red price per area code. It adds
 * specification queries, a price update by id and an id lookup by area and product code next to
 * the custom list and batch save. The id lookup returns null when no row matches and throws when
 * the pair matches several rows.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.price.RedPricePo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ProductRedPriceRepository extends JpaRepository<RedPricePo,Long>,ProductRedPriceDao, JpaSpecificationExecutor<RedPricePo> {
    /**
     * 通过地区查询商品的红谱价
     * @param areaCode
     * @return
     */
    List<RedPricePo> findByAreaCode(String areaCode);
    /**
     * Bulk update of one row's price. It skips entity callbacks and leaves a loaded RedPricePo
     * stale until it is refreshed.
     */
    @Modifying
    @Transactional
    @Query("update RedPricePo r set r.redPrice=:price where r.id = :id")
    void updateByRedPriceById(@Param("id") Long id,@Param("price") Long price);
    /**
     * 地区区分活动商品id
     * @param areaCode
     * @param productCode
     * @return
     */
    @Query("select p.id from RedPricePo p where p.productCode = :productCode and p.areaCode=:areaCode")
    Long getIdByAreaCodeAndProduct(@Param("areaCode") String areaCode,@Param("productCode") String productCode);
}
