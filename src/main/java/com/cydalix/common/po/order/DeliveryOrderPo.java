/*
 * JPA entity for the delivery_order table. Each row is one delivery tied to an OrderPo through the
 * orderId column, with shop and storehouse ids, delivery status and way, logistics and contact
 * details, a lazily loaded list of DeliveryItemPo rows, and replenishment fields. The item list is
 * owned by each DeliveryItemPo's deliveryOrderPo reference, and with cascade ALL every save, merge
 * or delete of a delivery also applies to its listed items. Unlike most entities here it does not
 * implement Persistent.
 */
package com.cydalix.common.po.order;

import com.cydalix.util.DateTool;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "delivery_order")
public class DeliveryOrderPo {
    /**
     * AUTO lets the JPA provider choose how ids are generated, so callers leave the id null before
     * persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * The orderId column is written from this reference. Because the link is lazy, reading the
     * order's fields outside an open session can fail.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    private OrderPo orderPo;

    /**
     * Kept as a plain Long rather than a mapped relation, so loading a delivery never loads a shop
     * entity.
     */
    @Column
    private Long shopId;

    @Column
    private Integer storeHouseId;
    /**
     * 配送状态，使用IShop.DeliveryStatus定义的常量值。
     */
    @Column
    private Integer deliveryStatus;

    /**
     * 配送方式, 1 门店自提, 2 门店配送
     */
    @Column
    private Integer deliveryWay;

    /**
     * 物流公司, 门店自提为空
     */
    @Column
    private String logisticsCompany;

    /**
     * 物流编码, 门店自提为空
     */
    @Column
    private String logisticsNumber;

    /**
     * 联系人, 门店自提对应自提人, 可为空
     */
    @Column
    private String linkMan;

    /**
     * 联系人手机, 门店自提对应自提人手机, 可为空
     */
    @Column
    private String moile;

    /**
     * 创建时间
     */
    @Column
    private Date createDate = DateTool.nowTimestamp();

    /**
     * The list stays unloaded until it is first accessed inside a session.
     */
    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "deliveryOrderPo")
    private List<DeliveryItemPo> deliveryItemPos;

    /**
     * 补货单状态
     * 1--创建补货单
     * 2--等待中心仓发货
     * 3--中心仓已发货
     * 4--已完结
     * 5--未创建
     */
    @Column(name = "replenish_status")
    private Integer replenishStatus = 1;

    /**
     * 补货单号
     */
    @Column
    private Long replenishOrderId;

    /**
     * Only the id is stored, with no mapped relation, and it stays null until a replenishment
     * order is linked.
     */
    public Long getReplenishOrderId() {
        return replenishOrderId;
    }

    public void setReplenishOrderId(Long replenishOrderId) {
        this.replenishOrderId = replenishOrderId;
    }

    /**
     * Every new object starts at 1, the created state in the field's list. A delivery that needs
     * no replenishment therefore keeps 1 unless a caller sets 5.
     */
    public Integer getReplenishStatus() {
        return replenishStatus;
    }

    public void setReplenishStatus(Integer replenishStatus) {
        this.replenishStatus = replenishStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public List<DeliveryItemPo> getDeliveryItemPos() {
        return deliveryItemPos;
    }

    public void setDeliveryItemPos(List<DeliveryItemPo> deliveryItemPos) {
        this.deliveryItemPos = deliveryItemPos;
    }

    public OrderPo getOrderPo() {
        return orderPo;
    }

    public void setOrderPo(OrderPo orderPo) {
        this.orderPo = orderPo;
    }

    public Integer getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(Integer deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getMoile() {
        return moile;
    }

    public void setMoile(String moile) {
        this.moile = moile;
    }

    /**
     * Defaults to the construction time from DateTool.nowTimestamp(). It is held as a
     * java.util.Date even though that value is a Timestamp.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getStoreHouseId() {
        return storeHouseId;
    }

    public void setStoreHouseId(Integer storeHouseId) {
        this.storeHouseId = storeHouseId;
    }
}
