/*
 * Spring Data repository for ProductCompanyPo, which links a company to a product and carries a
 * common status and an on/off-shelf status. Derived finders filter by company, product and those
 * statuses. Two JPQL updates change the status of a single row. The native-SQL lookups come from
 * ProductCompanyDao.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.po.product.ProductCompanyPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ProductCompanyRepository extends JpaRepository<ProductCompanyPo, Long>, ProductCompanyDao {

    /**
     * Bulk update that skips entity callbacks and leaves any loaded ProductCompanyPo stale. No
     * transaction is declared on this method, so it relies on one opened by the caller.
     */
    @Query("update ProductCompanyPo pc set pc.commonStatus = :commonStatus where pc.id = :id")
    @Modifying
    void updateProductCommonStatus(@Param("id") Long id, @Param("commonStatus") CommonStatus commonStatus);

    List<ProductCompanyPo> findByCommonStatus(CommonStatus commonStatus);

    List<ProductCompanyPo> findByCommonStatusAndCompany(CommonStatus commonStatus, CompanyPo company);

    /**
     * 通过 commonStatus 以及 上下架状态 status 查询
     *
     * @param commonStatus
     * @return
     */
    List<ProductCompanyPo> findByCommonStatusAndStatusAndCompany(CommonStatus commonStatus,Integer status, CompanyPo company);

    /**
     * 更新上下架状态 status
     */
    @Query("update ProductCompanyPo pc set pc.status = :status where pc.id = :id")
    @Modifying
    void updateProductStatus(@Param("id") Long id, @Param("status") Integer status);

    /**
     * Returns a single entity. No match yields null; more than one match makes Spring Data throw.
     */
    ProductCompanyPo findByCompanyIdAndProductId(Long companyId, Long productId);

    /**
     * 通过 companyid 以及 productid 以及 commonstatus 查询 PO
     *
     * @param companyId
     * @param productId
     * @param commonStatus
     * @return
     */
    ProductCompanyPo findByCompanyIdAndProductIdAndCommonStatus(Long companyId, Long productId, CommonStatus commonStatus);

    /**
     * Matches any of the given company ids for one product; the In keyword binds the list as an
     * SQL IN clause.
     */
    List<ProductCompanyPo> findByCompanyIdInAndProductId(List<Long> companyIds, Long productId);

    /**
     * Takes a list of ids and returns the entities whose id is in it. Results come back in
     * database order, not list order.
     */
    @Query("from ProductCompanyPo pc where pc.id in :ids")
    List<ProductCompanyPo> findById(@Param("ids") List<Long> ids);

}
