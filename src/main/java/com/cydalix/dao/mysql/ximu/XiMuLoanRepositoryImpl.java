/*
 * Runs a paged loan search from an XimuQueryReqVo: each filled-in request field adds one equality
 * or date-range predicate, all are combined with AND, and the resulting Specification goes to the
 * injected XiMuLoanRepository together with the caller's Pageable.
 */
package com.cydalix.dao.mysql.ximu;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.ximu.XiMuLoanPo;
import com.cydalix.common.vo.ximu.XimuQueryReqVo;
import com.cydalix.util.DateTool;
import com.google.common.collect.Lists;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;

/**
 * 授信(XiMuRepository)实现类
 * 
 */
@Repository
public class XiMuLoanRepositoryImpl extends CommonManageAbleDao implements XiMuLoanDao {

    /**
     * The repository this class backs; its findAll(Specification, Pageable) comes from
     * JpaSpecificationExecutor.
     */
    @Autowired
    private XiMuLoanRepository loanRepository;

    /**
     * 西木订单查询
     * @param vo
     * @param pageable
     * @return
     */
    @Override
    public Page<XiMuLoanPo> searchXiMuLoans(XimuQueryReqVo vo,Pageable pageable){
        // The anonymous Specification reads vo when the query is built; pageable controls page
        // size, offset and sort.
        return loanRepository.findAll(new Specification<XiMuLoanPo>() {

            @Override
            public Predicate toPredicate(Root<XiMuLoanPo> root, CriteriaQuery<?> cq, CriteriaBuilder cb)  {
                // Holds only predicates for fields that are set.
                List<Predicate> predicates = Lists.newArrayList();
                // id and status are checked for null, while string fields use isNotBlank, so empty
                // or whitespace-only text adds no filter.
                if (vo.getId() != null) {
                    predicates.add(cb.equal(root.get("id"), vo.getId()));
                }
                // Nested get compares the associated order's orderCode.
                if (StringUtils.isNotBlank(vo.getOrderCode())) {
                    predicates.add(cb.equal(root.get("order").get("orderCode"), vo.getOrderCode()));
                }
                // Filters on the mobile of the order's consignee, two associations deep.
                if (StringUtils.isNotBlank(vo.getUserMobile())) {
                    predicates.add(cb.equal(root.get("order").get("consignee").get("mobile"), vo.getUserMobile()));
                }
                // Exact match on the loan's list code.
                if (StringUtils.isNotBlank(vo.getXmListCode())) {
                    predicates.add(cb.equal(root.get("xmListCode"), vo.getXmListCode()));
                }
                if(vo.getStatus() != null){
                    predicates.add(cb.equal(root.get("status"),vo.getStatus()));
                }
                // Lower bound is inclusive (greaterThanOrEqualTo).
                if (StringUtils.isNotBlank(vo.getFromTime())) {
                    // The date text is parsed with pattern yyyy-MM-dd.
                    Timestamp fromTime = DateTool.getTimestamp(vo.getFromTime(), "yyyy-MM-dd");
                    predicates.add(cb.greaterThanOrEqualTo(root.get("createTime").as(Timestamp.class), fromTime));
                }
                if (StringUtils.isNotBlank(vo.getEndTime())) {
                    // The end date plus one day is used as an exclusive bound, so records created
                    // at any time on the end date itself still match.
                    Timestamp endTime = DateTool.afterDays(DateTool.getTimestamp(vo.getEndTime(), "yyyy-MM-dd"), 1);
                    predicates.add(cb.lessThan(root.get("createTime").as(Timestamp.class), endTime));
                }
                // With no predicates, cb.and() is an always-true conjunction, so an empty request
                // pages through every loan.
                return cb.and(predicates.toArray(new Predicate[predicates.size()]));
            }
        }, pageable);
    }
}
