/*
 * Provides the CompanyDao fragment for companies. It delegates back to the generated
 * CompanyRepository, so the batch lookup runs through the standard JPA findAll.
 */
package com.cydalix.dao.mysql.company;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.organization.CompanyPo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository(value = "companyRepositoryImp")
public class CompanyRepositoryImpl extends CommonManageAbleDao implements CompanyDao {

    /**
     * This injects the Spring Data proxy for CompanyRepository, which exposes the inherited
     * findAll(Iterable) used below.
     */
    @Autowired
    private CompanyRepository companyRepository;

    @Override
    public List<CompanyPo> findByIds(List<Long> ids) {
        // All the ids go to findAll in one call, and it loads every matching entity at once.
        return companyRepository.findAll(ids);
    }
}
