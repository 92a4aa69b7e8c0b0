/*
 * Read contract for a rebate total's withdrawal history, implemented by WithdrawalRepositoryImpl.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.vo.distribution.WithdrawalDetailVo;

import java.util.List;

/**
 * @ClassName: WithdrawalDao
 */
public interface WithdrawalDao {

    public List<WithdrawalDetailVo> findWithdrawalDetailVos(Long totalId);


}
