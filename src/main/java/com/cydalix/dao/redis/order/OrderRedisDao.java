/*
 * Keeps per-user order indexes and other order bookkeeping in Redis, mostly as sorted sets whose
 * members are order ids and whose scores are timestamps or ids. The lifecycle methods move an id
 * between a user's wait-for-pay, wait-for-receive and finished sets, while the all-orders set
 * keeps every id that create adds. Global sets track pay deadlines, orders waiting for acceptance
 * and ids whose sync calls failed, so a later job can find and retry them. A hash per order code
 * stores an OrderStockRo along with per-product, per-center locked-stock counters, and a per-user
 * set scores products by how often they were bought.
 */
package com.cydalix.dao.redis.order;

import cn.com.bizunited.cp.common.utils.FastJsonUtils;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.order.OrderItemPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.ro.order.OrderStockRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.codelogger.utils.CollectionUtils;
import org.codelogger.utils.ValueUtils;
import org.springframework.stereotype.Repository;

import redis.clients.jedis.Tuple;

@Repository
public class OrderRedisDao extends CommonRedisDao {

    /**
     * 获取用户所有待支付订单Id（按Score倒序）<br/>
     * Field: OrderId, Score: CreateTime
     */
    public List<Long> getWaitForPayOrderIds(Long userId) {
        return RedisUtil.bytesSetToLongList(super.zrevrange(RedisKeyGenerator.Order.getWaitForPayOrderIdsSortSetKey(userId),
                0, -1));
    }

    /**
     * 获取用户所有待收货订单Id（按Score倒序）<br/>
     * Field: OrderId
     */

    public List<Long> getWaitForReceiveOrderIds(Long userId) {
        return RedisUtil.bytesSetToLongList(super.zrevrange(RedisKeyGenerator.Order.getWaitForReceiveOrderIdsSortSetKey(userId),
                0, -1));
    }

    /**
     * 根据用户Id获取所有下单的订单Id
     */
    public List<Long> getAllOrderIds(Long userId) {
        return RedisUtil.bytesSetToLongList(super.zrevrange(RedisKeyGenerator.Order.getAllOrderIdsSortSetKey(userId),
                0, -1));
    }

    /**
     * 根据用户Id获取所有下单的订单Id
     */
    public List<Long> getAllOrderIds(Long userId, String lastFlag, int to) {
        // Pages newest-first after the member lastFlag: from is one past lastFlag's rank, or 0
        // when lastFlag is null or not in the set. The stop index is inclusive, so up to to + 1
        // ids come back; for example, rank 4 and to 9 read positions 5 through 14.
        Long rank = null;
        if (lastFlag != null) {
            rank = super.zrevrank(RedisKeyGenerator.Order.getAllOrderIdsSortSetKey(userId), lastFlag.getBytes());
        }
        long from = lastFlag == null ? 0 : (rank == null ? 0 : rank + 1);
        return RedisUtil.bytesSetToLongList(super.zrevrange(RedisKeyGenerator.Order.getAllOrderIdsSortSetKey(userId),
                from, from + to));
    }

    /**
     * 获取已完成订单列表
     */
    public List<Long> getFinishedOrderIds(Long userId, String lastFlag, int to) {
        Long rank = null;
        // A blank but non-null lastFlag skips the rank lookup and leaves rank null, so from falls
        // back to 0.
        if (!StringUtils.isBlank(lastFlag)) {
            rank = super.zrevrank(RedisKeyGenerator.Order.getFinishedOrderIdsSortSetKey(userId), lastFlag.getBytes());
        }
        long from = lastFlag == null ? 0 : (rank == null ? 0 : rank + 1);
        return RedisUtil.bytesSetToLongList(super.zrevrange(RedisKeyGenerator.Order.getFinishedOrderIdsSortSetKey(userId),
                from, from + to));
    }

