/*
 * Maps a product series row to pro_product_series, linking it to one brand and one category and
 * keeping a unique serial number, a name and an integer status that starts at
 * IStatus.STATUS_NORMAL.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.model.IStatus;
import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 产品型号
 */
@Entity
@Table(name = "pro_product_series")
public class ProductSeries implements Persistent {

	private Integer id;
    /** 产品编号 */
    private String serialNumber;
    /** 产品型号名称 */
    private String serialName;
    /** 产品所属品牌 **/
    private BrandPo brandPo;
    /** 产品所属类别 **/
    private CategoryPo categoryPo;
    /** 产品型号状态 **/
    @Column(nullable = false)
    private Integer  status=IStatus.STATUS_NORMAL;
    public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
    
    @Id
    @GeneratedValue
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
    /**
     * The unique constraint rejects a second series with the same serial number.
     */
    @Column(length = 64, unique = true)
    public String getSerialNumber() {
        return serialNumber;
    }
    @Column(length = 64)
    public String getSerialName() {
        return serialName;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    
    @ManyToOne
    @JoinColumn(name = "brandId")
    public BrandPo getBrandPo() {
        return brandPo;
    }
	public void setBrandPo(BrandPo brandPo) {
		this.brandPo = brandPo;
	}
	
	@ManyToOne
	@JoinColumn(name = "categoryId")
	public CategoryPo getCategoryPo() {
		return categoryPo;
	}
	public void setCategoryPo(CategoryPo categoryPo) {
		this.categoryPo = categoryPo;
	}
   
}
