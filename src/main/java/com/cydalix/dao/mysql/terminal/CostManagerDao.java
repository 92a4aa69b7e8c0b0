package com.cydalix.dao.mysql.terminal;

import com.cydalix.common.po.terminal.CostManagerPo;

import java.util.List;

/**
 * 账户消费记录dao接口
 */
public interface CostManagerDao {
    /**
     * 批量添加消费记录
     * @param costManagerPos
     */
    void batchSave(List<CostManagerPo> costManagerPos);
}
