/*
 * Custom fragment for a paged search of loan applies, filtered by the request.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.po.payment.ZsgfLoanApplyPo;
import com.cydalix.common.vo.zsgf.ZsgfLoanQueryReqVo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface ZsgfLoanApplyDao {

    /**
     * Returns one Page that holds both the rows and the total.
     */
    Page<ZsgfLoanApplyPo> searchZsgfLoans(ZsgfLoanQueryReqVo vo, Pageable pageable);

}
