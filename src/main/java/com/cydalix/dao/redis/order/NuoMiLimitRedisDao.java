/*
 * Enforces purchase limits with Redis hashes: a total limit per product with a running count, and
 * a limit per user and product within a period field taken from the current date. The check
 * methods compare the stored count plus the requested quantity against the limit. updateLimit adds
 * each order item's quantity to both counters. A city set and a flag key tell whether limiting
 * applies.
 */
package com.cydalix.dao.redis.order;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.po.order.OrderItemPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.util.DateTool;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class NuoMiLimitRedisDao extends CommonRedisDao {

  private static final String FIELD_LIMIT = "LIMIT";
  private static final String FIELD_COUNT = "COUNT";

  public boolean isOutOfLimit(Integer cityCode, Long userId, String depotId, Long productId, Integer quantity) {
    // Incomplete or non-positive requests are treated as within limits.
    if (StringUtils.isBlank(depotId) || productId == null || quantity == null || quantity < 1){
      return false;
    }
    // For example, a product limit of 10 with a count of 7 and a quantity of 4 gives 11 > 10, so
    // this returns true.
    return isOutOfProductLimit(productId, quantity) || isOutOfUserPeriodLimit(userId, productId, quantity);
  }

  public void updateLimit(OrderPo order){
    order.getPriceDepot().getId();
    Long userId = order.getBuyerId();
    for(OrderItemPo item : order.getItems()){
      Long productId = item.getProductId();
      Integer quantity = item.getQuantity();

      updateProductLimit(productId, quantity);
      updatePeriodLimit(userId, productId, quantity);
    }
  }

  public boolean isLimitCity(Integer cityCode){
    // Null or 0 city codes are never limited; other codes are looked up as decimal strings in the
    // city set.
    if(cityCode == null || cityCode.intValue() == 0){
      return false;
    }
    return this.sismember(RedisKeyGenerator.Nuomi.getLimitCityCodeKey(), String.valueOf(cityCode).getBytes());
  }

  public boolean isLimit(){
    // Limiting is on whenever the flag key exists, whatever it holds.
    return exists(RedisKeyGenerator.Nuomi.getIsLimitKey());
  }

  public boolean isOutOfUserPeriodLimit(Long userId, Long productId, Integer quantity) {
    Integer limit = RedisUtil.byteArrayToInt(
        this.hget(RedisKeyGenerator.Nuomi.getProductLimitPeriodKey(productId), FIELD_LIMIT));
    // A product with no period limit set is never out of its period limit.
    if(limit == null){
      return false;
    }
    // The field is derived from today's date, so each new period field starts from zero; with a
    // limit of 5, 3 bought and a quantity of 2, 5 is not above 5 and the purchase is allowed.
    Integer buyCount = RedisUtil.byteArrayToInt(
        this.hget(RedisKeyGenerator.Nuomi.getUserProductLimitPeriodKey(userId, productId),
            RedisKeyGenerator.Nuomi.getUserProductPeriodField(DateTool.getNowDate())));
    buyCount = buyCount == null ? 0 : buyCount;
    return (buyCount + quantity) > limit;
  }

  public void updatePeriodLimit(Long userId, Long productId, Integer quantity) {

    if (productId == null || quantity == null || quantity < 1 ) {
      return ;
    }

    this.hincrBy(
        RedisKeyGenerator.Nuomi.getUserProductLimitPeriodKey(userId, productId),
        RedisKeyGenerator.Nuomi.getUserProductPeriodField(DateTool.getNowDate()).getBytes(),
        quantity);
  }

  public boolean isOutOfProductLimit(Long productId, Integer quantity){
    Integer limit = RedisUtil.byteArrayToInt(this.hget(RedisKeyGenerator.Nuomi.getProductLimitKey(productId), FIELD_LIMIT));
    if(limit == null){
      return false;
    }
    Integer count = RedisUtil.byteArrayToInt(this.hget(RedisKeyGenerator.Nuomi.getProductLimitKey(productId), FIELD_COUNT));
    return (count == null ? 0 : count) + quantity > limit;
  }

  public void updateProductLimit(Long productId, Integer quantity){
    this.hincrBy(RedisKeyGenerator.Nuomi.getProductLimitKey(productId), FIELD_COUNT.getBytes(), quantity);
  }
}
