/*
 * Builds one JPQL FROM/WHERE text from the request's filters. It turns that text into a page query
 * and, with a COUNT prefix, a count query. It binds the same parameters to both, then writes the
 * page rows and the total into the given PageControl. Conditions are appended and parameters bound
 * under identical tests, so every named parameter in the text gets a value.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.bean.PageControl;
import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.payment.PaymentApplyStatus;
import com.cydalix.common.vo.ximu.XimuApplyQueryReqVo;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.codelogger.utils.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class XiMuPaymentApplyRepositoryImpl extends CommonManageAbleDao implements XiMuPaymentApplyDao {
    
    @Override
    public PageControl searchXimuApplies(final XimuApplyQueryReqVo vo, PageControl pageControl) {
        // Put in front of the same filter text, so the total counts exactly the rows the page
        // query filters.
        String countPrefix = "SELECT COUNT(*) ";
        // Each filter appends "condition AND". The city filter comes last and adds no AND.
        StringBuilder sqlBuilder = new StringBuilder("FROM XiMuPaymentApplyPo xmpa WHERE");
        if (StringUtils.isNotBlank(vo.getCust_tel())) {
            sqlBuilder.append(" xmpa.cust_tel = :cust_tel AND");
        }
        // A null status or ALL adds no condition.
        if (vo.getApplyStatus() != null && vo.getApplyStatus() != PaymentApplyStatus.ALL) {
            sqlBuilder.append(" xmpa.paymentApplyStatus = :paymentApplyStatus AND");
        }
        if (vo.getPreApplyStatus() != null && vo.getPreApplyStatus() != PaymentApplyStatus.ALL) {
            sqlBuilder.append(" xmpa.preApplyStatus = :preApplyStatus AND");
        }
        // A null or empty collection adds no condition.
        if (CollectionUtils.isNotEmpty(vo.getCityIds())) {
            sqlBuilder.append(" xmpa.shop.city.id IN :cityIds");
        }
        // Example with only cust_tel set: "... WHERE xmpa.cust_tel = :cust_tel AND" loses its
        // trailing AND. With no filters, "... xmpa WHERE" loses WHERE. substringBeforeLast removes
        // the final word only because endsWith has already confirmed that it is at the end.
        String sql = sqlBuilder.toString();
        // drop a dangling WHERE or AND left when a filter is absent
        String fixedSql = sql.endsWith("WHERE") ? StringUtils.substringBeforeLast(sql, "WHERE") : sql;
        fixedSql = fixedSql.endsWith("AND") ? StringUtils.substringBeforeLast(fixedSql, "AND") : fixedSql;
        // The page query and the count query share the same filter text.
        Query query = getEntityManager().createQuery(fixedSql);
        Query countQuery = getEntityManager().createQuery(countPrefix + fixedSql);
        // These tests must stay in step with the tests above. A condition appended without its
        // parameter bound, or the other way round, makes the query fail.
        if (StringUtils.isNotBlank(vo.getCust_tel())) {
            query.setParameter("cust_tel", vo.getCust_tel());
            countQuery.setParameter("cust_tel", vo.getCust_tel());
        }
        if (vo.getApplyStatus() != null && vo.getApplyStatus() != PaymentApplyStatus.ALL) {
            query.setParameter("paymentApplyStatus", vo.getApplyStatus());
            countQuery.setParameter("paymentApplyStatus", vo.getApplyStatus());
        }
        if (vo.getPreApplyStatus() != null && vo.getPreApplyStatus() != PaymentApplyStatus.ALL) {
            query.setParameter("preApplyStatus", vo.getPreApplyStatus());
            countQuery.setParameter("preApplyStatus", vo.getPreApplyStatus());
        }
        if (CollectionUtils.isNotEmpty(vo.getCityIds())) {
            query.setParameter("cityIds", vo.getCityIds());
            countQuery.setParameter("cityIds", vo.getCityIds());
        }
        // The result window starts at pageControl.getBegin() and holds at most getPageSize() rows.
        @SuppressWarnings("rawtypes")
        List resultList = query.setFirstResult(pageControl.getBegin())
                .setMaxResults(pageControl.getPageSize()).getResultList();
        pageControl.setList(resultList);
        // The COUNT result is read through toString() into an Integer. The same PageControl
        // instance is filled and returned.
        pageControl.setCount(Integer.valueOf(countQuery.getSingleResult().toString()));
        return pageControl;
    }
}
