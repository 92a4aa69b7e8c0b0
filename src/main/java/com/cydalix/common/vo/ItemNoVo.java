/*
 * Serializable base that holds an item sequence number; the field is protected so subclasses can
 * use it directly.
 */
package com.cydalix.common.vo;

import java.io.Serializable;

/**
 * 项目顺序号vo
 */
public class ItemNoVo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected Integer itemNo;

	public Integer getItemNo() {
		return itemNo;
	}

	public void setItemNo(Integer itemNo) {
		this.itemNo = itemNo;
	}

}
