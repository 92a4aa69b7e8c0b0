/*
 * Reads and writes order data through three routes: Spring Data specification queries on
 * orderRepository for paged order searches, native SQL updates on order_detail, and native SQL
 * reports that join orders with shops, products, users, vouchers and refunds. The versioned
 * updates use optimistic locking: a row changes only if its stored version equals the one on the
 * passed OrderPo, and a miss throws VersionChangedRuntimeException. The report methods add WHERE
 * clauses only for search parameters that are present, bind exactly the parameters whose clauses
 * were added, and turn rows into value objects through named result set mappings. Apart from the
 * injected repositories the class keeps no state.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.exception.VersionChangedRuntimeException;
import com.cydalix.common.model.order.IOrderQueryReqVo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.vo.order.BackMoneyBillVo;
import com.cydalix.common.vo.order.OrderItemVo;
import com.cydalix.common.vo.order.OrderVo;
import com.cydalix.dao.mysql.depot.DepotRepository;
import com.cydalix.dao.mysql.shop.ShopRepository;
import com.cydalix.dao.mysql.user.UserRepository;
import com.cydalix.util.DateTool;
import com.cydalix.vo.statistic.DailyStatRecordResultVo;
import com.cydalix.vo.statistic.DepotShopOrderStatisticResultVo;
import com.cydalix.vo.statistic.InviteStatisticResultVo;
import com.cydalix.vo.statistic.OrderPaymentStatisticResultVo;
import com.cydalix.vo.statistic.OrderVoucherStatisticResultVo;
import com.cydalix.vo.statistic.ProductSalesStatisticResultVo;
import com.cydalix.vo.statistic.UserRecommendOrderedStatisticResultVo;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Query;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Predicate;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.codelogger.utils.ValueUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Repository;

/**
 * 代码和数据库交互实现类
 */
@Repository("orderRepositoryImpl")
public class OrderRepositoryImpl extends CommonManageAbleDao implements OrderDao {

    @Autowired
    UserRepository userRepository;
    @Autowired
    ShopRepository shopRepository;
    @Autowired
    DepotRepository depotRepository;
    /**
     * Spring Data repository for OrderPo; findById and the two paged searches go through it, while
     * every other method uses the inherited entity manager directly.
     */
    @Autowired
    OrderRepository orderRepository;

    /**
     * Delegates to the repository's findOne, which returns null when no order has this id rather
     * than throwing.
     */
    public OrderPo findById(Long id) {
        return orderRepository.findOne(id);
    }

    @Override
    public void updateOrderPayStatus(final OrderPo order) throws VersionChangedRuntimeException {
        // Optimistic lock: the WHERE clause matches only when the stored version equals
        // order.getVersion(), and the same statement writes version + 1. For example, an order
        // loaded at version 3 updates only a row still at 3 and leaves it at 4.
        Query query = getEntityManager()
                .createNativeQuery("update order_detail set payStatus = :payStatus ," + "version=:newVersion where id=:id and version=:version")
                .setParameter("payStatus", order.getPayStatus())
                .setParameter("newVersion", order.getVersion() + 1).setParameter("id", order.getId())
                .setParameter("version", order.getVersion());
        // Exactly one affected row means the version matched, so the in-memory order is advanced
        // with incVersion. Zero rows means the id is gone or another writer changed the version,
        // and the caller gets VersionChangedRuntimeException; nothing is retried here.
        if (query.executeUpdate() == 1) {
            order.incVersion();
        } else {
            throw new VersionChangedRuntimeException();
        }
    }


    /**
     * Writes only the status column, with no version check and no version bump. A later versioned
     * update from the same OrderPo therefore still matches, because the stored version is
     * unchanged.
     */
    @Override
    public void updateOrderStatus(final OrderPo order) {
        Query query = getEntityManager().createNativeQuery(
                "update order_detail set status = :status  where id=:id").setParameter("status", order.getStatus()).setParameter("id", order.getId());
        query.executeUpdate();
    }

    @Override
    public void updateForFinish(final OrderPo order) throws VersionChangedRuntimeException {
        System.out.println("============status="+order.getStatus());
        // tdSigned=tdSwepted copies one column into the other inside the database, using the row's
        // current value rather than anything on the OrderPo. Status, finish time and version
        // change in the same statement under the same version check as updateOrderPayStatus.
        Query query = getEntityManager().createNativeQuery(
                "update order_detail set status=:status,tdSigned=tdSwepted,finishTime=:finishTime,version=:newVersion where id=:id and version=:version")
                .setParameter("status", order.getStatus())
                .setParameter("finishTime", order.getFinishTime())
                .setParameter("newVersion", order.getVersion() + 1)
                .setParameter("id", order.getId()).setParameter("version", order.getVersion());
        if (query.executeUpdate() == 1) {
            order.incVersion();
        } else {
            throw new VersionChangedRuntimeException();
        }
    }

	/**
	 * Sets pay status, status and accept time in one statement keyed only by id. Like
	 * updateOrderStatus, it does not read or bump the version column, and the affected-row count
	 * is ignored, so a missing id passes silently.
	 */
	@Override
	public void updateForAcceptOrReject(OrderPo order) { 
		Query query = getEntityManager().createNativeQuery(
                "update order_detail set payStatus = :payStatus ,status = :status ,acceptTime=:acceptTime where id=:id" )
        		.setParameter("payStatus", order.getPayStatus())
        		.setParameter("status", order.getStatus())
        		.setParameter("acceptTime", order.getAcceptTime())
        		.setParameter("id", order.getId());
		
	query.executeUpdate();
	}

