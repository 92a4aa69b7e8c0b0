/*
 * Read-only product record: seven values go in through the constructor, each getter returns its
 * value unchanged, and there are no setters.
 */
package com.cydalix.vo.search;

import java.util.Date;

/**
 * 推送到京东的商品
 */
public class ProductToJDVo {

    private String numIid;

    private Integer price;

    private String approveStatus;

    private String title;

    private Date created;

    private Date modified;

    private String picUrl;

    /**
     * Values are stored as passed, with no null checks. The two Date objects are shared with the
     * caller, so changing them afterwards changes this record too.
     */
    public ProductToJDVo(String numIid, Integer price, String approveStatus, String title, Date created, Date
            modified, String picUrl) {
        this.numIid = numIid;
        this.price = price;
        this.approveStatus = approveStatus;
        this.title = title;
        this.created = created;
        this.modified = modified;
        this.picUrl = picUrl;
    }

    public String getNumIid() {
        return numIid;
    }

    public Integer getPrice() {
        return price;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getTitle() {
        return title;
    }

    public Date getCreated() {
        return created;
    }

    public Date getModified() {
        return modified;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
