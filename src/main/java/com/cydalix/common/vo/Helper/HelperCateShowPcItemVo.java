/*
 * Builds a two-field view of a HelperContentPo: its id as text and its title.
 */
package com.cydalix.common.vo.Helper;

import com.cydalix.common.po.helper.HelperContentPo;

public class HelperCateShowPcItemVo {
    private String contentId;
    private String title;

    public HelperCateShowPcItemVo(HelperContentPo po) {
        // toString is called on the id, so a null po or a null id throws NullPointerException.
        this.contentId = po.getId().toString();
        this.title = po.getTitle();
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
