/*
 * JPA entity for table dev_black_device: each row has an identity id and points to one DevicePo.
 */
package com.cydalix.common.po.device;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "dev_black_device")
public class BlackDevicePo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "deviceId")
    private DevicePo device;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public DevicePo getDevice() {
        return device;
    }

    public void setDevice(DevicePo device) {
        this.device = device;
    }
}
