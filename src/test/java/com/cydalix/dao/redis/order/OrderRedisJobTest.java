/*
 * Tests of the shopping cart, order cache and NuoMi limit DAOs against Redis. User and product ids
 * come from the nanoTime value u, so each run works on its own keys. The tests trace the state
 * changes a cart or order goes through and check each list after each step.
 */
package com.cydalix.dao.redis.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.order.OrderStockRo;
import com.cydalix.common.ro.order.ShoppingCartItemRo;
import com.cydalix.config.DataLayerConfig;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** R1 shopping cart, R2 order caches, against Redis. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class OrderRedisJobTest {
    @Autowired private ShoppingCartRedisDao cartDao;
    @Autowired private OrderRedisDao orderDao;
    @Autowired private NuoMiLimitRedisDao nuoMiLimitDao;

    private final long u = System.nanoTime();

    private ShoppingCartItemRo item(long productId, int quantity, long createTime) {
        return new ShoppingCartItemRo(productId, quantity, new Timestamp(createTime));
    }

    @Test
    public void r1ShoppingCart() {
        // The returned value is expected to be the quantity now stored for the product, 2 for this
        // first save.
        assertEquals(Integer.valueOf(2), cartDao.saveShoppingCartItemRo(u, item(1, 2, 1000)));
        cartDao.saveShoppingCartItemRo(u, item(2, 3, 2000));
        cartDao.saveShoppingCartItemRo(u, item(3, 4, 3000));
        assertEquals(Integer.valueOf(3), cartDao.getShoppingCartProductQuantity(u, 2L));
        cartDao.removeShoppingCartItems(u, Collections.singletonList(2L));
        // A removed product reads as quantity 0, not null.
        assertEquals(Integer.valueOf(0), cartDao.getShoppingCartProductQuantity(u, 2L));
        assertEquals(2, cartDao.getShoppingCartItemsByUserId(u).size());
        // A null product list clears the whole cart.
        cartDao.removeShoppingCartItems(u, null);
        assertTrue(cartDao.getShoppingCartItemsByUserId(u).isEmpty());

        cartDao.saveWisdomShoppingCartItems(u, Arrays.asList(item(7, 1, 1000), item(8, 2, 1000)));
        assertEquals(2, cartDao.getWisdomShoppingCartItems(u).size());
    }

    @Test
    public void cartKeepsFirstCreationTimeAndListsNewestFirst() {
        // Product 1 is saved at 1000 ms and again at 3000 ms with quantity 5. It stays a single
        // entry that keeps the first time, 1000, and takes the new quantity 5 rather than 1 + 5 =
        // 6. Items are listed newest first by that time, so product 2 (2000) comes before product
        // 1 (1000).
        cartDao.saveShoppingCartItemRo(u, item(1, 1, 1000));
        cartDao.saveShoppingCartItemRo(u, item(2, 1, 2000));
        cartDao.saveShoppingCartItemRo(u, item(1, 5, 3000));
        List<ShoppingCartItemRo> items = cartDao.getShoppingCartItemsByUserId(u);
        assertEquals(2, items.size());
        assertEquals(Long.valueOf(2), items.get(0).getProductId());
        assertEquals(Long.valueOf(1), items.get(1).getProductId());
        assertEquals(1000, items.get(1).getCreateTime().getTime());
        assertEquals(Integer.valueOf(5), items.get(1).getQuantity());
        // Product 3 at 1500 ms falls between 2000 and 1000, so it takes the second place.
        cartDao.saveShoppingCartItemRo(u, item(3, 1, 1500));
        assertEquals(Long.valueOf(3), cartDao.getShoppingCartItemsByUserId(u).get(1).getProductId());
    }

    @Test
    public void r2OrderCaches() {
        // Orders 11 and 12 created with false enter the wait-for-pay list and 13 with true does
        // not. Each list is newest first by the given time.
        orderDao.create(u, 1000L, 11L, false);
        orderDao.create(u, 2000L, 12L, false);
        orderDao.create(u, 3000L, 13L, true);
        assertEquals(Arrays.asList(12L, 11L), orderDao.getWaitForPayOrderIds(u));
        assertEquals(Arrays.asList(13L, 12L, 11L), orderDao.getAllOrderIds(u));
        assertEquals(Arrays.asList(12L), orderDao.getAllOrderIds(u, "13", 0));
        // Paying 12 and rejecting 11 empty the wait-for-pay list, and 12 joins 13 among the orders
        // waiting for receipt.
        orderDao.paid(u, 2000L, 12L);
        orderDao.reject(u, 11L);
        assertTrue(orderDao.getWaitForPayOrderIds(u).isEmpty());
        assertEquals(Arrays.asList(13L, 12L), orderDao.getWaitForReceiveOrderIds(u));
        // Finishing 12 moves it to the finished list and out of the wait-for-receive list.
        orderDao.finish(u, 2000L, 12L);
        assertEquals(Arrays.asList(12L), orderDao.getFinishedOrderIds(u, null, 10));
        assertEquals(Arrays.asList(13L), orderDao.getWaitForReceiveOrderIds(u));

        String code = "ZD" + (20240000000L + u % 1000000);
        orderDao.saveOrderIdAndOrderCode(code, 88L);
        assertEquals(Long.valueOf(88), orderDao.getOrderIdByOrderCode(code));
        // getOrderCode acts as a counter per key: the next call returns one more.
        long next = orderDao.getOrderCode("21" + u % 10000 + "01");
        assertEquals(Long.valueOf(next + 1), orderDao.getOrderCode("21" + u % 10000 + "01"));

        String orderCode = "OS" + u;
        OrderStockRo stock = new OrderStockRo();
        stock.setOrderCode(orderCode);
        stock.setStatus(CommonStatus.ENABLE);
        orderDao.save(stock);
        // Each call returns the new quantity. Adding -5 to 3 leaves 0 rather than -2, and adding 2
        // then gives 2.
        assertEquals(Integer.valueOf(3), orderDao.incOrderDepotQuantity(orderCode, "mcu", "c1", 3));
        assertEquals(Integer.valueOf(3), orderDao.getOrderDepotQuantity(orderCode, "mcu", "c1"));
        orderDao.incOrderDepotQuantity(orderCode, "mcu", "c1", -5);
        assertEquals(Integer.valueOf(0), orderDao.getOrderDepotQuantity(orderCode, "mcu", "c1"));
        assertEquals(Integer.valueOf(2), orderDao.incOrderDepotQuantity(orderCode, "mcu", "c1", 2));
        orderDao.updateOrderStockStatus(orderCode, CommonStatus.DISABLE);
        assertEquals(CommonStatus.DISABLE, orderDao.findOne(orderCode).getStatus());
        orderDao.delete(orderCode);
        assertNull(orderDao.findOne(orderCode));
    }

    @Test
    public void r2NuomiLimits() {
        long productId = u;
        // With no limit stored for the product, even 100 is not out of limit.
        assertFalse(nuoMiLimitDao.isOutOfProductLimit(productId, 100));
        // Writes the limit 5 straight into the hash as the bytes of "5"; 6 is then out of limit.
        nuoMiLimitDao.hset(RedisKeyGenerator.Nuomi.getProductLimitKey(productId), "LIMIT", "5".getBytes());
        assertTrue(nuoMiLimitDao.isOutOfProductLimit(productId, 6));
        // The asserted results match 3 counted against the limit of 5: 3 + 2 = 5 passes, 3 + 3 = 6
        // is out.
        nuoMiLimitDao.updateProductLimit(productId, 3);
        assertFalse(nuoMiLimitDao.isOutOfLimit(1, 9L, "d1", productId, 2));
        assertTrue(nuoMiLimitDao.isOutOfLimit(1, 9L, "d1", productId, 3));

        // A period limit of 2 is stored, and user 9 has 2 counted, so one more is out. User 10 has
        // none counted, so the same request is within limit.
        nuoMiLimitDao.hset(RedisKeyGenerator.Nuomi.getProductLimitPeriodKey(productId), "LIMIT", "2".getBytes());
        nuoMiLimitDao.updatePeriodLimit(9L, productId, 2);
        assertTrue(nuoMiLimitDao.isOutOfUserPeriodLimit(9L, productId, 1));
        assertFalse(nuoMiLimitDao.isOutOfUserPeriodLimit(10L, productId, 1));
    }
}
