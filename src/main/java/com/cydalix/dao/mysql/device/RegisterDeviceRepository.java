/*
 * Spring Data JPA repository for registered-device entities keyed by Long, adding no queries of
 * its own.
 */
package com.cydalix.dao.mysql.device;

import com.cydalix.common.po.device.RegisterDevicePo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RegisterDeviceRepository extends JpaRepository<RegisterDevicePo, Long> {
    
}
