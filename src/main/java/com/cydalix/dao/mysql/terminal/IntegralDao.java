package com.cydalix.dao.mysql.terminal;

import com.cydalix.common.po.terminal.IntegralPo;

import java.util.List;

/**
 * 会员积分操作记录
 */
public interface IntegralDao {

    /**
     * 批量添加
     * @param integralPos
     */
    void batchSave(List<IntegralPo> integralPos);
}
