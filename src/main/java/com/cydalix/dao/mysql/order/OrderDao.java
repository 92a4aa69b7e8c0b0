package com.cydalix.dao.mysql.order;

import com.cydalix.common.exception.VersionChangedRuntimeException;
import com.cydalix.common.model.order.IOrderQueryReqVo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.vo.order.BackMoneyBillVo;
import com.cydalix.common.vo.order.OrderItemVo;
import com.cydalix.common.vo.order.OrderVo;
import com.cydalix.vo.statistic.DailyStatRecordResultVo;
import com.cydalix.vo.statistic.DepotShopOrderStatisticResultVo;
import com.cydalix.vo.statistic.InviteStatisticResultVo;
import com.cydalix.vo.statistic.OrderPaymentStatisticResultVo;
import com.cydalix.vo.statistic.OrderVoucherStatisticResultVo;
import com.cydalix.vo.statistic.ProductSalesStatisticResultVo;
import com.cydalix.vo.statistic.UserRecommendOrderedStatisticResultVo;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Order queries and updates that derived repository methods cannot express. Several reports take
 * loosely typed Map parameters, whose keys are listed in each method's doc.
 */
public interface OrderDao {

    /**
     * 根据 id 更新 orderPo 中 {userId, couponId, status, message, version} 五个字段。
     * @param order
     * @throws VersionChangedRuntimeException
     */
    void updateOrderPayStatus(OrderPo order) throws VersionChangedRuntimeException;

    /**
     * 更改订单状态
     * @param order
     */
    void updateOrderStatus(OrderPo order);

    /**
     * 根据 id 更新 orderPo中  finishType, userReceiveTime, finishTime, payStatus, status, ,version
     * @param order
     * @throws VersionChangedRuntimeException
     */
    void updateForFinish(OrderPo order) throws VersionChangedRuntimeException;

    /**
     * 根据 id 更新 orderPo中  status, ,version
     * @param order
     */
    void updateForAcceptOrReject(OrderPo order);

    /**
     * 按条件查询订单
     * @param vo
     * @param pageable
     * @return
     */
    Page<OrderPo> searchOrders(IOrderQueryReqVo vo, Pageable pageable);

    /**
     * @param type
     * 		0所有订单。1：昨日活跃用户。
     * @param userIds 用户ID 集合 当 type = 1 时有效。
     * @param startTime
     * @param endTime
     * @param pageable
     * @return
     */
    Page<OrderPo> getOrdersLimitedBy(int type, Set<Long> userIds, Timestamp startTime, Timestamp endTime, Pageable pageable);

    /**
     * This returns raw Number values, not Long, so callers must convert each element before using
     * it as an id.
     */
    List<Number> findFirstOrderUserIdsBy(Set<Long> userIds, Integer limitType, Timestamp startTime);

    /**
     * @param startTime
     * @param endTime
     * @param type 0：全部用户，1：新客 2：老客
     * @return
     */
    List<OrderPaymentStatisticResultVo> findSuccessOrderPaymentsBy(Timestamp startTime, Timestamp endTime, Integer type);

    /**
     * 按商品统计销量
     * @param startTime
     * @param endTime
     * @param params 可包括 productId(Long), limitType(Integer)
     * @return
     */
    List<ProductSalesStatisticResultVo> findProductSaleInfoBy(Timestamp startTime, Timestamp endTime, Map<String, Object> params);

    /**
     * @param startTime
     * @param endTime
     * @param params type 0:首次邀请被邀请人成功下单 1：邀请被邀请人成功下单 2：邀请60天内被邀请人成功下单
     * @return
     */
    List<InviteStatisticResultVo> findInvitorStatisticBy(Timestamp startTime, Timestamp endTime, Map<String, Object> params);

    /**
     * 订单（代金券）统计
     * @param startTime
     * @param endTime
     * @param params shopType
     * @return
     */
    List<DepotShopOrderStatisticResultVo> findDepotShopOrderStatisticBy(Timestamp startTime, Timestamp endTime, Map<String, Object> params);

    /**
     *
     * @param statDate
     * @return 无代金券 最新版本(明天向前推3天内使用过最新版本登录过的) iosPayAmount,androidPayAmount,olderVersionPayAmount
     */
    List<DailyStatRecordResultVo> getDailyStatRecordBy(Date statDate);

    /**
     * 订单 (代金券) 统计
     * @param params limitType, userId, couponId, startTime, endTime
     * @return
     */
    List<OrderVoucherStatisticResultVo> findOrderVoucherStatistic(Map<String, Object> params);

    /**
     * 用户推荐统计
     * @param startTime
     * @param endTime
     * @param params type(0:有下单成功记录 1:注册) userId(邀请人id)
     * @return
     */
    List<UserRecommendOrderedStatisticResultVo> findUserRecommendOrderedStatisticBy(Timestamp startTime, Timestamp endTime, Map<String, Object> params);

    /**
     * 根据 productId 和创建时间范围内查找统计次数
     * @param productId
     * @param startTime
     * @param endTime
     * @param status
     * @return
     */
    Integer getSalesVolumeByProductIdAndDateBetweenAndStatusIn(Long productId, Timestamp startTime, Timestamp endTime, List<Integer> status);

    /**
     * 根据 productId 和创建时间范围内查找统计次数
     * @param productId
     * @param salePrice
     * @param startTime
     * @param endTime
     * @param status
     * @return
     */
    Integer getSalesVolumeByProductIdAndSalePriceEqualAndDateBetweenAndStatusIn(Long productId, Integer salePrice, Timestamp startTime, Timestamp endTime, List<Integer> status);

    /**
     * 根据 userId,productId 和 事件范围内查找数量
     * @param userId
     * @param productId
     * @param startTime
     * @param endTime
     * @param status
     * @return
     */
    Integer getProductCountByUserIdAndProductIdAndDateBetweenAndStatusIn(Long userId, Long productId, Timestamp startTime, Timestamp endTime, List<Integer> status);

    /**
     * 根据订单id查找该订单
     * @param orderId 订单id
     * @return 返回结果
     */
    OrderVo getOrderVo(Long orderId);

    /**
     * 根据OrderId查询订单项
     */
    List<OrderItemVo> getOrderItemVos(Long orderId);

    /**
     * The vo carries the filter. The result is a plain List rather than a Page, so every matching
     * row is loaded at once.
     */
    List<BackMoneyBillVo> findAllBackMoneyList(BackMoneyBillVo vo);
}
