/*
 * Declares a paged lookup of search logs at or after a timestamp.
 */
package com.cydalix.dao.mysql.search;

import com.cydalix.bean.PageControl;

import java.sql.Timestamp;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface SearchLogDao{

    void findAfter(PageControl pc, Timestamp afterThis);
}
