package com.cydalix.dao.mysql.voucher;

import com.cydalix.common.po.voucher.VoucherTypePo;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * 优惠券类型接口
 */
@NoRepositoryBean
public interface VoucherTypeDao {
    /**
     * 创建优惠券资源。
     *
     * @param voucherTypePo
     */
    void createVoucherTypeResource(VoucherTypePo voucherTypePo);


}
