/*
 * JPA entity for order_consignee with a caller-assigned id and a mobile number.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "order_consignee")
public class OrderConsigneePo implements Persistent {

    /**
     * No generator: set id before saving.
     */
    @Id
    private Long id;

    private String mobile;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