    /**
     * Paged order search built as a JPA criteria specification. Status and shop filters are
     * optional, but both createTime bounds are always added, so the time window is the one filter
     * every call applies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Page<OrderPo> getOrdersLimitedBy(final int accept, final Set<Long> shopIds, final Timestamp startTime, final Timestamp endTime, final Pageable pageable) {
        return orderRepository.findAll((root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            // A non-zero accept acts as a minimum status, giving status >= accept; passing 0
            // leaves status unfiltered.
            if (ValueUtils.getValue(accept != 0)) {
                predicates.add(cb.greaterThanOrEqualTo(root.get("status").as(Integer.class), accept));
            }
            // A null or empty shopIds adds no shop filter and matches orders of all shops.
            // Otherwise each id is added to one IN predicate.
            if (CollectionUtils.isNotEmpty(shopIds)) {
                CriteriaBuilder.In<Long> in = cb.in(root.get("shopId"));
                for (Long shopId : shopIds) {
                    in.value(shopId);
                }   
                predicates.add(in);
            }
            // Both bounds are inclusive, so an order created exactly at endTime is included.
            predicates.add(cb.greaterThanOrEqualTo(root.get("createTime").as(Timestamp.class), startTime));
            predicates.add(cb.lessThanOrEqualTo(root.get("createTime").as(Timestamp.class), endTime));
            if (predicates.size() > 0) {
                return cb.and(predicates.toArray(new Predicate[predicates.size()]));
            }
            return null;
        }, pageable);
    }

    /**
     * Paged search that builds an AND of criteria predicates from whichever IOrderQueryReqVo
     * fields are set. Numeric fields that ValueUtils.getValue reduces to 0 and string fields that
     * are blank add nothing. With no field set, the specification returns null and findAll pages
     * over all orders.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Page<OrderPo> searchOrders(final IOrderQueryReqVo vo, final Pageable pageable) {
        return orderRepository.findAll((root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            // This is the only OR in the search. For example, type 2 with channelId 7 returns
            // orders of type 2 together with orders from channel 7. When only one of the two is
            // set, the else branch filters on it alone.
            if (ValueUtils.getValue(vo.getType()) != 0 && ValueUtils.getValue(vo.getChannelId() != null)) {
                // 查询两个参数都有值，只有实现or查询
                predicates.add(cb.or(cb.equal(root.get("type"), vo.getType()), cb.equal(root.get("channelId"), vo.getChannelId())));
            } else {
                if (ValueUtils.getValue(vo.getType()) != 0) {
                    predicates.add(cb.equal(root.get("type"), vo.getType()));// 订单类型
                }
                if (ValueUtils.getValue(vo.getChannelId() != null)) {
                    predicates.add(cb.equal(root.get("channelId"), vo.getChannelId()));
                }
            }
            if (ValueUtils.getValue(vo.getOrderId()) != 0) {
                predicates.add(cb.equal(root.get("id"), vo.getOrderId()));//订单id
            }
            if (ValueUtils.getValue(vo.getNuomiId()) != 0) {
                predicates.add(cb.equal(root.get("nuomiId"), vo.getNuomiId()));//糯米订单id
            }
            if (ValueUtils.getValue(vo.getNuomiBuyerId()) != 0) {
                predicates.add(cb.equal(root.get("nuomiBuyerId"), vo.getNuomiBuyerId()));//糯米用户id
            }
            if (ValueUtils.getValue(vo.getNuomiStatus()) != 0) {
                predicates.add(cb.equal(root.get("nuomiStatus"), vo.getNuomiStatus()));//糯米订单状态
            }
            if (StringUtils.isNotBlank(vo.getOrderCode())) {
                predicates.add(cb.equal(root.get("orderCode"), vo.getOrderCode()));//订单号
            }
            if (ValueUtils.getValue(vo.getStatus()) != 0) {
                predicates.add(cb.equal(root.get("status"), vo.getStatus()));//订单状态
                // Searching status 50 also requires refundStatus 0. Combining status 50 with a
                // non-zero refundStatus filter below therefore asks for two different refund
                // statuses at once and matches no rows.
                if(vo.getStatus() == 50){
                    predicates.add(cb.equal(root.get("refundStatus"), 0));//退款申请状态为未申请退款
                }
            }
            if (ValueUtils.getValue(vo.getRefundStatus()) != 0) {
                predicates.add(cb.equal(root.get("refundStatus"), vo.getRefundStatus()));//订单退款状态
            }
            if (ValueUtils.getValue(vo.getUserId()) != 0) {
                predicates.add(cb.equal(root.get("buyerId"), vo.getUserId()));//用户ID
            }
            if (StringUtils.isNotBlank(vo.getDeliveryDepotId())) {
                predicates.add(cb.equal(root.get("deliveryDepot").get("id"), vo.getDeliveryDepotId()));//送货库房ID
            }
            // The from and end strings are turned into timestamps by DateTool.getTimestamp and
            // compared inclusively against createTime. Either bound may be given without the
            // other.
            if(StringUtils.isNoneBlank(vo.getFromTime())){
                Timestamp fromTime = DateTool.getTimestamp(vo.getFromTime());
                predicates.add(cb.greaterThanOrEqualTo(root.get("createTime").as(Timestamp.class), fromTime));
            }
            if(StringUtils.isNoneBlank(vo.getEndTime())){
                Timestamp endTime = DateTool.getTimestamp(vo.getEndTime());
                predicates.add(cb.lessThanOrEqualTo(root.get("createTime").as(Timestamp.class), endTime));
            }
            if (StringUtils.isNotBlank(vo.getDepotId())) {
                predicates.add(cb.equal(root.get("priceDepot").get("id"), vo.getDepotId()));//价格库房ID
            }
            if (StringUtils.isNotBlank(vo.getDeliveryDepotId())) {
                predicates.add(cb.equal(root.get("deliveryDepot").get("id"), vo.getDeliveryDepotId()));//收货仓库ID
            }
            if (ValueUtils.getValue(vo.getDepotType()) != 0) {
                predicates.add(cb.equal(root.get("priceDepot").get("depotType"), vo.getDepotType()));//订单库房类型
            }
            if (ValueUtils.getValue(vo.getCompanyId()) != 0) {
                predicates.add(cb.equal(root.get("priceDepot").get("company").get("id"), vo.getCompanyId()));//所属分公司ID
            }

            // The predicates are combined with AND, with the type/channel OR above counting as a
            // single predicate.
            if (predicates.size() > 0) {
                return cb.and(predicates.toArray(new Predicate[predicates.size()]));
            }
            return null;
        }, pageable);
    }
    /**
     * For each given user, the inner query takes the earliest createtime among that user's orders
     * with status >= status. The outer query keeps users whose earliest such order lies before
     * starttime. Users with no qualifying order drop out.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Number> findFirstOrderUserIdsBy(Set<Long> userIds, Integer status, Timestamp starttime) {
        // Because only the earliest qualifying order is compared, a buyer with orders both before
        // and after starttime is returned. A buyer whose first qualifying order is at or after
        // starttime is not.
        Query query = getEntityManager().createNativeQuery("SELECT buyerid FROM (SELECT buyerid, MIN(createtime) AS createtime FROM order_detail AS mintime_result WHERE buyerid IN (:userIds) AND status >= :status GROUP BY buyerid) A WHERE createtime < :starttime");
        // The set is bound as the IN (:userIds) list. The List<Number> return type leaves the
        // numeric type of buyerid to the JDBC driver.
        query.setParameter("userIds", userIds).setParameter("status", status).setParameter("starttime", starttime);
        return query.getResultList();
    }

    /**
     * Lists payments made in the half-open range [startTime, endTime) of the given payment type,
     * joined to their orders. The row shape comes from the OrderPaymentStatisticBinding mapping,
     * which must match the aliases in this SELECT.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<OrderPaymentStatisticResultVo> findSuccessOrderPaymentsBy(Timestamp startTime, Timestamp endTime, Integer paymentType) {
        // LEFT JOIN keeps payments whose order row is missing; those rows carry nulls in the od
        // columns.
        Query query = getEntityManager().createNativeQuery("SELECT od.id AS id, op.paidtime AS paidtime, op.tradeno AS tradeno, od.createtime AS createtime," +
                "od.ordercode AS ordercode, op.payamount AS payamount, op.paymenttype AS paymenttype FROM order_payment op LEFT JOIN order_detail od ON od.id = op.orderid " +
                "WHERE op.paidtime >= :startTime AND op.paidtime < :endTime AND op.paystatus >= :payStatus AND op.paymenttype = :paymentType", "OrderPaymentStatisticBinding");
        // The pay-status threshold is fixed at 50 here and cannot be passed in by the caller.
        query.setParameter("startTime", startTime).setParameter("endTime", endTime).setParameter("payStatus", 50).setParameter("paymentType", paymentType);
        return query.getResultList();
    }

    /**
     * Sales per province, shop type, product category and product for orders created in
     * [startTime, endTime) with status >= 50.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ProductSalesStatisticResultVo> findProductSaleInfoBy(Timestamp startTime, Timestamp endTime, Map<String, Object> searchParams) {

        // Optional filters are gathered here and spliced into the %s placeholder. The binding
        // block further down tests the same conditions. Changing one block without the other
        // leaves a placeholder unbound or binds a name the query does not contain.
        StringBuilder sb = new StringBuilder();

        if (searchParams.get("centerId") != null && StringUtils.isNotBlank(searchParams.get("centerId").toString())) {
            sb.append(" AND pro.centerId = :centerId");
        }

        if (searchParams.get("productName") != null && StringUtils.isNotBlank(searchParams.get("productName").toString())) {
            sb.append(" AND pro.name LIKE :productName");
        }

        // productType, shopType and province are checked only for null and are bound to IN lists.
        // centerId and productName must also be non-blank to count.
        if (searchParams.get("productType") != null) {
            sb.append(" AND pro.categroyId IN (:productType)");
        }

        if (searchParams.get("shopType") != null) {
            sb.append(" AND sp.shopTypeId IN (:shopType)");
        }

        if (searchParams.get("province") != null) {
            sb.append(" AND gpo.id IN (:provinces)");
        }

        // avg_price is weighted by quantity: items at price 10 × 2 and price 13 × 1 give (20 + 13)
        // / 3 = 11. Because String.format processes this SQL, any literal % added here would need
        // to be written as %%.
        String sql = "SELECT gpo.name AS province_name,stp.name AS shop_type_name,pca.name AS product_category," +
                "pro.name AS product_name,SUM(oi.price * oi.quantity) / SUM(oi.quantity) AS avg_price," +
                "SUM(oi.quantity) AS total_quantity,SUM(oi.price * oi.quantity) AS total_amount " +
                "FROM order_item oi LEFT JOIN order_detail od ON od.id = oi.orderId" +
                " LEFT JOIN shop sp ON sp.id = od.shopId LEFT JOIN shop_type stp ON sp.shopTypeId = stp.id " +
                "LEFT JOIN pro_product pro ON pro.id = oi.productId " +
                "LEFT JOIN pro_category pca ON pca.id = pro.categroyId " +
                "LEFT JOIN geo_province gpo ON gpo.id = sp.provinceId " +
                "WHERE od.createtime >= :startTime AND od.createtime < :endTime%s AND od.status >= 50 " +
                "GROUP BY province_name, shop_type_name, product_category, product_name ORDER BY province_name, total_quantity";

        // ProductSalesStatisticBinding maps the aliased columns to ProductSalesStatisticResultVo.
        Query query = getEntityManager().createNativeQuery(String.format(sql, sb.toString()), "ProductSalesStatisticBinding");

        query.setParameter("startTime", startTime).setParameter("endTime", endTime);

        // productName is bound exactly as given, so LIKE matches by pattern only when the caller
        // includes % or _ wildcards. A plain name matches only that exact name.
        if (searchParams.get("centerId") != null && StringUtils.isNotBlank(searchParams.get("centerId").toString())) {
            query.setParameter("centerId", searchParams.get("centerId"));
        }

        if (searchParams.get("productName") != null && StringUtils.isNotBlank(searchParams.get("productName").toString())) {
            query.setParameter("productName", searchParams.get("productName"));
        }

        if (searchParams.get("productType") != null) {
            query.setParameter("productType", searchParams.get("productType"));
        }

        if (searchParams.get("shopType") != null) {
            query.setParameter("shopType", searchParams.get("shopType"));
        }

        if (searchParams.get("province") != null) {
            // The map key is "province" but the SQL placeholder is :provinces. The two names must
            // stay paired this way.
            query.setParameter("provinces", searchParams.get("province"));
        }

        return query.getResultList();
    }

    /**
     * Order totals per inviter code, inviter name and shop type, for orders with status >= 50
     * created in [startTime, endTime). Shops without an inviter code are excluded.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<InviteStatisticResultVo> findInvitorStatisticBy(Timestamp startTime, Timestamp endTime, Map<String, Object> searchParams) {
        StringBuilder sb = new StringBuilder();

        if (searchParams.get("inviteName") != null && StringUtils.isNotBlank(searchParams.get("inviteName").toString())) {
            sb.append(" AND de.name LIKE :inviteName");
        }

        // shopTypes is cast to Set, so a value of any other type under this key throws
        // ClassCastException. An empty set adds no filter.
        if (searchParams.get("shopTypes") != null && CollectionUtils.isNotEmpty((Set) searchParams.get("shopTypes"))) {
            sb.append(" AND st.id IN (:shopTypes)");
        }

        // shop_count counts distinct shops, while the three sums add up every order row, so one
        // shop with many orders counts once but adds all its amounts. The inviter name is joined
        // by matching depot_employee.id to the shop's inviter code, and rows are sorted by
        // shop_count ascending.
        String sql = "SELECT \n" +
                "  de.name AS invite_name,\n" +
                "  sp.inviterCode AS invite_code,\n" +
                "  st.name AS shop_type_name,\n" +
                "  COUNT(DISTINCT(sp.id)) AS shop_count,\n" +
                "  SUM(od.orderamount) AS order_amount,\n" +
                "  SUM(od.payamount) AS pay_amount,\n" +
                "  SUM(od.voucheroffsetamount) AS offset_amount\n" +
                "FROM order_detail od\n" +
                "LEFT JOIN shop sp ON od.shopid = sp.id\n" +
                "LEFT JOIN shop_type st ON sp.shopTypeId = st.id\n" +
                "LEFT JOIN depot_employee de ON sp.invitercode = de.id\n" +
                "WHERE sp.invitercode IS NOT NULL AND sp.invitercode != ''\n" +
                "AND od.status >= '50'\n" +
                "AND od.createtime >= :startTime\n" +
                "AND od.createtime < :endTime\n" +
                " %s GROUP BY sp.inviterCode, de.name, st.name\n" +
                "ORDER BY shop_count";

        Query query = getEntityManager().createNativeQuery(String.format(sql, sb.toString()), "InviterStatisticBinding");
        query.setParameter("startTime", startTime).setParameter("endTime", endTime);

        if (searchParams.get("inviteName") != null && StringUtils.isNotBlank(searchParams.get("inviteName").toString())) {
            query.setParameter("inviteName", searchParams.get("inviteName"));
        }

        if (searchParams.get("shopTypes") != null && CollectionUtils.isNotEmpty((Set) searchParams.get("shopTypes"))) {
            query.setParameter("shopTypes", searchParams.get("shopTypes"));
        }

        return query.getResultList();
    }

    /**
     * Order totals per province and depot for orders with status >= 50 created in [startTime,
     * endTime). order_shop_count counts distinct ordering shops.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<DepotShopOrderStatisticResultVo> findDepotShopOrderStatisticBy(Timestamp startTime, Timestamp endTime, Map<String, Object> searchParams) {
        StringBuilder sb = new StringBuilder();

        if (searchParams.get("provinceId") != null) {
            sb.append(" AND sp.provinceId = :provinceId");
        }

        // The depotId filter tests sp.assartDepotId, while the depot_name column comes from
        // sp.depotId. A depot filter therefore groups by whichever depot the shop is linked to
        // through depotId. The value is bound as a String; provinceId is bound as given.
        if (searchParams.get("depotId") != null && StringUtils.isNotBlank(searchParams.get("depotId").toString())) {
            sb.append(" AND sp.assartDepotId = :depotId");
        }

        String sql = "SELECT gp.id AS province_id,\n" +
                "    gp.name AS province_name,\n" +
                "    dt.name AS depot_name,\n" +
                "    COUNT(DISTINCT(od.shopid)) AS order_shop_count,\n" +
                "    SUM(od.orderamount) AS order_amount,\n" +
                "    SUM(od.payamount) AS pay_amount,\n" +
                "    SUM(od.voucheroffsetamount) AS offset_amount\n" +
                "FROM order_detail od\n" +
                "LEFT JOIN shop sp ON sp.id = od.shopid\n" +
                "LEFT JOIN geo_province gp ON gp.id = sp.provinceId\n" +
                "LEFT JOIN depot dt ON sp.depotId = dt.id\n" +
                "WHERE od.status >= '50'\n" +
                "AND od.createtime >= :startTime\n" +
                "AND od.createtime < :endTime\n" +
                " %s GROUP BY province_id, province_name, depot_name\n";

        Query query = getEntityManager().createNativeQuery(String.format(sql, sb.toString()), "DepotShopOrderStatisticBinding");

        query.setParameter("startTime", startTime).setParameter("endTime", endTime);

        if (searchParams.get("provinceId") != null) {
            query.setParameter("provinceId", searchParams.get("provinceId"));
        }

        if (searchParams.get("depotId") != null && StringUtils.isNotBlank(searchParams.get("depotId").toString())) {
            query.setParameter("depotId", searchParams.get("depotId").toString());
        }

        return query.getResultList();
    }

    /**
     * Daily totals of order amount and order count per province and shop type, for orders with
     * status >= 50 created on the calendar day of the given date.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<DailyStatRecordResultVo> getDailyStatRecordBy(Date day) {

        // The bounds are bound as formatted strings rather than timestamps. The pattern keeps
        // milliseconds so the end bound reaches the day's last millisecond.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        // For any instant during a day, truncate gives that day's 00:00:00.0, and ceiling minus 1
        // ms gives 23:59:59.999. With both bounds inclusive in the SQL, this covers the whole day
        // once.
        String startTime = sdf.format(DateUtils.truncate(day, Calendar.DATE));
        String endTime = sdf.format(DateUtils.addMilliseconds(DateUtils.ceiling(day, Calendar.DATE), -1));

        // This SQL is not passed through String.format, so the % signs in date_format reach the
        // database unchanged.
        Query query = getEntityManager().createNativeQuery("SELECT \n" +
                "    date_format(od.createtime, '%Y-%m-%d') AS d_day,\n" +
                "    gp.id AS province_id,\n" +
                "    st.id AS shop_type_id,\n" +
                "    SUM(od.orderamount) AS order_amount,\n" +
                "    COUNT(od.id) AS order_count\n" +
                "FROM order_detail od\n" +
                "LEFT JOIN shop sp ON sp.id = od.shopid\n" +
                "LEFT JOIN shop_type st ON st.id = sp.shopTypeId\n" +
                "LEFT JOIN geo_province gp ON gp.id = sp.provinceId\n" +
                "WHERE od.status >= '50'\n" +
                "AND od.createtime >= :startTime\n" +
                "AND od.createtime <= :endTime\n" +
                "GROUP BY d_day, province_id, shop_type_id", "DailyStatRecordBinding");

        query.setParameter("startTime", startTime).setParameter("endTime", endTime);

        return query.getResultList();
    }

    /**
     * Counts the buyer's orders in status 100, excluding orderId, and reports true when there are
     * none. For example, a buyer whose only other order sits at status 100 gets false. Other
     * orders in any other status do not count, nor does orderId itself whatever its status.
     */
    public boolean isFirstOrder(Long userId,Long orderId) {
        Query query=getEntityManager().createQuery("select count(*) from OrderPo p where p.buyerId=:buyerId and p.id!=:orderId and p.status=:status");
        query.setParameter("buyerId",userId);
        query.setParameter("orderId",orderId);
        query.setParameter("status",100);
       Number count=(Number) query.getSingleResult();
        return count.intValue()==0;
    }

