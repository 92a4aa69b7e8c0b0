/*
 * JPA entity for table store_salearea, linking an Integer area_id to an Integer store_id under a
 * generated id, and home of a named native-query mapping to StoreAreaVo.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.depot.StoreAreaVo;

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
 * A native query using this mapping must alias its columns id, storeName, areaName, areaId and
 * storeId; they are passed in that order to a StoreAreaVo constructor, with the two names untyped
 * so they arrive as the driver returns them.
 */
@SqlResultSetMapping(name = "StoreAreaVo", classes = @ConstructorResult(targetClass = StoreAreaVo.class, columns = {
        @ColumnResult(name = "id", type = Integer.class), @ColumnResult(name = "storeName"),
        @ColumnResult(name = "areaName"), @ColumnResult(name = "areaId", type = Integer.class),
        @ColumnResult(name = "storeId", type = Integer.class)}))
@Entity
@Table(name = "store_salearea")
public class StoreAreaPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    @Column(name = "area_id")
    private Integer areaId;

    @Column(name = "store_id")
    private Integer storeId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
