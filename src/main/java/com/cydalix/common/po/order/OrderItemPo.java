/*
 * JPA entity for the order_item table. Each row is one product line of an OrderPo, holding
 * quantity, unit price, depot and cost prices, a copied product name and logo, and cent amounts
 * for deductions, real payment and the undiscounted total. It can be built from a
 * CreateOrderItemVo, which fills product, center, name, prices, quantity and logo. Id, order,
 * unit, specification and the amount fields stay at their defaults. The class also carries a
 * native-query result mapping for sales statistics.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.model.order.ICreateOrderItemVo;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.order.CreateOrderItemVo;
import com.cydalix.vo.statistic.ProductSalesStatisticResultVo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

/**
 * Each result row becomes a ProductSalesStatisticResultVo by calling its constructor with these
 * seven columns in this exact order. A query using this mapping must select them under exactly
 * these aliases, with types that fit the constructor.
 */
@SqlResultSetMapping(name = "ProductSalesStatisticBinding", classes = @ConstructorResult(targetClass = ProductSalesStatisticResultVo.class, columns = {@ColumnResult(name = "province_name"), @ColumnResult(name = "shop_type_name"), @ColumnResult(name = "product_category"), @ColumnResult(name = "product_name"), @ColumnResult(name = "avg_price"), @ColumnResult(name = "total_quantity"), @ColumnResult(name = "total_amount")}))
@Entity
@Table(name = "order_item")
public class OrderItemPo implements Persistent, ICreateOrderItemVo {
    // No generator is declared, so the id must be assigned before the item is persisted.
    @Id protected Long id;

    // Required lazy link to the order, stored in orderId. Persist, merge, refresh and detach
    // cascade to the order, but remove does not, so deleting an item leaves its order in place.
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    protected OrderPo orderPo;

    @Column(nullable = false)
    protected Long productId;

    @Column
    private String unit;

    @Column
    private String specification;

    @Column(length = 50)
    private String centerId;


    @Column(nullable = false)
    protected Integer quantity;

    // Primitive int, so a price is never null and a fresh object starts at 0.
    @Column(nullable = false)
    protected int price;

    /**
     * 以下字段为冗余字段
     */
    @Column(length = 255)
    protected String name;

    @Column(length = 255)
    protected String productLogo;

    // Both this column and costPrice are non-null with no default, so each must hold a value, from
    // the copying constructor or a setter, before the row is written.
    @Column(nullable = false)
    private Integer depotPrice;

    @Column(nullable = false)
    private Integer costPrice;

    // Starts at 0 rather than null, as do the amount fields below, so sums over items see zero
    // unless a setter stores null.
    private Integer costDqAmount = 0;

    /**
     * 积分抵消的金额, 单位(分)
     */
    private Integer integalDqAmount = 0;

    /**
     * 商品实付金额, 单位(分), 等于paymentFee分摊到每个orderItem
     */
    private Integer realPayAmount = 0;

    /**
     * 商品总金额, 单位(分), 相当于订单商品项，未对商品进行任何折扣的总金额
     */
    private Integer totalAmount = 0;

    public OrderItemPo() {
    }

    // Copies the listed fields one by one; a null argument throws NullPointerException on the
    // first line.
    public OrderItemPo(CreateOrderItemVo createOrderItemVo) {
        this.productId = createOrderItemVo.getProductId();
        this.centerId = createOrderItemVo.getCenterId();
        this.name = createOrderItemVo.getName();
        this.price = createOrderItemVo.getPrice();
        this.depotPrice = createOrderItemVo.getDepotPrice();
        this.costPrice = createOrderItemVo.getCostPrice();
        this.quantity = createOrderItemVo.getQuantity();
        this.productLogo = createOrderItemVo.getProductLogo();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public OrderPo getOrderPo() {
        return orderPo;
    }

    public void setOrderPo(OrderPo orderPo) {
        this.orderPo = orderPo;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    // Multiplies unit price by quantity in int arithmetic: price 1250 and quantity 3 give 3750.
    // Deductions and paid amounts play no part. A null quantity throws NullPointerException on
    // unboxing, and a product beyond the int range wraps around.
    public int getLineTotal() {
        return price * quantity;
    }


    public Integer getDepotPrice() {
        return depotPrice;
    }

    public void setDepotPrice(Integer depotPrice) {
        this.depotPrice = depotPrice;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }


    public Integer getCostDqAmount() {
        return costDqAmount;
    }

    public void setCostDqAmount(Integer costDqAmount) {
        this.costDqAmount = costDqAmount;
    }

    public Integer getIntegalDqAmount() {
        return integalDqAmount;
    }

    public void setIntegalDqAmount(Integer integalDqAmount) {
        this.integalDqAmount = integalDqAmount;
    }

    public Integer getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(Integer realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }



    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
