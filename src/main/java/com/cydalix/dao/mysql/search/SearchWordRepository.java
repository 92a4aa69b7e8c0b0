/*
 * SearchWordPo repository keyed by Integer, adding findForBuildIndex from SearchWordDao to
 * JpaRepository.
 */
package com.cydalix.dao.mysql.search;

import com.cydalix.common.po.search.SearchWordPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SearchWordRepository extends JpaRepository<SearchWordPo,Integer>, SearchWordDao {
}
