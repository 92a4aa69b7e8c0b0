/*
 * Records the stock quantity for one mcu code and center id, together with a reset time. The
 * four-argument constructor narrows a long quantity into the Integer field, and toString reflects
 * over all fields.
 */
package com.cydalix.common.ro.stock;

import com.cydalix.common.ro.AbstractRedisObj;

import java.sql.Timestamp;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DepotProductStockRo extends AbstractRedisObj {
    
	private String mcuCode;
	private String centerId;
    private Integer quantity;
    private Timestamp resetTime;
    
    public DepotProductStockRo(){}
    
    public DepotProductStockRo(String mcuCode, String centerId, long quantity, Timestamp resetTime) {
    	this.mcuCode = mcuCode;
    	this.centerId = centerId;
		// Only values from 0 to Integer.MAX_VALUE survive the cast and anything else becomes 0;
		// e.g. 42 stays 42, -5 becomes 0, and 3000000000 becomes 0 rather than wrapping to a
		// negative number.
		this.quantity = (quantity >= 0 && Math.abs(quantity) <= Integer.MAX_VALUE )?(int)quantity: 0;
		this.resetTime = resetTime;
	}

	public String getCenterId() {
		return centerId;
	}

	public void setCenterId(String centerId) {
		this.centerId = centerId;
	}
	
    public String getMcuCode() {
		return mcuCode;
	}

	public void setMcuCode(String mcuCode) {
		this.mcuCode = mcuCode;
	}

	public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Timestamp getResetTime() {
        return resetTime;
    }

    public void setResetTime(Timestamp resetTime) {
        this.resetTime = resetTime;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
