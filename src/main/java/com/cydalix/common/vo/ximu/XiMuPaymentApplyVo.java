/*
 * Adds display names for province, city and district to the persisted payment apply record, in
 * three groups with the prefixes regi, resid and mer. Each name is a plain property with a getter
 * and setter. Nothing ties the groups together or checks them, so each value is set and read on
 * its own.
 */
package com.cydalix.common.vo.ximu;

import com.cydalix.common.po.payment.XiMuPaymentApplyPo;

public class XiMuPaymentApplyVo extends XiMuPaymentApplyPo {

    /**
     * regi group of names: province, city and district.
     */
    protected String regiProvinceName;
    protected String regiCityName;
    protected String regiDistrictName;
    /**
     * resid group, with the same three levels as regi.
     */
    protected String residProvinceName;
    protected String residCityName;
    protected String residDistrictName;
    /**
     * mer group, with the same three levels as regi.
     */
    protected String merProvinceName;
    protected String merCityName;
    protected String merDistrictName;
    
    /**
     * These accessors store and return values exactly as given, with no trimming, lookup or null
     * check. Null is kept as null.
     */
    public String getRegiProvinceName() {
        return regiProvinceName;
    }
    public void setRegiProvinceName(String regiProvinceName) {
        this.regiProvinceName = regiProvinceName;
    }
    public String getRegiCityName() {
        return regiCityName;
    }
    public void setRegiCityName(String regiCityName) {
        this.regiCityName = regiCityName;
    }
    public String getRegiDistrictName() {
        return regiDistrictName;
    }
    public void setRegiDistrictName(String regiDistrictName) {
        this.regiDistrictName = regiDistrictName;
    }
    public String getResidProvinceName() {
        return residProvinceName;
    }
    public void setResidProvinceName(String residProvinceName) {
        this.residProvinceName = residProvinceName;
    }
    public String getResidCityName() {
        return residCityName;
    }
    public void setResidCityName(String residCityName) {
        this.residCityName = residCityName;
    }
    public String getResidDistrictName() {
        return residDistrictName;
    }
    public void setResidDistrictName(String residDistrictName) {
        this.residDistrictName = residDistrictName;
    }
    public String getMerProvinceName() {
        return merProvinceName;
    }
    public void setMerProvinceName(String merProvinceName) {
        this.merProvinceName = merProvinceName;
    }
    public String getMerCityName() {
        return merCityName;
    }
    public void setMerCityName(String merCityName) {
        this.merCityName = merCityName;
    }
    public String getMerDistrictName() {
        return merDistrictName;
    }
    public void setMerDistrictName(String merDistrictName) {
        this.merDistrictName = merDistrictName;
    }
    
}
