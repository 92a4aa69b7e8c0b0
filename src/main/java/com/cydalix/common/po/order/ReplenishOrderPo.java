/*
 * Stores a shop's replenishment order in table replenish_order_detail, with a status, an apply
 * date and the set of item rows that point back to it. It also hosts named native-query result
 * mappings that turn raw rows into replenishment and delivery view objects; queries elsewhere
 * refer to these mappings by name. Items are reached through the inverse side of their relation
 * and are cascaded for every operation.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.model.IOrder;
import com.cydalix.common.model.ObjWithLongId;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.vo.order.DeliveryOrderResVo;
import com.cydalix.common.vo.order.ReplenishOrderVo;
import com.cydalix.common.vo.product.ReplenishProductVo;
import com.cydalix.util.DateTool;

import java.math.BigInteger;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * Each mapping is looked up by name, so renaming one breaks every native query that passes that
 * name. Each query must return columns with exactly these aliases, and the provider converts each
 * value to the declared type before calling the target constructor.
 */
@SqlResultSetMappings({
        // The listed columns are passed in order to a constructor, so the view classes need
        // matching signatures. ReplenishProductVo takes (String, String, Integer) here and
        // (String, Integer) for the second mapping. ReplenishOrderVo takes (BigInteger, Date,
        // Integer) and (BigInteger, BigInteger, String, Integer, Date). DeliveryOrderResVo takes
        // (BigInteger, String, BigInteger, String, Date). Ids therefore arrive as BigInteger, not
        // Long.
        @SqlResultSetMapping(
                name = "ReplenishProductVo",
                classes = {
                        @ConstructorResult(
                                targetClass = ReplenishProductVo.class,
                                columns = {
                                        @ColumnResult(name = "name", type = String.class),
                                        @ColumnResult(name = "centerId", type = String.class),
                                        @ColumnResult(name = "quantity", type = Integer.class)
                                }
                        )
                }
        ),
        @SqlResultSetMapping(
                name = "ReplenishProductVo2",
                classes = {
                        @ConstructorResult(
                                targetClass = ReplenishProductVo.class,
                                columns = {
                                        @ColumnResult(name = "name", type = String.class),
                                        @ColumnResult(name = "quantity", type = Integer.class)
                                }
                        )
                }
        ),
        @SqlResultSetMapping(
                name = "ReplenishOrderVo",
                classes = {
                        @ConstructorResult(
                                targetClass = com.cydalix.common.vo.order.ReplenishOrderVo.class,
                                columns = {
                                        @ColumnResult(name = "id", type = BigInteger.class),
                                        @ColumnResult(name = "applyDate", type = Date.class),
                                        @ColumnResult(name = "replenishStatus", type = Integer.class),
                                }
                        )
                }
        ),
        @SqlResultSetMapping(
                name = "ReplenishOrderVo2",
                classes = {
                        @ConstructorResult(
                                targetClass = com.cydalix.common.vo.order.ReplenishOrderVo.class,
                                columns = {
                                        @ColumnResult(name = "id", type = BigInteger.class),
                                        @ColumnResult(name = "shopId", type = BigInteger.class),
                                        @ColumnResult(name = "name", type = String.class),
                                        @ColumnResult(name = "replenishStatus", type = Integer.class),
                                        @ColumnResult(name = "applyDate", type = Date.class),
                                }
                        )
                }
        ),
        @SqlResultSetMapping(
                name = "DeliveryOrderResVo",
                classes = {
                        @ConstructorResult(
                                targetClass = com.cydalix.common.vo.order.DeliveryOrderResVo.class,
                                columns = {
                                        @ColumnResult(name = "id", type = BigInteger.class),
                                        @ColumnResult(name = "orderCode", type = String.class),
                                        @ColumnResult(name = "shopId", type = BigInteger.class),
                                        @ColumnResult(name = "mobile", type = String.class),
                                        @ColumnResult(name = "finishTime", type = Date.class)
                                }
                        )
                }
        )
})
@Entity
@Table(name = "replenish_order_detail")
public class ReplenishOrderPo implements Persistent, ObjWithLongId {

    // Assigned by the caller, since no generation strategy is declared; getId and setId satisfy
    // ObjWithLongId.
    @Id
    private Long id;

    // Lazy, so the shop row is loaded only when it is first accessed.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "shopId")
    private ShopPo shopPo;

    // New orders start with status 1, and only the setter changes it here.
    @Column
    private Integer status=1;

    // Defaults to the moment of construction; a Timestamp fits here because it extends Date.
    @Column
    private Date applyDate=DateTool.nowTimestamp();

    // The item entity's replenishOrderPo field owns the foreign key, so adding an item to this set
    // alone writes nothing; each item must point at this order. With cascade ALL, persisting,
    // merging or removing the order does the same to the items in the set. On a new instance the
    // set is null until it is assigned.
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL},mappedBy = "replenishOrderPo")
    private Set<ReplenishItemOrderPo> replenishItemOrderPos;

    public ShopPo getShopPo() {
        return shopPo;
    }

    public void setShopPo(ShopPo shopPo) {
        this.shopPo = shopPo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Set<ReplenishItemOrderPo> getReplenishItemOrderPos() {
        return replenishItemOrderPos;
    }

    public void setReplenishItemOrderPos(Set<ReplenishItemOrderPo> replenishItemOrderPos) {
        this.replenishItemOrderPos = replenishItemOrderPos;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
