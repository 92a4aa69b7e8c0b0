/*
 * Pages through every SearchWordPo and stores the total and the page in the given PageControl.
 */
package com.cydalix.dao.mysql.search;

import com.cydalix.bean.PageControl;
import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import javax.persistence.Query;

public class SearchWordRepositoryImpl extends CommonManageAbleDao implements SearchWordDao {


    @Override
    public void findForBuildIndex(PageControl pageControl) {
        // Counts only when no count is stored yet; a stored count is kept across pages.
        if (pageControl.getCount()==0){
            Query queryCount=getEntityManager().createQuery("select count(p) from SearchWordPo p");
            Number count=(Number)queryCount.getSingleResult();
            pageControl.setCount(count.intValue());
        }
        // Ordering by id keeps the pages stable, so consecutive offsets neither skip nor repeat
        // words.
        Query query=getEntityManager().createQuery("from SearchWordPo p order by p.id");
        pageControl.setList(query.setFirstResult(pageControl.getBegin()).setMaxResults(pageControl.getPageSize()).getResultList());

    }
}
