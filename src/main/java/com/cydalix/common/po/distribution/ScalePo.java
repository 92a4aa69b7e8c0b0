/*
 * Maps a scale row, a pair of startValue and endValue bounds with a provider-generated id.
 */
package com.cydalix.common.po.distribution;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 成长值区间
 */
@Entity
@Table(name = "scale")
public class ScalePo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Both bounds are Integer wrappers, so an unset bound is stored as NULL rather than zero.
	 */
	@Column
	private Integer startValue;

	@Column
	private Integer endValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getStartValue() {
		return startValue;
	}

	public void setStartValue(Integer startValue) {
		this.startValue = startValue;
	}

	public Integer getEndValue() {
		return endValue;
	}

	public void setEndValue(Integer endValue) {
		this.endValue = endValue;
	}
}
