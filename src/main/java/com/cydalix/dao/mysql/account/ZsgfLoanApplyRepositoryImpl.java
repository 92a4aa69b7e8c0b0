/*
 * Implements the loan search as a JPA specification run by the repository's findAll(Specification,
 * Pageable). The applyStatus filter is added only when it is set.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.payment.ZsgfLoanApplyPo;
import com.cydalix.common.vo.zsgf.ZsgfLoanQueryReqVo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;

@Repository
public class ZsgfLoanApplyRepositoryImpl extends CommonManageAbleDao implements ZsgfLoanApplyDao {

    /**
     * Spring Data proxy whose specification findAll runs the search.
     */
    @Autowired
    ZsgfLoanApplyRepository zsgfLoanApplyRepository;

    @Override
    public Page<ZsgfLoanApplyPo> searchZsgfLoans(final ZsgfLoanQueryReqVo vo, Pageable pageable) {
        
        return zsgfLoanApplyRepository.findAll(new Specification<ZsgfLoanApplyPo>() {

            @Override
            public Predicate toPredicate(Root<ZsgfLoanApplyPo> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                List<Predicate> predicates = Lists.newArrayList();
                // A null applyStatus adds no predicate, so the empty conjunction matches every
                // loan apply.
                if (vo.getApplyStatus() != null) {
                    predicates.add(cb.equal(root.get("applyStatus"), vo.getApplyStatus()));
                }
                // Combines all collected predicates with AND. An empty array matches every row.
                return cb.and(predicates.toArray(new Predicate[predicates.size()]));
            }
        }, pageable);
    }
}
