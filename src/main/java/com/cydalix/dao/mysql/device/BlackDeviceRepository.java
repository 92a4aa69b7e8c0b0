/*
 * Spring Data repository for device blacklist entries, keyed by Integer.
 */
package com.cydalix.dao.mysql.device;

import com.cydalix.common.po.device.BlackDevicePo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * 设备黑名单
 */
@Repository
public interface BlackDeviceRepository extends JpaRepository<BlackDevicePo, Integer>{

	/**
	 * Derived lookup that follows the device association to its deviceId.
	 */
	BlackDevicePo findByDeviceDeviceId(String deviceId);
}
