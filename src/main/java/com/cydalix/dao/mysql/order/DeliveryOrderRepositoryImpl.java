/*
 * Native MySQL implementations of DeliveryOrderDao, run through the entity manager from
 * CommonManageAbleDao and mapped into view objects by named result-set mappings. Most queries work
 * on pending delivery orders, meaning replenish_status 1 with order status 100. Each of the two
 * updates moves the set that a matching finder reads into status 2 or 3 and records the
 * replenishment order id. Conditional methods add SQL clauses and bind parameters in two passes
 * that use the same blank checks.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.order.AfterSaleOrderVo;
import com.cydalix.common.vo.order.DeliveryOrderResVo;
import com.cydalix.common.vo.order.DeliveryOrderVo;
import com.cydalix.common.vo.product.ReplenishProductVo;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DeliveryOrderRepositoryImpl extends CommonManageAbleDao implements DeliveryOrderDao {

    /**
     * Subquery a pairs each item with its product's images, id and name, and b keeps this shop's
     * delivery orders in the given status along with the pay amount and code. Grouping by orderId
     * folds the products into comma lists, so products 5 and 7 give '5,7' in no fixed order. MySQL
     * truncates these lists at group_concat_max_len. Rows are sorted by delivery order id, highest
     * first.
     */
    @Override
    public List<DeliveryOrderVo> findDeliveryOrderVosByShopIdAndStatus(Long shopId, Integer deliveryStatus) {
        StringBuffer sb = new StringBuffer();
        sb.append("select b.hid id , group_concat(a.images) as image,group_concat(a.productid) as productId,group_concat(a.`name`) as productName,b.payamount,b.orderId,b.orderCode from ");
        sb.append("(select p.images,i.productid,p.`name`,i.deliveryOrderId  from delivery_item as i LEFT JOIN pro_product as p on i.productid = p.id) a,");
        sb.append("(select he.payamount,he.orderId,he.hid,he.ordercode from delivery_item as i,");
        sb.append("(select h.id as hid,h.orderId,d.payamount,d.ordercode from order_detail d,");
        sb.append("(select * from delivery_order where shopid =:shopId and  deliverystatus =:deliveryStatus) ");
        sb.append("as h where d.id = h.orderId) as `he`");
        sb.append("where i.deliveryOrderId=he.hid group by hid) as b where a.deliveryOrderId = b.hid group by b.orderId ORDER BY b.hid DESC");
        Query query = getEntityManager().createNativeQuery(sb.toString(), "DeliveryOrderVo").setParameter("shopId", shopId).setParameter("deliveryStatus", deliveryStatus);
        return query.getResultList();
    }

    /**
     * Here shopId is a city-level shop, and orders come from every shop whose cityshopid equals
     * it, in statuses 60, 65 or 100, with a refund application. The orderId column holds the
     * refund application's id r.id.
     */
    @Override
    public List<AfterSaleOrderVo> findAfterSaleOrderVoByShopId(Long shopId) {
        String sql = "SELECT r.id as orderId, d.payamount as payAmount, d.ordercode as orderCode, GROUP_CONCAT(p.images) as image," +
                "GROUP_CONCAT(p.id) AS productId, r.`status`, r.`type` FROM\torder_detail as d," +
                "\torder_item as i, pro_product as p, order_apply_refund as r WHERE d.shopid IN " +
                "(SELECT s.id from shop s where s.cityshopid =:shopId) AND d.`status` IN ('60', '65', '100') and d.id =i.orderId and i.productid = p.id" +
                " and r.orderId = d.id GROUP BY d.ordercode";
        Query query = getEntityManager().createNativeQuery(sql, "AfterSaleOrderVos").setParameter("shopId", shopId);
        return query.getResultList();
    }

    /**
     * A null shopId lists delivery orders for every shop; otherwise the Long's decimal text is
     * appended to the SQL. The LEFT JOIN keeps delivery orders that have no order_detail row, with
     * their order fields null.
     */
    @Override
    public List<DeliveryOrderVo> findDeliveryOrderVos(Long shopId) {
        String sql = "SELECT d.id as id ,o.id orderId, o.ordercode orderCode, (SELECT s1.mobile from shop s1 where s1.id =o.shopId ) mobile, o.paymenttype paymentType, o.payStatus ,d.createDate , d.deliverystatus deliveryStatus ,d.shopid shopId from delivery_order d LEFT JOIN order_detail o on d.orderId = o.id";
        if (shopId != null) {
            sql += " where d.shopid = " + shopId;
        }
        sql += "  ORDER BY createdate DESC";
        Query query = getEntityManager().createNativeQuery(sql, "DeliveryOrderVo2");

        return query.getResultList();
    }

    /**
     * Pending delivery orders for one shop, where shopId and mobile describe the buyer shop taken
     * from o.buyerid.
     */
    @Override
    public List<DeliveryOrderVo> findDeliveryOrderVosByShopId(Long shopId) {
        String sql = "SELECT d.id id ,o.buyerid shopId,s.mobile mobile,o.finishTime finishTime from delivery_order d,order_detail o ,shop s" +
                " where s.id=o.buyerid and d.shopid =:shopId and d.replenish_status = 1 and d.orderId = o.id and o.`status` =100;";
        Query query = getEntityManager().createNativeQuery(sql, "DeliveryOrderVo3").setParameter("shopId", shopId);
        return query.getResultList();
    }

    /**
     * Sums quantities per centerid, so items with centerid 9 and quantities 2 and 3 give 5.
     * productname is not grouped, so MySQL picks one row's value, and this requires
     * ONLY_FULL_GROUP_BY to be off.
     */
    @Override
    public List<ReplenishProductVo> findReplenishProductVoByShopId(Long shopId) {
        String sql = "SELECT productname name, centerid centerId, SUM(productnumber) quantity FROM delivery_item item"
                + " WHERE item.deliveryOrderId IN ( SELECT d.id id FROM delivery_order d, order_detail o WHERE d.shopid"
                + " =:shopId AND d.replenish_status = 1 AND d.orderId = o.id AND o.`status` = 100 ) GROUP BY centerid";

        Query query = getEntityManager().createNativeQuery(sql, "ReplenishProductVo").setParameter("shopId", shopId);
        return query.getResultList();
    }

    /**
     * Moves the set that findReplenishProductVoByShopId reads to status 2, so read the totals
     * first. The derived table temp lets MySQL update a table that its own subquery reads, and
     * executeUpdate needs an active transaction.
     */
    @Override
    public void updateDeliveryOrderPoByShopId(Long shopId, Long replenishOrderId) {
        Query query = getEntityManager().createNativeQuery("UPDATE delivery_order " +
                "SET delivery_order.replenish_status = 2 ," +
                "delivery_order.replenishorderid =:replenishOrderId   " +
                "WHERE id IN ( SELECT id FROM ( SELECT d.id id FROM delivery_order d, order_detail o " +
                "WHERE d.shopid =:shopId AND d.replenish_status = 1 AND d.orderId = o.id AND o.`status` = 100 ) AS temp )").setParameter("shopId", shopId).setParameter("replenishOrderId", replenishOrderId);
        query.executeUpdate();

    }

    /**
     * Here id is a replenishment order id, and shopId comes from o.shopid rather than the buyer.
     */
    @Override
    public List<DeliveryOrderResVo> findDeliveryOrderResVosById(Long id) {
        String sql = "SELECT d.id id, o.ordercode orderCode, o.shopId shopId, s.mobile mobile," +
                "o.finishtime finishTime from  delivery_order d ,order_detail o,shop s where  d.replenishorderid =:replenishOrderId and d.orderid = o.id AND o.shopid = s.id ";
        Query query = getEntityManager().createNativeQuery(sql, "DeliveryOrderResVo").setParameter("replenishOrderId", id);
        return query.getResultList();
    }

    /**
     * Each non-blank argument narrows the pending set, and all blank returns every pending row.
     * The time bounds are exclusive and must be given as year-month-day hour.
     */
    @Override
    public List<DeliveryOrderResVo> findDeliveryOrderByConditions(String shopId, String name, String startTime, String endTime) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT d.id id, o.ordercode orderCode, o.buyerid shopId, s.mobile mobile, o.finishTime finishTime ")
                .append("FROM delivery_order d, order_detail o, shop s WHERE s.id = o.buyerid AND d.replenish_status = 1 ")
                .append("AND d.orderId = o.id AND o.`status` = 100");
        if (StringUtils.isNotBlank(shopId)) {
            sb.append(" AND d.shopId=:shopId ");
        }
        if (StringUtils.isNotBlank(name)) {
            sb.append(" AND s.name=:name");
        }
        if (StringUtils.isNotBlank(startTime)) {
            sb.append(" AND d.createdate > str_to_date(:startTime, '%Y-%m-%d %H')");
        }
        if (StringUtils.isNotBlank(endTime)) {
            sb.append(" AND d.createdate < str_to_date(:endTime, '%Y-%m-%d %H')");
        }
        // Bind under the same checks that added each placeholder, because JPA rejects unknown
        // names and an unbound placeholder fails, so edit both passes together.
        Query query = getEntityManager().createNativeQuery(sb.toString(), "DeliveryOrderResVo");
        if (StringUtils.isNotBlank(shopId)) {
            query.setParameter("shopId", shopId);
        }
        if (StringUtils.isNotBlank(name)) {
            query.setParameter("name", name);
        }
        if (StringUtils.isNotBlank(startTime)) {
            query.setParameter("startTime", startTime);
        }
        if (StringUtils.isNotBlank(endTime)) {
            query.setParameter("endTime", endTime);
        }

        return query.getResultList();
    }

    /**
     * Totals per centerId over exactly the rows that findDeliveryOrderByConditions returns for the
     * same arguments.
     */
    @Override
    public List<ReplenishProductVo> findReplenishProductVosByConditions(String shopId, String name, String startTime, String endTime) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT  item.productname AS name , item.centerid AS centerId ,SUM(item.productnumber) quantity FROM delivery_item item where item.deliveryOrderId IN ( ");
        sb.append("SELECT d.id  FROM delivery_order d, order_detail o, shop s WHERE s.id = o.buyerid AND d.replenish_status = 1 ")
                .append("AND d.orderId = o.id AND o.`status` = 100");
        if (StringUtils.isNotBlank(shopId)) {
            sb.append(" AND d.shopId=:shopId ");
        }
        if (StringUtils.isNotBlank(name)) {
            sb.append(" AND s.name=:name");
        }
        if (StringUtils.isNotBlank(startTime)) {
            sb.append(" AND d.createdate > str_to_date(:startTime, '%Y-%m-%d %H')");
        }
        if (StringUtils.isNotBlank(endTime)) {
            sb.append(" AND d.createdate < str_to_date(:endTime, '%Y-%m-%d %H')");
        }
        // Closes the IN subquery so that grouping applies to the items.
        sb.append(" ) GROUP BY item.centerId");
        Query query = getEntityManager().createNativeQuery(sb.toString(), "ReplenishProductVo");
        if (StringUtils.isNotBlank(shopId)) {
            query.setParameter("shopId", shopId);
        }
        if (StringUtils.isNotBlank(name)) {
            query.setParameter("name", name);
        }
        if (StringUtils.isNotBlank(startTime)) {
            query.setParameter("startTime", startTime);
        }
        if (StringUtils.isNotBlank(endTime)) {
            query.setParameter("endTime", endTime);
        }

        return query.getResultList();
    }
    /**
     * Tags the rows that the conditional finders select for the same arguments with status 3. It
     * relies on the same temp-table rule and needs the same transaction.
     */
    @Override
    public void updateDeliveryOrderPoByPlat(String shopId, String name, String startTime, String endTime,
                                            Long replenishorderId) {
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE delivery_order SET replenishorderid =:replenishorderId ,replenish_status =3 where id  IN( SELECT did FROM( ");
        sb.append("SELECT d.id did FROM delivery_order d, order_detail o, shop s WHERE s.id = o.buyerid AND d.replenish_status = 1 ")
                .append("AND d.orderId = o.id AND o.`status` = 100 ");

        if (StringUtils.isNotBlank(shopId)) {
            sb.append(" AND d.shopId=:shopId ");
        }
        if (StringUtils.isNotBlank(name)) {
            sb.append(" AND s.name=:name");
        }
        if (StringUtils.isNotBlank(startTime)) {
            sb.append(" AND d.createdate > str_to_date(:startTime, '%Y-%m-%d %H')");
        }
        if (StringUtils.isNotBlank(endTime)) {
            sb.append(" AND d.createdate < str_to_date(:endTime, '%Y-%m-%d %H')");
        }
        sb.append(" ) AS temp )");
        Query query = getEntityManager().createNativeQuery(sb.toString());
        // Always bound, because its placeholder is always present.
        query.setParameter("replenishorderId", replenishorderId);
        if (StringUtils.isNotBlank(shopId)) {
            query.setParameter("shopId", shopId);
        }
        if (StringUtils.isNotBlank(name)) {
            query.setParameter("name", name);
        }
        if (StringUtils.isNotBlank(startTime)) {
            query.setParameter("startTime", startTime);
        }
        if (StringUtils.isNotBlank(endTime)) {
            query.setParameter("endTime", endTime);
        }

        query.executeUpdate();
    }
}