    /**
     * One row per order and voucher pair for orders with status >= 50. Rows without a voucher type
     * name are dropped by vt.name IS NOT NULL, so an order with two vouchers appears twice. Every
     * filter here is optional and keyed only on a non-null map value.
     */
    @Override
    public List<OrderVoucherStatisticResultVo> findOrderVoucherStatistic(Map<String, Object> searchParams) {
        String sql = "SELECT\n" +
                "    od.createtime AS time,\n" +
                "    od.ordercode AS order_code,\n" +
                "    ur.mobile AS user_mobile,\n" +
                "    gp.name AS province_name,\n" +
                "    st.name AS shop_type_name,\n" +
                "    vt.name AS voucher_type_name,\n" +
                "    od.orderamount AS order_amount,\n" +
                "    od.voucheroffsetamount AS voucher_offset_amount,\n" +
                "    od.payamount AS order_pay_amount\n" +
                "FROM order_detail od \n" +
                "LEFT JOIN order_voucher ov ON od.id = ov.orderId\n" +
                "LEFT JOIN vou_type vt ON vt.id = ov.voucherTypeId\n" +
                "LEFT JOIN usr_user ur ON od.buyerid = ur.id\n" +
                "LEFT JOIN shop sp ON od.shopId = sp.id\n" +
                "LEFT JOIN shop_type st ON sp.shopTypeId = st.id\n" +
                "LEFT JOIN geo_province gp ON gp.id = sp.provinceId\n" +
                "WHERE od.status >= '50'\n" +
                "AND vt.name IS NOT NULL\n";

        // The base SQL ends with a newline and each clause starts with AND and ends with a
        // newline, so clauses concatenate in any combination. Time and amount bounds are all
        // inclusive.
        StringBuilder sb = new StringBuilder();
        if (searchParams.get("orderCode") != null){
            sb.append("AND od.ordercode = :orderCode\n");
        }

        if (searchParams.get("startTime") != null){
            sb.append("AND od.createtime >= :startTime\n");
        }

        if (searchParams.get("endTime") != null){
            sb.append("AND od.createtime <= :endTime\n");
        }

        if (searchParams.get("provinceId") != null){
            sb.append("AND sp.provinceId = :provinceId\n");
        }

        if (searchParams.get("shopTypeId") != null){
            sb.append("AND sp.shopTypeId = :shopTypeId\n");
        }

        if (searchParams.get("userMobile") != null){
            sb.append("AND ur.mobile = :userMobile\n");
        }

        if (searchParams.get("voucherTypeName") != null){
            sb.append("AND vt.name = :voucherTypeName\n");
        }

        if (searchParams.get("orderAmountMax") != null){
            sb.append("AND od.orderamount <= :orderAmountMax\n");
        }

        if (searchParams.get("orderAmountMin") != null){
            sb.append("AND od.orderamount >= :orderAmountMin\n");
        }

        if (searchParams.get("orderVoucherOffsetAmountMin") != null){
            sb.append("AND voucheroffsetamount >= :orderVoucherOffsetAmountMin\n");
        }

        if (searchParams.get("orderVoucherOffsetAmountMax") != null){
            sb.append("AND voucheroffsetamount <= :orderVoucherOffsetAmountMax\n");
        }

        if (searchParams.get("orderPayAmountMin") != null){
            sb.append("AND od.payamount >= :orderPayAmountMin\n");
        }

        if (searchParams.get("orderPayAmountMax") != null){
            sb.append("AND od.payamount <= :orderPayAmountMax\n");
        }

        // Map values are bound as they are, without conversion, so their Java types must suit the
        // compared columns. The binding conditions below mirror the clause conditions above one
        // for one.
        Query query = getEntityManager().createNativeQuery(sql.concat(sb.toString()), "OrderVoucherRecordBinding");

        if (searchParams.get("orderCode") != null){
            query.setParameter("orderCode", searchParams.get("orderCode"));
        }

        if (searchParams.get("startTime") != null){
            query.setParameter("startTime", searchParams.get("startTime"));
        }

        if (searchParams.get("endTime") != null){
            query.setParameter("endTime", searchParams.get("endTime"));
        }

        if (searchParams.get("provinceId") != null){
            query.setParameter("provinceId", searchParams.get("provinceId"));
        }

        if (searchParams.get("shopTypeId") != null){
            query.setParameter("shopTypeId", searchParams.get("shopTypeId"));
        }

        if (searchParams.get("userMobile") != null){
            query.setParameter("userMobile", searchParams.get("userMobile"));
        }

        if (searchParams.get("voucherTypeName") != null){
            query.setParameter("voucherTypeName", searchParams.get("voucherTypeName"));
        }

        if (searchParams.get("orderAmountMax") != null){
            query.setParameter("orderAmountMax", searchParams.get("orderAmountMax"));
        }

        if (searchParams.get("orderAmountMin") != null){
            query.setParameter("orderAmountMin", searchParams.get("orderAmountMin"));
        }

        if (searchParams.get("orderVoucherOffsetAmountMin") != null){
            query.setParameter("orderVoucherOffsetAmountMin", searchParams.get("orderVoucherOffsetAmountMin"));
        }

        if (searchParams.get("orderVoucherOffsetAmountMax") != null){
            query.setParameter("orderVoucherOffsetAmountMax", searchParams.get("orderVoucherOffsetAmountMax"));
        }

        if (searchParams.get("orderPayAmountMin") != null){
            query.setParameter("orderPayAmountMin", searchParams.get("orderPayAmountMin"));
        }

        if (searchParams.get("orderPayAmountMax") != null){
            query.setParameter("orderPayAmountMax", searchParams.get("orderPayAmountMax"));
        }

        return query.getResultList();
    }

