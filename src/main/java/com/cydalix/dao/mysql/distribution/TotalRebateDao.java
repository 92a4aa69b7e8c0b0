/*
 * Native-SQL read contract for rebate totals and pending withdrawals, implemented by
 * TotalRebateRepositoryImpl.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.vo.distribution.RebateWithdrawalVo;
import com.cydalix.common.vo.distribution.TotalRebateVo;

import java.util.List;

/**
 * @ClassName: TotalRebateDao
 */
public interface TotalRebateDao {

    public List<RebateWithdrawalVo> findByCurrentWithdrawalMoney();

    public List<TotalRebateVo> findAllTotalRebateVos();

    public TotalRebateVo findTotalRebateVoByShopId(Long shopId);

}
