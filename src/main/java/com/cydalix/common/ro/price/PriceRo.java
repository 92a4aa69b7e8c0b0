/*
 * Holds one price record with string ids, integer price fields and an update timestamp, tagged by
 * @Ro with the hash key prefix "price" and the id sort-set key "price:all". Besides plain
 * accessors, calculateSalePrice derives a sale price from price20 and minPrice, and toString
 * reflects over every field.
 */
package com.cydalix.common.ro.price;

import com.cydalix.common.ro.annotation.Ro;

import java.sql.Timestamp;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Ro(
    hashKeyPrefix = "price",
    idSortSetKey = "price:all"
)
public class PriceRo{
    private String id;
    private String centerId;
    private String areaNo;

    private Integer price;
    
    private Integer costPrice;
    
    private Integer minPrice;
    
    private Integer price20;

    private Timestamp updatetime;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPrice20() {
		return price20;
	}

	public void setPrice20(Integer price20) {
		this.price20 = price20;
	}

	public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(Integer minPrice) {
		this.minPrice = minPrice;
	}

	public Timestamp getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Timestamp updatetime) {
        this.updatetime = updatetime;
    }
    
	// price20, but never below minPrice when both are set
	public Integer calculateSalePrice() {
		// Math.max unboxes both values, so this check keeps a null from throwing
		// NullPointerException; e.g. price20 80 and minPrice 100 give 100, while 120 and 100 give
		// 120.
		if (price20 != null && minPrice != null) {
			return Math.max(price20, minPrice);
		}

		// With either value null, price20 is returned as is, so a null price20 yields null even
		// when minPrice is set.
		return price20;
	}

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
