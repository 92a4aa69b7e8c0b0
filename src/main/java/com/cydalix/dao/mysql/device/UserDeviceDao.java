/*
 * Custom query contract merged into UserDeviceRepository and implemented by
 * UserDeviceRepositoryImpl.
 */
package com.cydalix.dao.mysql.device;

import com.cydalix.common.po.device.DevicePo;
import com.cydalix.common.po.device.UserDevicePo;

public interface UserDeviceDao {
    
    public UserDevicePo findByUserIdAndDevice(Long userId, DevicePo device);
}
