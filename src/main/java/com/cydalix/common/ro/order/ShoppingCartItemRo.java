/*
 * Represents one shopping cart line: a product id, a quantity, a creation time and a stock total.
 * The class implements Externalizable directly. Only productId, quantity and createTime are
 * written and read back, in that order, so allQuantity does not survive serialization. compareTo
 * sorts lines by createTime, newest first.
 */
package com.cydalix.common.ro.order;

import com.cydalix.common.util.ExternalizationHelper;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;

public class ShoppingCartItemRo implements Externalizable,Comparable<ShoppingCartItemRo> {

    private Long productId;
    private Integer quantity;

    private Timestamp createTime;
    /**
     * Not written by writeExternal, so it is null after readExternal until set again.
     */
    private Integer allQuantity; //库存总数

    public Integer getAllQuantity() {
        return allQuantity;
    }

    public void setAllQuantity(Integer allQuantity) {
        this.allQuantity = allQuantity;
    }

    /**
     * Externalizable requires a public no-arg constructor to recreate the object before
     * readExternal runs.
     */
    public ShoppingCartItemRo(){}

    public ShoppingCartItemRo(Long productId, Integer quantity, Timestamp createTime) {
        this.productId = productId;
        this.quantity = quantity;
        this.createTime = createTime;
    }

    /**
     * Leaves createTime null. compareTo dereferences createTime on both items, so set it before
     * sorting.
     */
    public ShoppingCartItemRo(Long productId, Integer quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        ExternalizationHelper.writeLong(out, productId);
        ExternalizationHelper.writeInteger(out, quantity);
        ExternalizationHelper.writeSqlTimestamp(out,this.createTime);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads in the same order writeExternal writes: productId, quantity, createTime.
        productId = ExternalizationHelper.readLong(in);
        quantity = ExternalizationHelper.readInteger(in);
        this.createTime = ExternalizationHelper.readSqlTimestamp(in);
    }

    // 按创建时间倒序，新的排在前面
    @Override
    public int compareTo(ShoppingCartItemRo ro){
        // Example: this at 10:00 and the other at 11:00 gives before() true and returns 1, so this
        // sorts after the newer item. Equal times return 0.
        if(this.getCreateTime().before(ro.getCreateTime()))
            return 1;
        else if(this.getCreateTime().after(ro.getCreateTime()))
            return -1;
        else
            return 0;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }
}