    /**
     * Every order goes into the all-orders set; needNotPay sends it straight to wait-for-receive,
     * otherwise it waits for payment. All three sets use createTime as the score.
     */
    public void create(Long userId, Long createTime, Long orderId, boolean needNotPay) {
        this.zadd(RedisKeyGenerator.Order.getAllOrderIdsSortSetKey(userId), createTime, RedisUtil.toByteArray(orderId));
        if (needNotPay) {
            this.zadd(RedisKeyGenerator.Order.getWaitForReceiveOrderIdsSortSetKey(userId), createTime, RedisUtil.toByteArray(orderId));
        } else {
            this.zadd(RedisKeyGenerator.Order.getWaitForPayOrderIdsSortSetKey(userId), createTime, RedisUtil.toByteArray(orderId));
        }
    }

    /**
     * Moves the order from wait-for-pay to wait-for-receive, scored by the given time rather than
     * the creation time.
     */
    public void accept(Long userId, long time, Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getWaitForPayOrderIdsSortSetKey(userId), RedisUtil.toByteArray(orderId));
        this.zadd(RedisKeyGenerator.Order.getWaitForReceiveOrderIdsSortSetKey(userId), time, RedisUtil.toByteArray(orderId));
    }

    /**
     * Only takes the order out of wait-for-pay and puts it in no other user set; the all-orders
     * set keeps it.
     */
    public void reject(Long userId, Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getWaitForPayOrderIdsSortSetKey(userId), RedisUtil.toByteArray(orderId));
    }

    /**
     * Same move as accept, but the wait-for-receive score is the creation time.
     */
    public void paid(Long userId, Long createTime, Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getWaitForPayOrderIdsSortSetKey(userId), RedisUtil.toByteArray(orderId));
        this.zadd(RedisKeyGenerator.Order.getWaitForReceiveOrderIdsSortSetKey(userId), createTime, RedisUtil.toByteArray(orderId));
    }

    /**
     * Moves the order from wait-for-receive to finished; both sets are per user, so userId must be
     * the buyer used in create.
     */
    public void finish(Long userId, Long createTime, Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getWaitForReceiveOrderIdsSortSetKey(userId), RedisUtil.toByteArray(orderId));
        this.zadd(RedisKeyGenerator.Order.getFinishedOrderIdsSortSetKey(userId), createTime, RedisUtil.toByteArray(orderId));
    }

    /**
     * The score is the pay deadline in milliseconds; getPayExpireOrderId finds ids by this score,
     * and removeOrderFromPayLimitSortSet should be called once an order no longer needs the
     * deadline.
     */
    public void addOrderToPayLimitSortSet(Long orderId, Long paylimitTimeInMillis) {
        this.zadd(RedisKeyGenerator.Order.getPayLimitSortSetKey(), paylimitTimeInMillis, RedisUtil.toByteArray(orderId));
    }

    public void removeOrderFromPayLimitSortSet(Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getPayLimitSortSetKey(), RedisUtil.toByteArray(orderId));
    }

    public void removeWaitForPaySortSet(Long userId, Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getWaitForPayOrderIdsSortSetKey(userId), RedisUtil.toByteArray(orderId));
    }


    public void removeFinishedSortSet(Long userId, Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getFinishedOrderIdsSortSetKey(userId), RedisUtil.toByteArray(orderId));
    }

    /**
     * Returns raw member bytes whose deadline score lies between 0 and currentTimeMillis, bounds
     * included.
     */
    public Set<byte[]> getPayExpireOrderId(long currentTimeMillis) {
        return zangeByScore(RedisKeyGenerator.Order.getPayLimitSortSetKey(), "0", String.valueOf(currentTimeMillis));
    }

    public void addWaitForAccept(OrderPo order) {
        // A single shared set for all users, scored by creation time in milliseconds, so
        // getWaitForAcceptOrderIds lists newest first.
        super.zadd(RedisKeyGenerator.Order.getWaitForAcceptSortSetKey(), order.getCreateTime().getTime(), RedisUtil.toByteArray(order.getId()));
    }

    public void removeWaitForAccept(Long orderId) {
        super.zrem(RedisKeyGenerator.Order.getWaitForAcceptSortSetKey(), RedisUtil.toByteArray(orderId));
    }

    public long getWaitForAcceptOrderCount() {
        // Counting from -inf to +inf counts every member of the set.
        return super.zcount(RedisKeyGenerator.Order.getWaitForAcceptSortSetKey(), "-inf", "+inf");
    }

    /**
     * from and to are inclusive positions in newest-first order.
     */
    public List<Long> getWaitForAcceptOrderIds(int from, int to) {
        return RedisUtil.bytesSetToLongList(super.zrevrange(RedisKeyGenerator.Order.getWaitForAcceptSortSetKey(), from, to));
    }

    public void addSyncOMSFailedSortSet(Long orderId) {
        // Scored by the time of the failure; zRange returns the retry list oldest failure first.
        super.zadd(RedisKeyGenerator.Order.getSyncOMSFailedSetKey(), System.currentTimeMillis(), RedisUtil.toByteArray(orderId));
    }

    public List<Long> getSyncOMSFailedOrderIds() {
        return RedisUtil.bytesSetToLongList(super.zRange(RedisKeyGenerator.Order.getSyncOMSFailedSetKey(), 0, -1));
    }

    public void removeOMSFailedOrderId(Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getSyncOMSFailedSetKey(), RedisUtil.toByteArray(orderId));
    }

    public void addCancelOMSFailedOrderId(Long orderId) {
        super.zadd(RedisKeyGenerator.Order.getCancelOMSFailedSetKey(), System.currentTimeMillis(), RedisUtil.toByteArray(orderId));
    }

    public List<Long> getCancelOMSFailedOrderIds() {
        return RedisUtil.bytesSetToLongList(super.zRange(RedisKeyGenerator.Order.getCancelOMSFailedSetKey(), 0, -1));
    }

    public void removeCancelOMSFailedOrderId(Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getCancelOMSFailedSetKey(), RedisUtil.toByteArray(orderId));
    }

    public Long getOrderIdByNuomiOrderId(final long nuomiId) {
        // Spreads the mapping over up to 10000 sorted sets keyed by the last four digits; for
        // example, nuomiId 1234567 lands in bucket 4567. The score holds this system's order id.
        final long prefix = nuomiId % 10000;
        return super.zscoreToLong(RedisKeyGenerator.Order.getNuomiOrderSortSetKey(prefix), RedisUtil.toByteArray(nuomiId));
    }

    public void addNuomiOrderId(final long nuomiId, final long selfOrderId) {
        final long prefix = nuomiId % 10000;
        // Must use the same modulo as getOrderIdByNuomiOrderId so that reads find the bucket
        // written here.
        super.zadd(RedisKeyGenerator.Order.getNuomiOrderSortSetKey(prefix), selfOrderId, RedisUtil.toByteArray(nuomiId));
    }

    public void addSyncNuomiFailedSortSet(Long orderId) {
        super.zadd(RedisKeyGenerator.Order.getSyncNuomiFailedSetKey(), System.currentTimeMillis(), RedisUtil.toByteArray(orderId));
    }

    public List<Long> getSyncNuomiFailedOrderIds() {
        return RedisUtil.bytesSetToLongList(super.zRange(RedisKeyGenerator.Order.getSyncNuomiFailedSetKey(), 0, -1));
    }

    public void removeNuomiFailedOrderId(Long orderId) {
        this.zrem(RedisKeyGenerator.Order.getSyncNuomiFailedSetKey(), RedisUtil.toByteArray(orderId));
    }

    // 根据给定的当前日期获取下一个订单编号
    public Long getOrderCode(String dateStr) {
        // HINCRBY on a missing field starts from 0, so the first call for a value returns 1. For
        // an 8-character dateStr, the first six characters pick the hash and the last two pick the
        // field, so each value has its own counter.
        return super.hincrBy(RedisKeyGenerator.Order.getOrderCodeKey(StringUtils.left(dateStr, 6)),
                RedisUtil.toByteArray(StringUtils.right(dateStr, 2)), 1);
    }

    private String removeOrderPrefix(String code) {
        // The comparison ignores case, so both "ZD" and "zd" are stripped; codes without the
        // prefix pass through unchanged.
        if (StringUtils.startsWithIgnoreCase(code, "ZD")) {
            code = StringUtils.removeStartIgnoreCase(code, "ZD");
        }
        return code;
    }


    public Long getOrderIdByOrderCode(String code) {
        // The first eight characters of the stripped code choose the bucket; for example,
        // "ZD12345678901" is stored as "12345678901" in bucket "12345678", with the order id as
        // its score.
        code = removeOrderPrefix(code);
        String dateStr = StringUtils.left(code, 8);
        return super.zscoreToLong(RedisKeyGenerator.Order.getOrderId2OrderCodeSortSetKey(dateStr), RedisUtil.toByteArray(code));
    }

    public void saveOrderIdAndOrderCode(String code, Long orderId) {
        code = removeOrderPrefix(code);
        String dateStr = StringUtils.left(code, 8);
        super.zadd(RedisKeyGenerator.Order.getOrderId2OrderCodeSortSetKey(dateStr),
                orderId, RedisUtil.toByteArray(code));
    }

    public OrderStockRo save(OrderStockRo orderStockRo) {
        // The whole object is written field by field under a key built from its class and order
        // code; the counters written by incOrderDepotQuantity live in the same hash.
        hmset(RoKeyGenerator.getHashKey(orderStockRo.getClass(), orderStockRo.getOrderCode()), RoConverter.toMap(orderStockRo));
        // 15 * 24 * 60 * 60 is 1,296,000, which is fifteen days when counted in seconds. Later
        // hincrBy or hset calls on this key do not reset the expiry.
        expire(RoKeyGenerator.getHashKey(orderStockRo.getClass(), orderStockRo.getOrderCode()), 15 * 24 * 60 * 60);
        return orderStockRo;

    }

    public OrderStockRo findOne(String orderCode) {
        if (!StringUtils.isBlank(orderCode)) {
            return RoConverter.fromMap(hgetAll(RoKeyGenerator.getHashKey(OrderStockRo.class, orderCode)), OrderStockRo.class);
        }
        return null;
    }

    public void delete(String orderCode) {
        // Deleting the hash also drops every stock counter and the status field stored with it.
        del(RoKeyGenerator.getHashKey(OrderStockRo.class, orderCode));
    }

    /**
     * 更改订单＋商品+depot库存
     */
    public Integer incOrderDepotQuantity(String orderCode, String mcuCode, String centerId, int quantity) {
        if (!StringUtils.isBlank(orderCode) && !StringUtils.isBlank(mcuCode)) {
            // The field combines mcuCode and centerId, so each product and center pair has its own
            // counter; a negative quantity releases stock.
            Long value = hincrBy(RoKeyGenerator.getHashKey(OrderStockRo.class, orderCode),
                    RedisUtil.toByteArray(RedisKeyGenerator.Order.getOrderDepotProductStockFieldKey(mcuCode, centerId)), quantity);
            // 如果数量不足，则置为0
            if (value < 0) {
                hset(RoKeyGenerator.getHashKey(OrderStockRo.class, orderCode), RedisKeyGenerator.Order.getOrderDepotProductStockFieldKey(mcuCode, centerId), RedisUtil.toByteArray(0));
            }
            return value.intValue();
        }
        return 0;
    }

    /**
     * 获取订单中的商品+depot 锁定库存
     */
    public Integer getOrderDepotQuantity(String orderCode, String mcuCode, String centerId) {
        if (!StringUtils.isBlank(orderCode) && !StringUtils.isBlank(mcuCode)) {
            byte[] b = hget(RoKeyGenerator.getHashKey(OrderStockRo.class, orderCode), RedisKeyGenerator.Order.getOrderDepotProductStockFieldKey(mcuCode, centerId));
            // An empty or non-numeric stored value counts as no locked stock, and a negative
            // number is reported as 0.
            if (ArrayUtils.isNotEmpty(b) && NumberUtils.isNumber(new String(b))) {
                Integer quantity = RedisUtil.byteArrayToInt(b);
                return ValueUtils.getValue(quantity) > 0 ? quantity : 0;
            }
        }
        return 0;
    }

    /**
     * 更新订单锁库存状态
     */
    public void updateOrderStockStatus(String orderCode, CommonStatus status) {
        if (!StringUtils.isBlank(orderCode) && status != null) {
            // Stores the enum's name as the value of the hash field "status".
            hset(RoKeyGenerator.getHashKey(OrderStockRo.class, orderCode), "status", RedisUtil.toByteArray(status.name()));
        }
    }

    private static Integer OFFENVIEWCOUNT = 10;

    /**
     * 将本次购买的商品，加入redis中
     */
    public void updateOffenBuyProductInfo(OrderPo order) {
        if (order == null) {
            return;
        }
        List<OrderItemPo> itemList = order.getItems();
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }
        Long userId = order.getBuyerId();
        if (userId == null) {
            return;
        }
        String key = RedisKeyGenerator.Order.getOffenOrderProductInfoKey(userId);
        //因为会出现本次购买的数据，既包含以往购买的数据，又包含以往未购买过的数据，因此这里进行统一处理
        Set<Tuple> setValue = null;
        // Each product id's score is how many orders have contained it; the order's items are
        // applied on top of the stored counts.
        double scoure = 0;
        if (this.exists(key)) {
            setValue = this.zrangeWithScores(key, 0, -1);
            logger.info("================>setValue={}", FastJsonUtils.toJson(setValue));
            // Scores are read once before the loop and the map is not updated inside it, so a
            // product listed twice in one order still gains only 1. For example, a stored score of
            // 3 becomes 4.
            Map<String, Tuple> tempMap = Maps.newHashMap();
            for (Tuple tuple : setValue) {
                tempMap.put(tuple.getElement(), tuple);
            }
            for (OrderItemPo itemPo : itemList) {
                String tempValue = String.valueOf(itemPo.getProductId());
                Tuple tuple = tempMap.get(tempValue);
                logger.info("从MAP中取得Tuple={}", FastJsonUtils.toJson(tuple));
                double tmepScore = 1;
                if (tuple != null) {
                    tmepScore = tuple.getScore() + 1;
                }
                this.zaddStr(key, tmepScore, tempValue);
            }
        } else {//如果是第一次添加，则将此次购买的数据设置为分数为1
            // With no key yet, every product in the order starts at a score of 1.
            for (OrderItemPo itemPo : itemList) {
                String tempValue = String.valueOf(itemPo.getProductId());
                double tmepScore = 1;
                this.zaddStr(key, tmepScore, tempValue);
            }
        }
    }

    /**
     * 获取经常购买的商品信息
     */
    public Set<String> getOffenBuyProduct(String userId) {
        // Long.valueOf throws NumberFormatException for a userId that is not numeric. Results come
        // back highest count first.
        String key = RedisKeyGenerator.Order.getOffenOrderProductInfoKey(Long.valueOf(userId));
        return this.zRevRangeStr(key, 0, -1);
    }

    /***
     * 将未同步到IMS的订单保存在redis中
     */
    public void syncOrderInfo2Redis(Long id, int time) {
        String key = RedisKeyGenerator.Order.getSyncInfo2ImsFailedSortSetKey();
        // The score carries the caller's int time value, which findAllFailedOrderId later returns
        // as the map value.
        this.zaddStr(key, time, String.valueOf(id));
    }

    public Map<Long, Integer> findAllFailedOrderId() {
        Map<Long, Integer> map = Maps.newHashMap();
        String key = RedisKeyGenerator.Order.getSyncInfo2ImsFailedSortSetKey();
        Set<Tuple> sets = this.zrangeWithScores(key, 0, -1);
        if (CollectionUtils.isNotEmpty(sets)) {
            for (Tuple tuple : sets) {
                // The score comes back as a double and is cut to an int; the member string is
                // parsed back into the order id.
                map.put(Long.valueOf(tuple.getElement()), Double.valueOf(tuple.getScore()).intValue());
            }
        }
        return map;
    }

    /**
     * 从同步IMS失败的集合中移除该订单Id
     */
    public void removeOrderIdFromRedis(Long id) {
        String key = RedisKeyGenerator.Order.getSyncInfo2ImsFailedSortSetKey();
        this.zrem(key, String.valueOf(id));
    }
}
