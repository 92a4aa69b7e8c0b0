/*
 * Implements the custom refund queries. searchRefunds turns the optional request fields into an
 * AND-combined Criteria Specification and runs it, with paging, through the injected
 * OrderApplyRefundRepository. findAfterSalebySalesId runs a native SQL join through the entity
 * manager inherited from CommonManageAbleDao and maps the single row to AfterSaleOrderVo through a
 * named result set mapping.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.model.order.IOrderRefundQueryReqVo;
import com.cydalix.common.po.order.OrderApplyRefundPo;
import com.cydalix.common.vo.order.AfterSaleOrderVo;
import com.cydalix.util.DateTool;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;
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

@Repository
public class OrderApplyRefundRepositoryImpl extends CommonManageAbleDao implements OrderApplyRefundDao {


    @Autowired
    OrderApplyRefundRepository orderApplyRefundRepository;

    @Override
    public Page<OrderApplyRefundPo> searchRefunds(final IOrderRefundQueryReqVo vo, Pageable pageable) {
        return orderApplyRefundRepository.findAll(new Specification<OrderApplyRefundPo>() {
            @Override
            public Predicate toPredicate(Root<OrderApplyRefundPo> root, CriteriaQuery<?> query,
                                         CriteriaBuilder cb) {
                List<Predicate> predicates = new ArrayList<>();
                // A type whose ValueUtils.getValue result is zero is treated as absent, so type 0
                // cannot be filtered on.
                if (ValueUtils.getValue(vo.getType()) != 0) {
                    predicates.add(cb.equal(root.get("type"), vo.getType()));
                }
                // Navigates the orderPo association to compare the order's orderCode exactly; a
                // blank code adds no filter.
                if (StringUtils.isNotBlank(vo.getOrderCode())) {
                    predicates.add(cb.equal(root.get("orderPo").get("orderCode"), vo.getOrderCode()));
                }
                // Inclusive lower bound at the parsed start date on createTime.
                if (StringUtils.isNoneBlank(vo.getFromTime())) {
                    Timestamp fromTime = DateTool.getTimestamp(vo.getFromTime(), "yyyy-MM-dd");
                    predicates.add(
                            cb.greaterThanOrEqualTo(root.get("createTime").as(Timestamp.class), fromTime));
                }
                // Exclusive upper bound: the end date goes through DateTool.afterDays(..., 1) and
                // is compared with lessThan.
                if (StringUtils.isNoneBlank(vo.getEndTime())) {
                    Timestamp endTime = DateTool.afterDays(DateTool.getTimestamp(vo.getEndTime(), "yyyy-MM-dd"), 1);
                    predicates.add(
                            cb.lessThan(root.get("createTime").as(Timestamp.class), endTime));
                }
                //组装
                if (predicates.size() > 0) {
                    // Combines the collected filters with AND.
                    return cb.and(predicates.toArray(new Predicate[predicates.size()]));
                }
                // With no filters, a null predicate leaves the query unrestricted, so every refund
                // application is paged.
                return null;
            }
        }, pageable);
    }

    @Override
    public AfterSaleOrderVo findAfterSalebySalesId(Long salesId) {
        // Joins each refund application to its order_detail row through r.orderId and aliases
        // payamount as payAmount for the result mapping.
        String sql = "select r.type,r.reason,r.description,r.images,r.status,d.payamount as payAmount from order_detail as d ,order_apply_refund as r where r.orderId = d.id and r.id = :salesId";
        // The second argument names the SQL result set mapping that turns the selected columns
        // into an AfterSaleOrderVo.
        Query query = getEntityManager().createNativeQuery(sql,"orderAfterSaleVo").setParameter("salesId", salesId);
        // getSingleResult throws NoResultException when no refund has this id and
        // NonUniqueResultException when the join returns more than one row.
        return (AfterSaleOrderVo) query.getSingleResult();
    }
}
