/*
 * Carries the filters and paging for a search of payment applies. Page and page size default to 1
 * and 50. A phone filter and a city-id filter are optional. Both status filters start at
 * WAIT_FOR_AUDIT. XiMuPaymentApplyRepositoryImpl adds one condition for each filter that is set.
 */
package com.cydalix.common.vo.ximu;

import com.cydalix.common.po.payment.PaymentApplyStatus;

import java.util.Collection;

public class XimuApplyQueryReqVo {

    public static final int DEFAULT_PAGESIZE = 50;
    public static final int DEFAULT_PAGE = 1;
    int page = DEFAULT_PAGE;
    int pageSize = DEFAULT_PAGESIZE;

    String cust_tel;
    /**
     * With these defaults, a fresh request matches only applies whose two statuses are both
     * WAIT_FOR_AUDIT. Setting either one to ALL or null drops that condition.
     */
    PaymentApplyStatus applyStatus = PaymentApplyStatus.WAIT_FOR_AUDIT;
    PaymentApplyStatus preApplyStatus = PaymentApplyStatus.WAIT_FOR_AUDIT;
    /**
     * A null or empty collection adds no city condition to the search.
     */
    Collection<Integer> cityIds;

    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public String getCust_tel() {
        return cust_tel;
    }
    public void setCust_tel(String cust_tel) {
        this.cust_tel = cust_tel;
    }
    public PaymentApplyStatus getPreApplyStatus() {
        return preApplyStatus;
    }
    public void setPreApplyStatus(PaymentApplyStatus preApplyStatus) {
        this.preApplyStatus = preApplyStatus;
    }
    public PaymentApplyStatus getApplyStatus() {
        return applyStatus;
    }
    public void setApplyStatus(PaymentApplyStatus paymentApplyStatus) {
        this.applyStatus = paymentApplyStatus;
    }
    public Collection<Integer> getCityIds() {
        return cityIds;
    }
    public void setCityIds(Collection<Integer> cityIds) {
        this.cityIds = cityIds;
    }
    
}
