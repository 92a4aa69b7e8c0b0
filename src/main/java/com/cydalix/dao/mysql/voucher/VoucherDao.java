package com.cydalix.dao.mysql.voucher;

import com.cydalix.common.po.voucher.VoucherConstant;
import com.cydalix.common.po.voucher.VoucherPo;
import com.cydalix.vo.statistic.UserVoucherStatisticResultVo;

import java.util.List;
import java.util.Map;

/**
 * 优惠券dao层接口
 */
public interface VoucherDao {
    /**
     * 根据状态列出符合条件的优惠券资源集合
     * @param memberId 会员ID
     * @return key为优惠券不同的使用状态，value为指定状态的优惠券资源对象列表
     */
    Map<VoucherConstant.VoucherUseStatus, List<VoucherPo>> listVoucherByUseStatus(int memberId);

    /**
     * 查找所有会员的优惠券情况，接口主要用于统计会员优惠券的统计<br>
     * @param params
     * @return
     */
    List<UserVoucherStatisticResultVo> findAllUserVouchers(Map<String,Object> params);

}