	/**
	 * Quantity and amount per buyer mobile, shop type, product and category, for order items whose
	 * order has source '1' and was created in [startTime, endTime). avg_price is total amount
	 * divided by total quantity, as in findProductSaleInfoBy.
	 */
	@Override
	public List<UserRecommendOrderedStatisticResultVo> findUserRecommendOrderedStatisticBy(Timestamp startTime,
			Timestamp endTime, Map<String, Object> searchParams) {

        // Each filter here needs only a non-null value; blank strings still add their clause.
        // productName uses LIKE and needs caller-supplied wildcards to match partially.
        StringBuilder sb = new StringBuilder();

        if (searchParams.get("productName") != null){
            sb.append(" AND pro.name LIKE :productName");
        }

        if (searchParams.get("centerId") != null){
            sb.append(" AND pro.centerId = :centerId");
        }

        if (searchParams.get("mobile") != null){
            sb.append(" AND usr.mobile = :mobile");
        }

        if (searchParams.get("productCategoryId") != null){
            sb.append(" AND pro.categroyId = :productCategoryId");
        }

        if (searchParams.get("shopTypeId") != null){
            sb.append(" AND sp.shopTypeId = :shopTypeId");
        }

        // Filters are spliced at %s through String.format, so any literal % in this SQL would need
        // doubling.
        String sql = "SELECT \n" +
                "    usr.mobile AS mobile,\n" +
                "    st.name AS shop_type_name,\n" +
                "    pro.name AS product_name,\n" +
                "    pc.name AS category_name,\n" +
                "    SUM(oi.quantity) AS product_quantity,\n" +
                "    SUM(oi.quantity * oi.price) AS total_amount,\n" +
                "    SUM(oi.quantity * oi.price) / SUM(oi.quantity) AS avg_price\n" +
                "FROM order_item oi\n" +
                "LEFT JOIN order_detail od ON od.id = oi.orderId\n" +
                "LEFT JOIN shop sp ON od.shopid = sp.id\n" +
                "LEFT JOIN shop_type st ON st.id = sp.shopTypeId\n" +
                "LEFT JOIN pro_product pro ON pro.id = oi.productid\n" +
                "LEFT JOIN pro_category pc ON pro.categroyId = pc.id\n" +
                "LEFT JOIN usr_user usr ON od.buyerid = usr.id\n" +
                "WHERE od.source = '1'\n" +
                "AND od.createtime >= :startTime AND od.createtime < :endTime\n" +
                "%s\n" +
                "GROUP BY mobile, shop_type_name, product_name, category_name";

        Query query = getEntityManager().createNativeQuery(String.format(sql, sb.toString()), "UserRecommendOrderedStatisticBinding");
        query.setParameter("startTime", startTime).setParameter("endTime", endTime);
        if (searchParams.get("productName") != null){
            query.setParameter("productName", searchParams.get("productName"));
        }

        if (searchParams.get("centerId") != null){
            query.setParameter("centerId", searchParams.get("centerId"));
        }

        if (searchParams.get("mobile") != null){
            query.setParameter("mobile", searchParams.get("mobile"));
        }

        if (searchParams.get("productCategoryId") != null){
            query.setParameter("productCategoryId", searchParams.get("productCategoryId"));
        }

        if (searchParams.get("shopTypeId") != null){
            query.setParameter("shopTypeId", searchParams.get("shopTypeId"));
        }

        return query.getResultList();
    }

