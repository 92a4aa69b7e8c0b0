/*
 * Spring Data JPA repository for XiMuLoanPo that finds loans by order id, order code, consignee
 * mobile, list code or shop id, and maps order ids to their list codes. The paged search comes
 * from XiMuLoanDao, implemented in XiMuLoanRepositoryImpl, and JpaSpecificationExecutor supplies
 * the findAll(Specification, Pageable) that implementation calls.
 */
package com.cydalix.dao.mysql.ximu;

import com.cydalix.common.po.ximu.XiMuLoanPo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * 授信Repository
 * 
 */
@Repository
public interface XiMuLoanRepository extends JpaRepository<XiMuLoanPo, Long>, XiMuLoanDao,
        JpaSpecificationExecutor<XiMuLoanPo> {

    /**
     * 通过订单id查询授信信息
     * 
     * @param orderId
     * @return
     */
    List<XiMuLoanPo> findByOrderId(Long orderId);

    /**
     * 通过订单code查询授信信息
     *
     * @param orderCode
     * @return
     */
    @Query(value = "FROM XiMuLoanPo po WHERE po.order.orderCode=:orderCode ")
    List<XiMuLoanPo> findByOrderOrderCode(@Param("orderCode") String orderCode);

    /**
     * Path navigation through order and consignee joins both, so loans lacking either never match.
     */
    @Query(value = "FROM XiMuLoanPo po WHERE po.order.consignee.mobile= :userMobile")
    List<XiMuLoanPo> findByOrderConsigneeByMobile(@Param("userMobile") String userMobile);

    /**
     * 通过列表名称查询数据。
     *
     * @param xmListCode 列表名称
     * @return XiMuLoanPo 实体对象。
     */
    XiMuLoanPo findByXmListCode(String xmListCode);

    /**
     * 通过门店的id查西木的订单信息。
     *
     * @param shopId 门店的id。
     * @return 授信列表
     */
    // FIXME 考虑分页
    @Query(value = "FROM XiMuLoanPo ximu WHERE ximu.shopId = ?1")
    List<XiMuLoanPo> findByShopId(Long shopId);

    /**
     * 通过订单id列表，查询订单关联的授信批次号列表
     *
     * @param orderIds 订单id列表
     * @return 授信批次号列表
     */
    @Query(value = "SELECT xmListCode FROM XiMuLoanPo ximu WHERE ximu.order.id IN (?1)")
    List<String> findXmListCodesByOrderIds(Collection<Long> orderIds);
}
