/*
 * Implements the paged depot search. The optional filters in DepotQueryReqVo become a JPA Criteria
 * Specification, which runs through the injected DepotRepository's findAll(Specification,
 * Pageable). Each filter that is present adds one predicate, and these are ANDed together. With no
 * filters the Specification returns null, so every depot is paged.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.vo.depot.DepotQueryReqVo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;

@Repository("depotRepositoryImpl")
public class DepotRepositoryImpl extends CommonManageAbleDao implements DepotDao {

    /**
     * The generated repository delegates searchDepots here, but only its findAll is called on it,
     * so the call does not recurse.
     */
    @Autowired
    private DepotRepository depotRepository;

    @Override
    public Page<DepotPo> searchDepots(final DepotQueryReqVo vo, Pageable pageable) {

        // The anonymous Specification captures vo, which is why that parameter is final.
        return depotRepository.findAll(new Specification<DepotPo>() {
            @Override
            public Predicate toPredicate(Root<DepotPo> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder cb) {
                List<Predicate> predicateList = new ArrayList<Predicate>();

                // City filter: an IN on city.id with one value per id, e.g. ids [3, 7] give
                // city.id IN (3, 7); a null or empty list adds nothing.
                if(CollectionUtils.isNotEmpty(vo.getCityIds())){
                    CriteriaBuilder.In<Object> in = cb.in(root.get("city").get("id"));
                    for (Integer id:vo.getCityIds()) {
                        in.value(id);
                    }
                    predicateList.add(in);
                }
                if(StringUtils.isNotBlank(vo.getName())) {
                    // Substring match: the name north becomes LIKE '%north%'; a null or blank name
                    // adds no predicate.
                    predicateList.add(cb.like(root.get("name"), "%"+vo.getName()+"%"));
                }

                if(vo.getDepotType()!=null) {
                    // Compares the attribute with the enum's getValue() result, not with the enum
                    // constant itself; the same holds for enableStatus below.
                    predicateList.add(cb.equal(root.get("depotType"), vo.getDepotType().getValue()));
                }

                if(vo.getEnableStatus()!=null) {
                    predicateList.add(cb.equal(root.get("enableStatus"), vo.getEnableStatus().getValue()));
                }

                if (predicateList.size() > 0) {
                    return cb.and(predicateList.toArray(new Predicate[predicateList.size()]));
                }
                // Spring Data treats a null predicate as no WHERE clause, so the query pages over
                // all depots.
                return null;
            }
        }, pageable);
    }
}
