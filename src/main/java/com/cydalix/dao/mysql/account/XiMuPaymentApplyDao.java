/*
 * Custom search fragment. It fills the given PageControl with one page of payment applies and the
 * total count, and returns it.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.bean.PageControl;
import com.cydalix.common.vo.ximu.XimuApplyQueryReqVo;

import org.springframework.stereotype.Repository;

@Repository
public interface XiMuPaymentApplyDao {
    
    PageControl searchXimuApplies(XimuApplyQueryReqVo vo, PageControl pageControl);
}
