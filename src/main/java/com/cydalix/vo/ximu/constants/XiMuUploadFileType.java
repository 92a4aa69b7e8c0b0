/*
 * getName gives the lower-case text: ORDER.getName() is "order", while ORDER.name() is "ORDER".
 */
package com.cydalix.vo.ximu.constants;

/**
 * 上传西木的文件类型
 */
public enum XiMuUploadFileType {
    ORDER("order"),
    LOAN("loan");

    private String name;

    XiMuUploadFileType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
