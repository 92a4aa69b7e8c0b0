/*
 * Runs a paged, filtered search over NuomiFailedOrderPo rows by passing a JPA Criteria
 * Specification to the injected NuomiFailedOrderRepository's findAll. Each filled-in field of the
 * request object adds one equality or createTime bound, and all bounds are joined with AND. A
 * request with no usable filter produces a null predicate, so the whole table is paged. The
 * anonymous Specification closes over the request object and reads it only when the repository
 * calls toPredicate.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.model.order.INuomiFailedOrderQueryReqVo;
import com.cydalix.common.po.order.NuomiFailedOrderPo;
import com.cydalix.util.DateTool;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang3.StringUtils;
import org.codelogger.utils.ValueUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;

@Repository("nuomiFailedOrderRepositoryImpl")
public class NuomiFailedOrderRepositoryImpl extends CommonManageAbleDao implements NuomiFailedOrderDao {

    /**
     * Spring Data repository that actually executes the Specification and applies the paging and
     * sorting carried by the Pageable.
     */
    @Autowired
    private NuomiFailedOrderRepository nuomiFailedOrderRepository;

    /**
     * The request object must not be null, because toPredicate dereferences it for every filter
     * when the query runs.
     */
    @Override
    public Page<NuomiFailedOrderPo> searchNuomiFailedOrders(final INuomiFailedOrderQueryReqVo vo,
            Pageable pageable) {
        return nuomiFailedOrderRepository.findAll(new Specification<NuomiFailedOrderPo>() {
            @Override
            public Predicate toPredicate(Root<NuomiFailedOrderPo> root, CriteriaQuery<?> query,
                                         CriteriaBuilder cb) {
                List<Predicate> predicates = new ArrayList<>();
                // A numeric filter whose ValueUtils.getValue result is zero is skipped, so an id,
                // buyer id, status or type of 0 can never be searched for; nuomiId is matched
                // against the entity's id attribute.
                if (ValueUtils.getValue(vo.getNuomiId()) != 0) {
                    predicates.add(cb.equal(root.get("id"), vo.getNuomiId()));
                }
                if (ValueUtils.getValue(vo.getNuomiBuyerId()) != 0) {
                    predicates.add(cb.equal(root.get("nuomiBuyerId"), vo.getNuomiBuyerId()));
                }
                // A blank mobile is ignored, and a non-blank one must match exactly, since equal
                // is used rather than like.
                if (StringUtils.isNotBlank(vo.getMobile())) {
                    predicates.add(cb.equal(root.get("mobile"), vo.getMobile()));
                }
                if (ValueUtils.getValue(vo.getStatus()) != 0) {
                    predicates.add(cb.equal(root.get("status"), vo.getStatus()));
                }
                if (ValueUtils.getValue(vo.getType()) != 0) {
                    predicates.add(cb.equal(root.get("type"), vo.getType()));
                }
                // The start date is parsed with the day-only pattern, and the bound is inclusive
                // on createTime, which is cast to Timestamp for the comparison.
                if (StringUtils.isNoneBlank(vo.getFromTime())) {
                    Timestamp fromTime = DateTool.getTimestamp(vo.getFromTime(), "yyyy-MM-dd");
                    predicates.add(
                            cb.greaterThanOrEqualTo(root.get("createTime").as(java.sql.Timestamp.class), fromTime));
                }
                if (StringUtils.isNoneBlank(vo.getEndTime())) {
                    // The parsed end date is shifted with DateTool.afterDays(..., 1) and compared
                    // with strict lessThan, so the range ends exclusively at the shifted instant
                    // rather than at the start of the end date itself.
                    Timestamp endTime = DateTool.afterDays(DateTool.getTimestamp(vo.getEndTime(), "yyyy-MM-dd"), 1);
                    predicates.add(
                            cb.lessThan(root.get("createTime").as(java.sql.Timestamp.class), endTime));
                }
                //组装
                if (predicates.size() > 0) {
                    // Joins every collected predicate with AND; one predicate or ten are handled
                    // the same way.
                    return cb.and(predicates.toArray(new Predicate[predicates.size()]));
                }
                // A null result applies no restriction, so Spring Data pages over all rows.
                return null;
            }
        }, pageable);

    }
}
