/*
 * Spring Data JPA repository for VoucherTypePo, combining JPQL, native and derived queries with
 * the custom create method from VoucherTypeDao.
 */
package com.cydalix.dao.mysql.voucher;

import com.cydalix.common.po.voucher.VoucherTypePo;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 优惠券数据接口
 */
@Repository
public interface VoucherTypeRepository extends JpaRepository<VoucherTypePo, Long>, VoucherTypeDao {
    /**
     * Filters on deletedAt against null and sorts by startTime, latest first.
     */
    @Query(value = "FROM VoucherTypePo v WHERE v.deletedAt = null ORDER BY v.startTime DESC")
    List<VoucherTypePo> allByStartTimeDesc();

    /**
     * No deletedAt filter, so a soft-deleted type is still returned by id.
     */
    @Query(value = "FROM VoucherTypePo v WHERE v.id = ?1")
    VoucherTypePo getVoucherTypeById(Long id);

    @Transactional
    @Modifying
    @Query(value = "UPDATE vou_type SET deletedAt = :time WHERE id = :id", nativeQuery = true)
    void deleteVoucherTypeById(@Param(value = "id") Long id, @Param(value = "time") Timestamp timestamp);

    /**
     * Derived query matching paymentType exactly.
     */
    List<VoucherTypePo> findByPaymentType(String paymentType);

}
