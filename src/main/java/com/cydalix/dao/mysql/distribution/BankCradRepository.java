/*
 * Repository for shop bank cards; removal is a status change, not a row delete.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.distribution.BankCardPo;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 银行卡信息
 */
@Repository
public interface BankCradRepository extends CommonRepository<BankCardPo, Long>, BankCardDao{

    /**
     * Only cards with status '1' are listed.
     */
    @Query(value = "From BankCardPo b where b.shopPo.id =?1 and b.status='1'")
    public List<BankCardPo> findBankCardPosByShopId(Long shopId);

    /**
     * Bulk update setting status '2'; the row stays, but findBankCardPosByShopId no longer returns
     * it.
     */
    @Query(value = "update BankCardPo set status='2' where id=?1")
    @Modifying
    public void deleteCard(Long id);
}
