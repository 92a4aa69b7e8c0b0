/*
 * Builds a view of a HelperContentPo that holds its id as text, its title and its content, each of
 * which can be changed afterwards through setters.
 */
package com.cydalix.common.vo.Helper;

import com.cydalix.common.po.helper.HelperContentPo;

public class HelperContentItemVo {
    private String contentId;
    private String title;
    private String content;

    public HelperContentItemVo(HelperContentPo po) {
        // A null po or a null id throws NullPointerException here, before any field is set.
        this.contentId = po.getId().toString();
        this.title = po.getTitle();
        this.content = po.getContent();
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
