/*
 * Copies a logistics-company persistence object's id, code, name, mobile, url, status and create
 * and update audit fields into a new response object. A null input gives null. Getter and setter
 * names match one to one on both sides, so a field added to either class needs its own copy line
 * here.
 */
package com.cydalix.common.transformer.shop;

import com.cydalix.common.po.shop.LogisticsCompanyPo;
import com.cydalix.common.ro.shop.LogisticsCompanyRo;
import com.google.common.base.Function;

import java.io.Serializable;

public class LogisticsCompanyPoLogisticsCompanyRo implements
		Function<LogisticsCompanyPo, LogisticsCompanyRo>, Serializable {

	@Override
	public LogisticsCompanyRo apply(LogisticsCompanyPo po) {
		LogisticsCompanyRo ro = null;
		if (po != null) {
			ro = new LogisticsCompanyRo();
			ro.setCreateDate(po.getCreateDate());
			ro.setCreatePerson(po.getCreatePerson());
			ro.setId(po.getId());
			ro.setLogistcsCode(po.getLogistcsCode());
			ro.setLogistcsMobile(po.getLogistcsMobile());
			ro.setLogistcsName(po.getLogistcsName());
			ro.setStatus(po.getStatus());
			ro.setUpdateCreate(po.getUpdateCreate());
			ro.setUpdatePerson(po.getUpdatePerson());
			ro.setUrl(po.getUrl());
		}
		return ro;
	}
}
