/*
 * Implements UserDeviceDao with a JPQL query run on the entity manager from the inherited
 * getEntityManager(); the Impl suffix lets Spring Data attach it to UserDeviceRepository.
 */
package com.cydalix.dao.mysql.device;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.device.DevicePo;
import com.cydalix.common.po.device.UserDevicePo;

import java.util.List;

import javax.persistence.Query;

public class UserDeviceRepositoryImpl extends CommonManageAbleDao implements UserDeviceDao{

    @SuppressWarnings("unchecked")
    @Override
    public UserDevicePo findByUserIdAndDevice(Long userId, DevicePo device) {
        String sql = "from UserDevicePo device where device.userId=:userId and device.device = :device";
        Query query = getEntityManager().createQuery(sql);
        query.setParameter("userId", userId);
        query.setParameter("device", device);
        List<UserDevicePo> resultList = query.getResultList();
        // An empty list gives null; with several matches the query sets no order, so the row
        // returned is whichever the database lists first.
        if(resultList == null || resultList.isEmpty()){
            return null;
        }
        return resultList.get(0);
    }

    
}
