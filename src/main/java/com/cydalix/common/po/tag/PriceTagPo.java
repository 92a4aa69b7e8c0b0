/*
 * Maps price_tag rows linked to products through pro_product_price_tag. Each belongs to a category
 * and carries a name, a weight and a status.
 */
package com.cydalix.common.po.tag;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.product.CategoryPo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 价格标签
 */
@Entity
@Table(name = "price_tag")
public class PriceTagPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * A ManyToOne without a fetch setting is eager by JPA default, so loading a price tag also
     * loads its CategoryPo through categoryId.
     */
    @ManyToOne
    @JoinColumn(name = "categoryId")
    private CategoryPo category;

    private String name;

    /**
     * Getter only, so weight is read from the database and cannot be changed through this class.
     */
    private Integer weight;

    private Integer status;

    public Integer getId() {
        return id;
    }

    public CategoryPo getCategory() {
        return category;
    }

    public void setCategory(CategoryPo category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
