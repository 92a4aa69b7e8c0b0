/*
 * Spring Data repository for user–device link rows; findByUserIdAndDevice comes from the
 * UserDeviceDao fragment.
 */
package com.cydalix.dao.mysql.device;

import com.cydalix.common.po.device.UserDevicePo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDeviceRepository extends JpaRepository<UserDevicePo, Long>, UserDeviceDao {
	
    /**
     * Counts link rows rather than users, so rows for users 1, 1 and 2 on one device give 3.
     */
    @Query("select count(ud) from UserDevicePo ud where ud.device.deviceId = ?1")
    Long getCountByDevice(String deviceId);

    /**
     * Native query giving one Object[] {deviceId, ucount} per device, counting distinct users, so
     * those same rows give 2; highest count first.
     */
    @Query(value="select deviceId, count(distinct(userId)) as ucount from dev_user_device group by deviceId order by ucount desc", nativeQuery=true)
    List<Object[]> findDeviceUserCount();

    List<UserDevicePo> findByUserIdOrderByStartUseTimeDesc(Long userId);
}
