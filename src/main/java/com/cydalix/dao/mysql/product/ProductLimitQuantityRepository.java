/*
 * Spring Data repository for ProductLimitQuantityPo, time-limited purchase-quantity entries tied
 * to a product, a company and a limit level. Derived finders select entries by level, company,
 * product and status, and a JPQL update changes one entry's status. The long start/end finder
 * matches start > startTime OR end >= endTime. Passing the current time for both therefore returns
 * entries not yet started or not yet ended, sorted by start time and then id.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.po.product.ProductLimitLevel;
import com.cydalix.common.po.product.ProductLimitQuantityPo;
import com.cydalix.common.po.product.ProductLimitStatus;
import com.cydalix.common.po.product.ProductPo;

import java.util.Date;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ProductLimitQuantityRepository extends JpaRepository<ProductLimitQuantityPo, Long>, ProductLimitQuantityDao {

    /**
     * Matches on the level only, so entries of every company and every status come back.
     */
    List<ProductLimitQuantityPo> findByProductLimitLevel(ProductLimitLevel productLimitLevel);

    /**
     * The company is matched as an entity, which Spring Data compares by its id.
     */
    List<ProductLimitQuantityPo> findByProductLimitLevelAndCompany(ProductLimitLevel productLimitLevel, CompanyPo company);

    /**
     * 限时限购
     * @param product
     * @param productLimitLevel
     * @param productLimitStatus
     * @return
     */
    List<ProductLimitQuantityPo> findByProductAndProductLimitLevelAndStatus(
    		ProductPo product, ProductLimitLevel productLimitLevel, ProductLimitStatus status);

    /**
     * Filters by product and status across all levels and companies.
     */
    List<ProductLimitQuantityPo> findByProductAndStatus(ProductPo product, ProductLimitStatus status);

    /**
     * Uses javax.transaction.Transactional, which Spring honours. The bulk update skips entity
     * callbacks and leaves loaded entries stale.
     */
    @Query("update ProductLimitQuantityPo p set p.status = :status where p.id = :id")
    @Modifying
    @Transactional
    void updateProductLimitStatus(@Param("id") Long id, @Param("status") ProductLimitStatus status);

    /**
     * PC 查询，只查询现在或者之后的
     * @param startTime
     * @param endTime
     * @return
     */
    List<ProductLimitQuantityPo> findByStartTimeGreaterThanOrEndTimeGreaterThanEqualOrderByStartTimeAscIdAsc(Date startTime, Date endTime);
}
