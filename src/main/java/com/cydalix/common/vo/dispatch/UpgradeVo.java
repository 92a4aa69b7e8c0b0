/*
 * Holds an upgrade answer in public fields. copyFrom fills force, newVersion, info and url from an
 * UpgradeRo but never sets need, so need stays true.
 */
package com.cydalix.common.vo.dispatch;

import com.cydalix.common.ro.upgrade.UpgradeRo;

public class UpgradeVo {
    public boolean need = true;
    public boolean force = true;
    public String newVersion;
    public String info;
    public String url;

    public static UpgradeVo copyFrom(UpgradeRo ro){
        UpgradeVo vo = new UpgradeVo();
        vo.force = ro.getForce();
        vo.newVersion = ro.getVersion();
        vo.info = ro.getInfo();
        vo.url = ro.getUrl();
        return vo;
    }
}