	/**
	 * Total quantity of one product across orders created between startTime and endTime, both
	 * inclusive under BETWEEN, whose status is in statusList.
	 */
	@Override
	public Integer getSalesVolumeByProductIdAndDateBetweenAndStatusIn(Long productId, Timestamp startTime,
			Timestamp endTime, List<Integer> statusList) {
		String sql = "select sum(oi.quantity) from order_detail od "
				+ "left join order_item oi on od.id = oi.orderId "
				+ "where od.createTime between :startTime and :endTime "
				+ "and od.status in (:status) "
				+ "and  oi.productid = :productId";
        Query query = getEntityManager().createNativeQuery(sql);
        query.setParameter("productId", productId);
        query.setParameter("startTime", startTime);
        query.setParameter("endTime", endTime);
        query.setParameter("status", statusList);
        Object result = query.getSingleResult();
        // SUM over no rows yields SQL NULL, which is returned as 0. Otherwise the value goes
        // through toString, so a total beyond the int range makes Integer.valueOf throw
        // NumberFormatException.
        return result == null ? 0 : Integer.valueOf(result.toString());
	}

	/**
	 * Same total as getSalesVolumeByProductIdAndDateBetweenAndStatusIn, limited to items sold at
	 * exactly salePrice.
	 */
	@Override
	public Integer getSalesVolumeByProductIdAndSalePriceEqualAndDateBetweenAndStatusIn(Long productId, Integer salePrice, Timestamp startTime,
			Timestamp endTime, List<Integer> statusList) {
		// The price test sits in the join condition, so items at other prices join as nulls. The
		// WHERE clause oi.productid = :productId then drops those rows, which makes the price act
		// as a plain filter.
		String sql = "select sum(oi.quantity) from order_detail od "
				+ "left join order_item oi on od.id = oi.orderId and oi.price = :salePrice "
				+ "where od.createTime between :startTime and :endTime "
				+ "and od.status in (:status) "
				+ "and  oi.productid = :productId";
        Query query = getEntityManager().createNativeQuery(sql);
        query.setParameter("productId", productId);
        query.setParameter("salePrice", salePrice);
        query.setParameter("startTime", startTime);
        query.setParameter("endTime", endTime);
        query.setParameter("status", statusList);
        Object result = query.getSingleResult();
        return result == null ? 0 : Integer.valueOf(result.toString());
	}

