/*
 * Declares paging over all search words for index building.
 */
package com.cydalix.dao.mysql.search;

import com.cydalix.bean.PageControl;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface SearchWordDao {

    void findForBuildIndex(PageControl pageControl);
}
