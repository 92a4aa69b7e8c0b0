/*
 * Spring Data repository for payment applies. It has shop-id lookups, status-derived queries and
 * the custom XiMuPaymentApplyDao search.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.po.payment.PaymentApplyStatus;
import com.cydalix.common.po.payment.XiMuPaymentApplyPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface XiMuPaymentApplyRepository extends XiMuPaymentApplyDao, JpaRepository<XiMuPaymentApplyPo, Long>, JpaSpecificationExecutor<XiMuPaymentApplyPo> {

    /**
     * ?1 binds shopId. As a single-result method it returns null when nothing matches and throws
     * if more than one row matches.
     */
    @Query("from XiMuPaymentApplyPo p where p.shop.id = ?1")
    XiMuPaymentApplyPo findByShopId(Long shopId);
    /**
     * Query derived from the method name: equality on paymentApplyStatus.
     */
    List<XiMuPaymentApplyPo> findByPaymentApplyStatus(PaymentApplyStatus paymentApplyStatus);

    /**
     * List form of the shop lookup, so several rows for one shop come back without an error.
     */
    @Query("From XiMuPaymentApplyPo po Where po.shop.id= :shopId")
    List<XiMuPaymentApplyPo>findXimuPaymentPoByShopId(@Param("shopId")Long shopId);

    /**
     * Both statuses must be equal to the arguments.
     */
    List<XiMuPaymentApplyPo> findByPaymentApplyStatusAndPreApplyStatus(PaymentApplyStatus paymentApplyStatus,
            PaymentApplyStatus preApplyStatus);
}