	/**
	 * Same quantity total as the product sales methods, limited to orders of one buyer. It returns
	 * 0 when nothing matches, and the same int-range limit applies.
	 */
	@Override
	public Integer getProductCountByUserIdAndProductIdAndDateBetweenAndStatusIn(Long buyerId, Long productId,
			Timestamp startTime, Timestamp endTime, List<Integer> statusList) {
	    String sql = "select sum(oi.quantity) from order_detail od "
	    		+ "left join order_item oi on od.id = oi.orderId "
	    		+ "where od.buyerId = :buyerId and od.createTime between :startTime and :endTime "
				+ "and od.status in (:status) "
				+ "and  oi.productid = :productId";
	    Query query = getEntityManager().createNativeQuery(sql);
        query.setParameter("buyerId", buyerId);
	    query.setParameter("productId", productId);
	    query.setParameter("startTime", startTime);
	    query.setParameter("endTime", endTime);
	    query.setParameter("status", statusList);
	    Object result = query.getSingleResult();
	    return result == null ? 0 : Integer.valueOf(result.toString());
	}


	/**
	 * Fetches selected order_detail columns for one order through the OrderVo mapping.
	 */
	@Override
	public OrderVo getOrderVo(Long orderId) {
		String sql = "SELECT o.id id, o.ordercode orderCode, o.payamount payAmount,o.dealer_code dealerCode,o.dealer_name dealerName,"
				+ "o.sub_company_code subCompanyCode,o.sub_company_name subCompanyName  "
				+ "from order_detail o where o.id =:orderId ";
        Query query = getEntityManager().createNativeQuery(sql, "OrderVo")
        		.setParameter("orderId", orderId);
        
		// getSingleResult throws NoResultException when the id does not exist, so callers get an
		// exception rather than null.
		return  (OrderVo) query.getSingleResult();
	}

