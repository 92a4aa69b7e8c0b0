/*
 * Custom fragment for paged account search. SmpAccountRepository extends it, and
 * SmpAccountRepositoryImpl provides the body.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.po.user.SmpAccountPo;
import com.cydalix.common.vo.search.SmpAccountReqVo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface SmpAccountDao { //NOSONAR

    /**
     * Returns one page as described by pageable.
     */
    Page<SmpAccountPo> findSmpAccByPage(SmpAccountReqVo vo, PageRequest pageable);

}
