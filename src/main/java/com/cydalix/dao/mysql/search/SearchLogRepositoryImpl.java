/*
 * Fills a PageControl with one page of SearchLogPo rows whose ts is at or after a given time,
 * ordered by ts.
 */
package com.cydalix.dao.mysql.search;

import com.cydalix.bean.PageControl;
import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import java.sql.Timestamp;

import javax.persistence.Query;

public class SearchLogRepositoryImpl extends CommonManageAbleDao implements SearchLogDao {


    public void findAfter(PageControl pc, Timestamp afterThis) {
        // The count runs only while the stored count is 0, so later pages reuse it. A true count
        // of 0 repeats the count query on every call.
        if (pc.getCount()==0){
            Query queryCount = getEntityManager().createQuery("select count(p) from SearchLogPo p where p.ts>=:afterThis");
            queryCount.setParameter("afterThis",afterThis);
            Number count=(Number)queryCount.getSingleResult();
            pc.setCount(count.intValue());
        }
        Query queryResult = getEntityManager().createQuery("from SearchLogPo p where p.ts>=:afterThis order by ts");
        queryResult.setParameter("afterThis",afterThis);
        // The page starts at pc.getBegin() and holds at most pc.getPageSize() rows. The result is
        // written into pc rather than returned.
        pc.setList(queryResult.setFirstResult(pc.getBegin()).setMaxResults(pc.getPageSize()).getResultList());
    }

}
