/*
 * Holds three arrays of base URLs, named rest, pic and uploader. dev returns an instance with one
 * fixed address in each.
 */
package com.cydalix.common.vo.dispatch;

public class ServerInfoVo {
    public String[] rest;
    public String[] pic;
    public String[] uploader;

    public static ServerInfoVo dev() {
        ServerInfoVo vo = new ServerInfoVo();
        vo.rest = new String[]{"http://10.0.0.101:6060/"};
        vo.pic = new String[]{"http://10.0.0.101/"};
        vo.uploader = new String[]{"http://10.0.0.101:9090/"};
        return vo;
    }


}
