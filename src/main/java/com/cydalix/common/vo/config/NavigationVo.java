package com.cydalix.common.vo.config;

import java.io.Serializable;

/**
 * 通用按钮VO
 */
public class NavigationVo implements Serializable {
    /**
     * 按钮名称
     */
    public String name;
    /**
     * 按钮类型 插入js 跳页 csrwindow pageshow refresh callfunc
     */
    public String type;
    /**
     * 点击按钮时提交的数据
     */
    public String postData;
    /**
     * 按钮的请求uri
     */
    public String uri;
}
