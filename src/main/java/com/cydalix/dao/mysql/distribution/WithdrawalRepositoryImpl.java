/*
 * Backs WithdrawalDao with a native query joining withdrawal, shop and total_rebate, mapped
 * through the WithdrawalDetailVo result set mapping; Spring Data attaches it to
 * WithdrawalRepository by its Impl suffix.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.distribution.WithdrawalDetailVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * @ClassName: WithdrawalRepositoryImpl
 */
@Repository
public class WithdrawalRepositoryImpl extends CommonManageAbleDao implements WithdrawalDao {

    @Override
    public List<WithdrawalDetailVo> findWithdrawalDetailVos(Long totalId) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT s.id shopId,s. NAME shopName,(t.lower_total_money + t.lower_lower_total_money) rebateTotalMoney,");
        // When the withdrawal's stored total compares equal to '0', the total's current
        // total_withdrawal_money is shown instead; a NULL stored total falls to ELSE and stays
        // NULL.
        sb.append(" (CASE w.total_withdrawal_amount when '0' then t.total_withdrawal_money ELSE w.total_withdrawal_amount END ) withdrawalTotalMoney,");
        sb.append(" w.current_withdrawal_amount currentWithdrawalMoney,");
        sb.append(" w.lower_withdrawal_amount lowerWithdrawalMoney ,");
        sb.append(" w.status status,");
        sb.append(" w.applyDate applyDate,");
        sb.append(" w.payDate withdrawalDate ");
        sb.append(" FROM withdrawal w, shop s,total_rebate t");
        sb.append(" WHERE t.id = w.totalid AND t.shopid = s.id");
        sb.append(" AND w.totalid =:totalId");
        // Status ascending here, the opposite of findByTotalidOrderApplyDate.
        sb.append(" ORDER BY w.status,");
        sb.append(" w.applydate DESC");
        Query query = getEntityManager().createNativeQuery(sb.toString(), "WithdrawalDetailVo");
        // totalId is bound, not concatenated; a null value matches no rows.
        query.setParameter("totalId", totalId);
        return query.getResultList();
    }
}
