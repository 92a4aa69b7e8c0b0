/*
 * Keeps device strings in one Redis list used as a queue: rpush appends at the tail and lpop takes
 * from the head, so devices leave in arrival order.
 */
package com.cydalix.dao.redis.device;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.util.RedisUtil;

import org.springframework.stereotype.Component;

@Component
public class DeviceRedisDao extends CommonRedisDao{

  public long pushDeviceToQueue(String device) {
    // Encodes with the platform default charset via getBytes.
    return rpush(RedisKeyGenerator.Device.getUserDeviceListKey(), device.getBytes());
  }

  public String popDeviceFromQueue(){
    byte[] value = lpop(RedisKeyGenerator.Device.getUserDeviceListKey());
    return RedisUtil.byteArrayToStr(value);
  }
}
