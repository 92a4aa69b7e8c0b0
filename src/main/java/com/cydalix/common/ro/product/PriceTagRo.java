/*
 * Redis object for a price tag, holding its id, category id, name and weight as nullable boxed
 * values; as an AbstractRedisObj it can be written with CommonRedisDao.hmset(key, ro). It has no
 * @Ro, so RoKeyGenerator gives "PriceTagRo:5" for id 5 and "PriceTagRo:all" for its id set.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.ro.AbstractRedisObj;

public class PriceTagRo extends AbstractRedisObj {

    private Integer id;

    private Integer categoryId;

    private String name;

    private Integer weight;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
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

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
