/*
 * Declares the paged loan search that XiMuLoanRepositoryImpl implements with criteria built from
 * XimuQueryReqVo.
 */
package com.cydalix.dao.mysql.ximu;

import com.cydalix.common.po.ximu.XiMuLoanPo;
import com.cydalix.common.vo.ximu.XimuQueryReqVo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface XiMuLoanDao {
    /**
     * 查询西木订单
     * @param vo
     * @param pageable
     * @return
     */
    Page<XiMuLoanPo> searchXiMuLoans(XimuQueryReqVo vo, Pageable pageable);
}
