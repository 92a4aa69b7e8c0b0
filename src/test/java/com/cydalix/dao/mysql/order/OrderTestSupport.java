/*
 * Base for the order job tests. It boots the data-layer Spring context, wraps each test in a
 * transaction that rolls back, and gives subclasses the entity manager, the order repository and
 * builders for ids, timestamps, lists, maps, orders and order items. The row-saving builders go
 * through the same persistence context, so flushAndClear makes later queries read what they
 * stored.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderConsigneePo;
import com.cydalix.common.po.order.OrderItemPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.config.DataLayerConfig;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Stores the orders that the order job tests run their queries on (each test rolls back). */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public abstract class OrderTestSupport {

    /**
     * Shared by every test class in the JVM. Seeding with the start millisecond times 1000 leaves
     * a thousand ids per millisecond before a later run's seed reaches values an earlier run used.
     */
    private static long lastId = System.currentTimeMillis() * 1000;

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    protected EntityManager em;

    @Autowired
    protected OrderRepository orderRepository;

    protected static long id() {
        return ++lastId;
    }

    protected static Timestamp ts(String time) {
        // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form and throws IllegalArgumentException
        // on anything else.
        return Timestamp.valueOf(time);
    }

    /**
     * Lets a test compare several fields in one assertEquals, because list equality is element by
     * element.
     */
    protected static List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * Arguments alternate key and value; keys must be strings, an odd count throws on the last
     * key, and no arguments give an empty map.
     */
    protected static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    protected static List<Long> ids(Iterable<?> pos) {
        List<Long> ids = new ArrayList<>();
        for (Object po : pos) {
            // Any element that is not an OrderPo must be a Number, or the cast throws.
            ids.add(po instanceof OrderPo ? ((OrderPo) po).getId() : ((Number) po).longValue());
        }
        return ids;
    }

    protected <T> T persist(T entity) {
        em.persist(entity);
        return entity;
    }

    /**
     * Buyer id is set to the shop id, pay amount equals order amount, and the consignee shares the
     * order's id.
     */
    protected OrderPo order(long shopId, int status, String createTime, int amount) {
        OrderPo order = new OrderPo();
        order.setId(id());
        order.setOrderCode("OC" + order.getId());
        order.setBuyerId(shopId);
        order.setShopId(shopId);
        order.setStatus(status);
        order.setCreateTime(ts(createTime));
        order.setOrderAmount(amount);
        order.setPayAmount(amount);
        OrderConsigneePo consignee = new OrderConsigneePo();
        consignee.setId(order.getId());
        order.setConsignee(consignee);
        return orderRepository.save(order);
    }

    protected OrderItemPo item(OrderPo order, long productId, int quantity, int price) {
        OrderItemPo item = new OrderItemPo();
        item.setId(id());
        item.setOrderPo(order);
        item.setProductId(productId);
        item.setQuantity(quantity);
        item.setPrice(price);
        item.setDepotPrice(price);
        item.setCostPrice(price);
        return persist(item);
    }

    protected void flushAndClear() {
        em.flush();
        em.clear();
    }
}
