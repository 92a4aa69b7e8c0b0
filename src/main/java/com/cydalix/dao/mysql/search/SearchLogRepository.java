/*
 * SearchLogPo repository with Long ids, adding findAfter from SearchLogDao to JpaRepository.
 */
package com.cydalix.dao.mysql.search;

import com.cydalix.common.po.search.SearchLogPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SearchLogRepository extends JpaRepository<SearchLogPo,Long>, SearchLogDao {


}
