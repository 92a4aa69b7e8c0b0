/*
 * JPA entity in dev_user_device that records which user holds which device and from when.
 */
package com.cydalix.common.po.device;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "dev_user_device")
public class UserDevicePo implements Persistent {

	/**
	 * Key assigned by the provider on persist, so it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * A bare id column rather than a mapped relation, so no user entity is loaded with it.
	 */
	@Column
	private Long userId;

	// 关联设备对象
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "deviceId")
	private DevicePo device;

	/**
	 * Set only through the setter; nothing here fills it automatically.
	 */
	@Column
	private Timestamp startUseTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public DevicePo getDevice() {
		return device;
	}

	public void setDevice(DevicePo device) {
		this.device = device;
	}

	public Timestamp getStartUseTime() {
		return startUseTime;
	}

	public void setStartUseTime(Timestamp startUseTime) {
		this.startUseTime = startUseTime;
	}

}
