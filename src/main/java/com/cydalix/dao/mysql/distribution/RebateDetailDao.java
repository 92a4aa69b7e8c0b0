/*
 * Custom native-SQL reads for rebate details returning RebateDetailVo projections, implemented by
 * RebateDetailRepositoryImpl and reached through RebateDetailRepository.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.vo.distribution.RebateDetailVo;

import java.util.List;

/**
 * @ClassName: RebateDetailDao
 */
public interface RebateDetailDao {

    public List<RebateDetailVo> findRebateDetailVosByTypeAndTotalId(String type, Long totalId);

    public List<RebateDetailVo> findRebateDetailVos(String type, Long shopId);

    public RebateDetailVo findRebateDetailVo(Long shopId, Long totalId);
}
