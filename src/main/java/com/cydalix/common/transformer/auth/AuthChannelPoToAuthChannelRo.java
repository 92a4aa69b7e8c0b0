/*
 * Converts an AuthChannelPo into a new AuthChannelRo as a Guava Function, copying channel, salt,
 * description and update time.
 */
package com.cydalix.common.transformer.auth;

import com.cydalix.common.po.auth.AuthChannelPo;
import com.cydalix.common.ro.auth.AuthChannelRo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * 将AuthChannelPo 转换成 AuthChannelRo 的转换器
 *
 */
public class AuthChannelPoToAuthChannelRo implements Function<AuthChannelPo, AuthChannelRo>, Serializable {

    @Override
    public AuthChannelRo apply(AuthChannelPo po) {
        // ro stays null when po is null, so a null input maps to a null result rather than an
        // empty object.
        AuthChannelRo ro = null;
        if(po!=null){
            ro = new AuthChannelRo();
            ro.setChannel(po.getChannel());
            ro.setSalt(po.getSalt());
            ro.setDescription(po.getDescription());
            ro.setUpdateTime(po.getUpdateTime());
        }
        return ro;
    }

}
