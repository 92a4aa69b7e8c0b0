/*
 * Supplies VoucherTypeRepository's custom create method; Spring Data binds it through the Impl
 * naming convention.
 */
package com.cydalix.dao.mysql.voucher;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.voucher.VoucherTypePo;

public class VoucherTypeRepositoryImpl extends CommonManageAbleDao implements VoucherTypeDao {

    /**
     * 创建优惠券资源。
     *
     * @param voucherTypePo
     */
    @Override
    public void createVoucherTypeResource(VoucherTypePo voucherTypePo) {
        // persist makes the entity managed; its insert runs at flush or commit.
        getEntityManager().persist(voucherTypePo);
    }

}
