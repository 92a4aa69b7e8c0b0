/*
 * Custom fragment that CompanyRepository mixes in to look up companies by a list of ids.
 */
package com.cydalix.dao.mysql.company;

import com.cydalix.common.po.organization.CompanyPo;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface CompanyDao {
    /**
     * CompanyRepositoryImpl implements this by passing the whole list to a single findAll call.
     */
    public List<CompanyPo> findByIds(List<Long> ids);


}