	/**
	 * Item rows for one order through the OrderItemVo mapping. An order with no items gives an
	 * empty list.
	 */
	@Override
	public List<OrderItemVo> getOrderItemVos(Long orderId) {
		String sql = "SELECT oi.productlogo productlogo ,oi.name name ,"
				+ "oi.quantity quantity,oi.price price,oi.unit,oi.specification "
				+ "from order_item oi  where oi.orderid =:orderId ";
		
		Query query = getEntityManager().createNativeQuery(sql,"OrderItemVo")
        		.setParameter("orderId", orderId);
        
		return query.getResultList();
	}

	/**
	 * Refund applications joined to their orders, limited to refund rows whose orderrefundstatus
	 * and status are both 0. Order code, refund type and date range are optional filters, each
	 * added only when set on the passed vo.
	 */
	@Override
	public List<BackMoneyBillVo> findAllBackMoneyList(BackMoneyBillVo vo) {
		StringBuffer sql = new StringBuffer();
		sql.append(" select a.id as orderId, b.id as refundId,a.ordercode as orderCode, ");
		sql.append(" b.type as refundType, b.reason as refundReason, ");
		sql.append(" date_format(b.createtime,'%Y-%m-%d %H:%i:%S') AS refundApplyTime,");
		sql.append(" b.operator as refundOperator,");
		sql.append(" date_format(b.operatetime,'%Y-%m-%d %H:%i:%S') AS refundOperateTime,");
		sql.append(" b.orderrefundamt as backAmt, b.backamtstatus as backAmtStatus");
		sql.append(" from order_detail a, order_apply_refund b");
		sql.append(" where a.id = b.orderid and b.orderrefundstatus = 0 and b.`status` = 0");
		if (StringUtils.isNotEmpty(vo.getOrderCode())) {
			sql.append(" and a.ordercode = :orderCode");
		}
		// A null or 0 refund type means no type filter.
		if (null != vo.getRefundType() && vo.getRefundType()!=0) {
			sql.append(" and b.type = :type");
		}
		// The date filters compare createtime formatted as a year-month-day string against the vo
		// strings. The vo values must use that same form to compare correctly, and an endTime
		// naming a day includes refunds at any time on that day.
		if (StringUtils.isNotEmpty(vo.getStartTime())) {
			sql.append(" and date_format(b.createtime,'%Y-%m-%d') >= :startTime");
		}
		if (StringUtils.isNotEmpty(vo.getEndTime())) {
			sql.append(" and date_format(b.createtime,'%Y-%m-%d') <= :endTime");
		}
		// This SQL is not formatted, so the % signs in date_format go to the database as written.
		// The BackMoneyVo mapping shapes each row into a BackMoneyBillVo.
		Query query = getEntityManager().createNativeQuery(sql.toString(), "BackMoneyVo");
		
		if (StringUtils.isNotEmpty(vo.getOrderCode())) {
			query.setParameter("orderCode", vo.getOrderCode());
		}
		if (null != vo.getRefundType() && vo.getRefundType()!=0) {
			query.setParameter("type", vo.getRefundType());
		}
		if (StringUtils.isNotEmpty(vo.getStartTime())) {
			query.setParameter("startTime", vo.getStartTime());
		}
		if (StringUtils.isNotEmpty(vo.getEndTime())) {
			query.setParameter("endTime", vo.getEndTime());
		}
		return query.getResultList();
	}
}
