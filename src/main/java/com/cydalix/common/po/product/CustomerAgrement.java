/*
 * Maps per-customer product agreement prices in pro_agrement_price. It also hosts four
 * native-query result mappings that build ProAgrementVo, CityOptionVo and ProAgrementPriceVo
 * objects by constructor. The two ProAgrementVo mappings list seven and eleven columns, so each
 * one matches a different ProAgrementVo constructor, and a query must choose its mapping by name.
 * No field in the entity has a setter, so rows are only read through this class.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.customer.CityOptionVo;
import com.cydalix.common.vo.customer.ProAgrementVo;
import com.cydalix.common.vo.product.ProAgrementPriceVo;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * 客户商品协议价
 */
@SqlResultSetMappings({
    // The aid and pid columns are typed BigInteger in these mappings, while the entity uses Long,
    // so the constructors receive BigInteger. BigInteger.longValue keeps only the low 64 bits of a
    // larger value. The label spellings also differ between mappings (centerId versus centerid,
    // and upper-case STORAGE and STATUS), so each must match its own query's column labels. The
    // last mapping reads cid as Long instead.
    @SqlResultSetMapping(name = "ProAgrementVo1", classes = @ConstructorResult(targetClass = ProAgrementVo.class, columns = {
        @ColumnResult(name = "aid", type = BigInteger.class),
        @ColumnResult(name = "pid", type = BigInteger.class),
        @ColumnResult(name = "centerId", type = String.class),
        @ColumnResult(name = "proName", type = String.class),
        @ColumnResult(name = "cName", type = String.class),
        @ColumnResult(name = "agrementPrice", type = BigDecimal.class),
        @ColumnResult(name = "ifAgrementPrice", type = Integer.class) })),
    @SqlResultSetMapping(name = "ProAgrementVo2", classes = @ConstructorResult(targetClass = ProAgrementVo.class, columns = {
        @ColumnResult(name = "aid", type = BigInteger.class),
        @ColumnResult(name = "pid", type = BigInteger.class),
        @ColumnResult(name = "centerid", type = String.class),
        @ColumnResult(name = "proName", type = String.class),
        @ColumnResult(name = "cName", type = String.class),
        @ColumnResult(name = "area", type = String.class),
        @ColumnResult(name = "STORAGE", type = Integer.class),
        @ColumnResult(name = "safeStock", type = Integer.class),
        @ColumnResult(name = "STATUS", type = Integer.class),
        @ColumnResult(name = "cityPrice", type = BigDecimal.class),
        @ColumnResult(name = "marketPrice", type = BigDecimal.class) })),
    @SqlResultSetMapping(name = "CityOptionVo", classes = @ConstructorResult(targetClass = CityOptionVo.class, columns = {
        @ColumnResult(name = "pid", type = BigInteger.class),
        @ColumnResult(name = "centerId", type = String.class),
        @ColumnResult(name = "pName", type = String.class),
        @ColumnResult(name = "cityPrice", type = BigDecimal.class) })),
    @SqlResultSetMapping(name = "ProAgrementPriceVo", classes = @ConstructorResult(targetClass = ProAgrementPriceVo.class, columns = {
        @ColumnResult(name = "cid", type = Long.class),
        @ColumnResult(name = "agrementPrice", type = BigDecimal.class),
        @ColumnResult(name = "shopName", type = String.class) })) })
@Entity
@Table(name = "pro_agrement_price")
public class CustomerAgrement implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    // Both pid and cid are plain Long ids, not relations, so JPA makes no join or existence check
    // for them.
    private Long pid;

    private Long cid;

    @Column(name = "agrement_price")
    private BigDecimal agrementPrice;

    // An Integer flag column with no converter; the entity does not restrict its values.
    @Column(name = "if_agrement_price")
    private Integer ifAgrementPrice;

    // Maps by field name to a storage column. The eleven-column result mapping reads a value under
    // the label STORAGE.
    private Integer storage;

    @Column(name = "safe_stock")
    private Integer safeStock;

    public Long getId() {
        return id;
    }

    public Long getPid() {
        return pid;
    }

    public Long getCid() {
        return cid;
    }

    public BigDecimal getAgrementPrice() {
        return agrementPrice;
    }

    public Integer getIfAgrementPrice() {
        return ifAgrementPrice;
    }

    public Integer getStorage() {
        return storage;
    }

    public Integer getSafeStock() {
        return safeStock;
    }
}
