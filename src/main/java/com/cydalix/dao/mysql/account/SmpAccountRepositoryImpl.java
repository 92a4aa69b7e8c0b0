/*
 * Implements the paged account search by passing a JPA specification to the repository's
 * findAll(Specification, Pageable). Spring Data combines the specification's predicate with the
 * page settings in one query.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.user.SmpAccountPo;
import com.cydalix.common.vo.search.SmpAccountReqVo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;

@Repository
public class SmpAccountRepositoryImpl extends CommonManageAbleDao implements SmpAccountDao {

    /**
     * Spring Data's proxy for SmpAccountRepository, used here for its specification-based findAll.
     */
    @Autowired
    private SmpAccountRepository smpAccountRepository;

    @Override
    public Page<SmpAccountPo> findSmpAccByPage(final SmpAccountReqVo vo, PageRequest pageable) {
        return smpAccountRepository.findAll(new Specification<SmpAccountPo>() {

            @Override
            public Predicate toPredicate(Root<SmpAccountPo> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> predicates = Lists.newArrayList();
                // The predicate list is empty here, so cb.and with no terms matches every row. The
                // page is therefore cut from all accounts.
                return cb.and(predicates.toArray(new Predicate[predicates.size()]));
            }
        }, pageable);
    }
}
