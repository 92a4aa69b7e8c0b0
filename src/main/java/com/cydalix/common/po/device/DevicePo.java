/*
 * JPA entity for table dev_device whose only column is the String deviceId key, set by the
 * application before persisting.
 */
package com.cydalix.common.po.device;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "dev_device")
public class DevicePo implements Persistent {

    @Id
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
