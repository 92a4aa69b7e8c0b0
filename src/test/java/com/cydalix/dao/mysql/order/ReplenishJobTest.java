/*
 * Stores one shop with two replenish orders: one with no status set holding a single item, and one
 * with status 4. It checks the searches by id, status, shop id and shop name, the item projection,
 * and that a status update drops the first order from status 1 results. It then enables one of two
 * replenish cycles, disables all of them, and enables the other by id.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cydalix.common.po.order.ReplenishCyclePo;
import com.cydalix.common.po.order.ReplenishItemOrderPo;
import com.cydalix.common.po.order.ReplenishOrderPo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.vo.order.ReplenishOrderVo;
import com.cydalix.common.vo.product.ReplenishProductVo;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** O6: replenish orders of a shop with their items, searched by id, status, shop and name; replenish cycles. */
public class ReplenishJobTest extends OrderTestSupport {

    @Autowired private ReplenishOrderRepository replenishOrderRepository;
    @Autowired private ReplenishOrderItemRepository replenishOrderItemRepository;
    @Autowired private ReplenishCycleRepository replenishCycleRepository;

    @Test
    public void searchesReplenishOrdersAndSwitchesCycles() {
        ShopPo shop = new ShopPo();
        shop.setName("shop" + id());
        persist(shop);
        // No status is set, yet the status 1 search is expected to find this order and report
        // replenish status 1.
        ReplenishOrderPo open = new ReplenishOrderPo();
        open.setId(id());
        open.setShopPo(shop);
        ReplenishItemOrderPo item = new ReplenishItemOrderPo();
        item.setId(id());
        item.setReplenishOrderPo(open);
        item.setCenterId("C1");
        item.setProductName("Fenjiu");
        item.setQuantity(4);
        open.setReplenishItemOrderPos(Collections.singleton(item));
        // Only the order is saved; the item lookup later expects its item to have been stored with
        // it.
        replenishOrderRepository.save(open);
        ReplenishOrderPo done = new ReplenishOrderPo();
        done.setId(id());
        done.setShopPo(shop);
        done.setStatus(4);
        replenishOrderRepository.save(done);
        flushAndClear();
        // The shop id as a string, the form the findAll conditions query takes.
        String shopKey = String.valueOf(shop.getId());

        List<ReplenishOrderVo> opened = replenishOrderRepository.findReplenishOrderVosByContions(null, "1", shop.getId());
        assertEquals(list(1, BigInteger.valueOf(open.getId()), 1), list(opened.size(), opened.get(0).getId(), opened.get(0).getReplenishStatus()));
        // With the done order's id, an empty status string still finds it, so an empty status does
        // not filter.
        assertEquals(1, replenishOrderRepository.findReplenishOrderVosByContions(String.valueOf(done.getId()), "", shop.getId()).size());
        // Null id and status with the shop key and name return both orders.
        assertEquals(2, replenishOrderRepository.findAllReplenishOrderVoByConditions(null, null, shopKey, shop.getName()).size());
        List<ReplenishOrderVo> named = replenishOrderRepository.findAllReplenishOrderVoByConditions(String.valueOf(done.getId()), "4", shopKey, null);
        assertEquals(list(1, shop.getName(), BigInteger.valueOf(shop.getId())), list(named.size(), named.get(0).getName(), named.get(0).getShopId()));
        List<ReplenishProductVo> products = replenishOrderItemRepository.findReplenishProductVosById(open.getId());
        assertEquals(list("C1", "Fenjiu", 4), list(products.get(0).getCenterId(), products.get(0).getName(), products.get(0).getQuantity()));
        replenishOrderRepository.updateReplenishOrderPoStatus(2, open.getId());
        // After the update to 2, the open order no longer matches status 1.
        assertEquals(0, replenishOrderRepository.findReplenishOrderVosByContions(null, "1", shop.getId()).size());

        ReplenishCyclePo cycle = new ReplenishCyclePo();
        cycle.setId(id());
        cycle.setStatus(1);
        replenishCycleRepository.save(cycle);
        ReplenishCyclePo next = new ReplenishCyclePo();
        next.setId(id());
        replenishCycleRepository.save(next);
        // Flushes both inserts so that the bulk updates below see them.
        replenishCycleRepository.flush();
        replenishCycleRepository.updateDisableReplenishCyclePos();
        // Once all cycles are disabled none is enabled, so the lookup yields null.
        assertNull(replenishCycleRepository.findReplenishCyclePoEnable());
        replenishCycleRepository.updateReplenishCycleEnablePoById(next.getId());
        // Drops cached cycles so the lookup reads the row the enable update wrote.
        em.clear();
        assertEquals(next.getId(), replenishCycleRepository.findReplenishCyclePoEnable().getId());
    }
}
