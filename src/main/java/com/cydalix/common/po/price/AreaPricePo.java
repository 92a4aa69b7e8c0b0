/*
 * Maps product prices per area in product_area_price and also declares the AreaPriceVo
 * native-query mapping. That mapping builds AreaPriceVo by constructor from twelve named result
 * columns. It does not follow the entity's fields: it expects labels such as productName, area,
 * salePrice, marketPrice and businessName, which this entity does not map, so any query using it
 * must supply them. The stored data itself is three BigDecimal price levels and an integer status.
 */
package com.cydalix.common.po.price;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.price.AreaPriceVo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

/**
 * 销售片区门店价
 */
@SqlResultSetMapping(name = "AreaPriceVo", classes = @ConstructorResult(targetClass = AreaPriceVo.class, columns = {
    @ColumnResult(name = "productId", type = Long.class),
    @ColumnResult(name = "productName", type = String.class),
    @ColumnResult(name = "area", type = String.class),
    @ColumnResult(name = "areaId", type = Long.class),
    @ColumnResult(name = "productCode", type = String.class),
    @ColumnResult(name = "storePrice", type = BigDecimal.class),
    @ColumnResult(name = "nonJoinPrice", type = BigDecimal.class),
    @ColumnResult(name = "cityOperatorPrice", type = BigDecimal.class),
    @ColumnResult(name = "salePrice", type = Integer.class),
    @ColumnResult(name = "marketPrice", type = Integer.class),
    @ColumnResult(name = "businessName", type = String.class),
    @ColumnResult(name = "status", type = Integer.class) }))
@Entity
@Table(name = "product_area_price")
public class AreaPricePo implements Persistent {

    // There is no setter, so the id comes only from the database identity column after insert.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "product_id")
    private Long productId;

    @Column(name = "area_id")
    private Long areaId;

    // BigDecimal keeps exact decimal values. Compare prices with compareTo, because equals also
    // compares scale: 2.0 and 2.00 are not equal under equals.
    @Column(name = "store_price")
    private BigDecimal storePrice;

    // This field and cityOperatorPrice have no setters, so they hold only what was loaded from the
    // row.
    @Column(name = "non_join_price")
    private BigDecimal nonJoinPrice;

    @Column(name = "city_operator_price")
    private BigDecimal cityOperatorPrice;

    // A raw Integer with no converter, so this class does not restrict which codes are stored.
    private Integer status;

    public Long getId() {
        return id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public BigDecimal getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(BigDecimal storePrice) {
        this.storePrice = storePrice;
    }

    public BigDecimal getNonJoinPrice() {
        return nonJoinPrice;
    }

    public BigDecimal getCityOperatorPrice() {
        return cityOperatorPrice;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
