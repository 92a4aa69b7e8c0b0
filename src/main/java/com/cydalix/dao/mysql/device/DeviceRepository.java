/*
 * Spring Data JPA repository for device entities, keyed by a String id, using only inherited
 * operations.
 */
package com.cydalix.dao.mysql.device;

import com.cydalix.common.po.device.DevicePo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeviceRepository extends JpaRepository<DevicePo, String> {


}
