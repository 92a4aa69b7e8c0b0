/*
 * Keeps each user's shopping cart in Redis as a sorted set whose members are whole serialized
 * ShoppingCartItemRo objects, scored by creation time. A member is its serialized bytes, so
 * changing an item means finding the stored object, removing exactly those bytes and adding the
 * new ones. Reads deserialize every member and then search in memory by product id. A separate
 * unsorted set, refreshed with an expiry on each write, holds the items from
 * saveWisdomShoppingCartItems.
 */
package com.cydalix.dao.redis.order;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.order.ShoppingCartItemRo;
import com.cydalix.common.util.ExternalizationHelper;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

import redis.clients.jedis.Tuple;

@Repository
public class ShoppingCartRedisDao extends CommonRedisDao {
    /**
     * 将购物车商品保存到Redis的Sortedset中，
     * 已存在的商品保留原有的创建时间
     */
    public Integer saveShoppingCartItemRo(Long userId, ShoppingCartItemRo shoppingCartItemRo) {
        // Any missing id, quantity or creation time skips the write and reports 0.
        if (userId == null || shoppingCartItemRo.getProductId() == null || shoppingCartItemRo.getQuantity() == null
                || shoppingCartItemRo.getCreateTime() == null) {
            return 0;
        }
        List<ShoppingCartItemRo> shoppingCartItems = getShoppingCartItemsByUserId(userId);
        if (CollectionUtils.isNotEmpty(shoppingCartItems)) {
            for (ShoppingCartItemRo ro : shoppingCartItems) {
                // An item already in the cart keeps its first creation time, so its score and
                // position stay the same. Only the first match is removed before the new copy is
                // added.
                if (Objects.equals(ro.getProductId(), shoppingCartItemRo.getProductId())) {
                    shoppingCartItemRo.setCreateTime(ro.getCreateTime());
                    zrem(RedisKeyGenerator.ShoppingCart.getShoppingCartUserIdSortedSetKey(userId), ExternalizationHelper.serialize(ro));
                    break;
                }
            }
        }
        zadd(RedisKeyGenerator.ShoppingCart.getShoppingCartUserIdSortedSetKey(userId), shoppingCartItemRo.getCreateTime().getTime(),
                ExternalizationHelper.serialize(shoppingCartItemRo));
        return shoppingCartItemRo.getQuantity();
    }

    public List<ShoppingCartItemRo> getShoppingCartItemsByUserId(Long userId) {
        if (userId == null) {
            return Lists.newArrayList();
        }
        // A TreeSet reorders the items by ShoppingCartItemRo's own ordering, which replaces
        // Redis's newest-first order, and drops items that compare as equal.
        Set<ShoppingCartItemRo> sortedShoppingCartItems = Sets.newTreeSet();
        Set<Tuple> shoppingCartItemWithScoreTuples =
                zrevrangeWithScore(RedisKeyGenerator.ShoppingCart.getShoppingCartUserIdSortedSetKey(userId), 0, -1);
        if (CollectionUtils.isNotEmpty(shoppingCartItemWithScoreTuples)) {
            for (Tuple tuple : shoppingCartItemWithScoreTuples) {
                sortedShoppingCartItems.add(ExternalizationHelper.deserialize(new ShoppingCartItemRo(), tuple.getBinaryElement()));
            }
        }
        return Lists.newArrayList(sortedShoppingCartItems);
    }

    public Integer getShoppingCartProductQuantity(Long userId, Long productId) {
        if (userId == null || productId == null) {
            return 0;
        }
        List<ShoppingCartItemRo> shoppingCartItems = getShoppingCartItemsByUserId(userId);
        if (CollectionUtils.isEmpty(shoppingCartItems)) {
            return 0;
        }

        for (ShoppingCartItemRo shoppingCartItemRo : shoppingCartItems) {
            // Returns the quantity of the first item with this product id, or 0 when there is
            // none.
            if (Objects.equals(shoppingCartItemRo.getProductId(), productId)) {
                return shoppingCartItemRo.getQuantity();
            }
        }
        return 0;
    }

    public void removeShoppingCartItems(Long userId, Collection<Long> productIds) {
        if (userId == null) {
            return;
        }
        // A null or empty productIds deletes the whole cart; otherwise every stored item matching
        // each id is removed by its serialized bytes.
        if (CollectionUtils.isNotEmpty(productIds)) {
            List<ShoppingCartItemRo> shoppingCartItems = getShoppingCartItemsByUserId(userId);
            for (Long productId : productIds) {
                for (ShoppingCartItemRo shoppingCartItemRo : shoppingCartItems) {
                    if (Objects.equals(shoppingCartItemRo.getProductId(), productId)) {
                        zrem(RedisKeyGenerator.ShoppingCart.getShoppingCartUserIdSortedSetKey(userId),
                                ExternalizationHelper.serialize(shoppingCartItemRo));
                    }
                }
            }
        } else {
            del(RedisKeyGenerator.ShoppingCart.getShoppingCartUserIdSortedSetKey(userId));
        }

    }


    public void saveWisdomShoppingCartItems(final Long userId, final List<ShoppingCartItemRo> ros) {
        if (CollectionUtils.isEmpty(ros)) {
            return;
        }
        final String key = RedisKeyGenerator.ShoppingCart.getWisdomProductSetKey(userId);
        for (final ShoppingCartItemRo ro : ros) {
            final byte[] roByte = ExternalizationHelper.serialize(ro);
            // SADD ignores a member whose bytes are already present, so an identical item is
            // stored once.
            sadd(key, roByte);
            // Runs after every add, so the timeout counts from the last item written, not the
            // first.
            expire(key, 3600000);
        }
    }


    public List<ShoppingCartItemRo> getWisdomShoppingCartItems(final Long userId) {
        if (userId == null) {
            return Lists.newArrayList();
        }
        // A set has no order, so items come back in whatever order SMEMBERS returns them.
        final Set<byte[]> wisdomProducts = smembers(RedisKeyGenerator.ShoppingCart.getWisdomProductSetKey(userId));
        List<ShoppingCartItemRo> shoppingCartItems = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(wisdomProducts)) {
            shoppingCartItems = new ArrayList<>();
            for (final byte[] wisdomProduct : wisdomProducts) {
                shoppingCartItems
                        .add(ExternalizationHelper.deserialize(new ShoppingCartItemRo(), wisdomProduct));
            }
        }
        return shoppingCartItems;
    }
}
