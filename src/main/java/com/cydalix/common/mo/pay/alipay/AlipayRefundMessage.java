/*
 * Alipay refund request carrying batch number, refund date, batch count and detail data plus the
 * inherited queue name. The full constructor validates every argument before assigning anything,
 * so on a CommonException no object is produced. The no-arg constructor and the setters bypass
 * validation, so an instance built that way can hold null or empty fields.
 */
package com.cydalix.common.mo.pay.alipay;

import com.cydalix.common.mo.pay.RefundMessage;
import com.cydalix.exception.CommonException;

import org.apache.commons.lang3.StringUtils;

public class AlipayRefundMessage extends RefundMessage {
	
	private static final long serialVersionUID = 1826675361168667566L;
	private String batchNo;
	private String refundDate;
	private Integer batchNum;
	private String detailData;
	
	public AlipayRefundMessage(){}
	
	public AlipayRefundMessage(String queueName, String batchNo, String refundDate, Integer batchNum,
			String detailData) throws CommonException
	{
		// Runs before any assignment, so a bad argument aborts construction with no partly filled
		// object.
		valid(queueName, batchNo, refundDate, batchNum, detailData);
		this.queueName = queueName;
		this.batchNo = batchNo;
		this.refundDate = refundDate;
		this.batchNum = batchNum;
		this.detailData = detailData;
	}
	
	/**
	 * Checks run in a fixed order and the first failure throws. StringUtils.isEmpty rejects both
	 * null and "", while batchNum is checked only for null, so 0 or a negative count passes.
	 */
	protected void valid(String queueName, String batchNo, String refundDate, Integer batchNum,
			String detailData) throws CommonException
	{
		if(StringUtils.isEmpty(queueName)){
			throw new CommonException("队列名称为空");
		}
		
		if(StringUtils.isEmpty(batchNo)){
			throw new CommonException("退款批次号不能为空");
		}
		
		if(StringUtils.isEmpty(refundDate)){
			throw new CommonException("退款申请时间不能为空");
		}
		
		if(batchNum==null){
			throw new CommonException("队列名称为空");
		}
		
		if(StringUtils.isEmpty(detailData)){
			throw new CommonException("退款详情[detailData]");
		}
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getRefundDate() {
		return refundDate;
	}

	public void setRefundDate(String refundDate) {
		this.refundDate = refundDate;
	}

	public Integer getBatchNum() {
		return batchNum;
	}

	public void setBatchNum(Integer batchNum) {
		this.batchNum = batchNum;
	}

	public String getDetailData() {
		return detailData;
	}

	public void setDetailData(String detailData) {
		this.detailData = detailData;
	}
}
