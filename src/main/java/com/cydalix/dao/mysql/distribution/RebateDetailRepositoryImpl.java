/*
 * Backs RebateDetailDao with native MySQL queries over rebate_detail joined to orders, shops and
 * users, each turned into RebateDetailVo by a named result set mapping, so column aliases must
 * match that mapping. Spring Data attaches it to RebateDetailRepository by its Impl suffix.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.distribution.RebateDetailVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * @ClassName: RebateDetailRepositoryImpl
 */
@Repository
public class RebateDetailRepositoryImpl extends CommonManageAbleDao implements RebateDetailDao {

    @Override
    public List<RebateDetailVo> findRebateDetailVosByTypeAndTotalId(String type, Long totalId) {
        // Builds a running total: for each row r1, totalRebate sums money over rows of the same
        // type and total whose createdate is not later. Rows of 5, 3 and 2 on successive days give
        // totals 10, 8 and 5, newest first. Rows sharing a createdate include each other. The LEFT
        // JOIN keeps details without an order, with null orderCode and createTime.
        String str = "SELECT r1.shop_id id, " +
                     "r1.ordercode orderCode, r1.productName subject, " +
                     "r1.productMoney orderAmount, " +
                     "r1.money lowerRebate, " +
                     "( SELECT SUM(r2.money) FROM ( SELECT r.shop_id, o.ordercode, r.productName, r.productMoney, r.money, r.createdate, o.createtime " +
                     "FROM rebate_detail r LEFT JOIN order_detail o ON r.order_id = o.id " +
                     "WHERE r.type = :type AND r.totalid = " + totalId +
                     " ORDER BY r.createdate DESC ) r2 WHERE r2.createdate <= r1.createdate ) totalRebate, " +
                     "r1.createtime createTime " +
                     "FROM ( SELECT r.shop_id, o.ordercode, r.productName, r.productMoney, r.money, " +
                     "r.createdate, o.createtime FROM rebate_detail r LEFT JOIN order_detail o ON r.order_id = o.id WHERE r.type = :type"
                     + " AND r.totalid = " + totalId + " ORDER BY r.createdate DESC ) r1" +
                     " ORDER BY r1.createdate DESC";
        // type is bound as a parameter while totalId is written into the SQL text; a null totalId
        // becomes "= null" and yields no rows.
        Query query = getEntityManager().createNativeQuery(str, "RebateDetailVo");
        query.setParameter("type", type);
        return query.getResultList();
    }

    @Override
    public List<RebateDetailVo> findRebateDetailVos(String type, Long shopId) {
        // Sums money per shop_id over details of the given type that belong to the total_rebate
        // row whose shopid is shopId. The scalar subquery fails if that shop has several
        // total_rebate rows. The inner joins drop shops with no usr_user row of the same id, and a
        // null avatar becomes ''.
        String sql = "SELECT s.id id, s.`NAME` NAME, s.mobile mobile, ifnull(u.avatar, '') avatar, money totalRebate " +
                     "FROM ( SELECT SUM(money) money, r.shop_id shop_id FROM rebate_detail r WHERE r.totalid = ( SELECT id FROM total_rebate " +
                     "WHERE shopid = " + shopId + " ) AND r.type = :type" +
                     " GROUP BY shop_id ) r1, shop s, usr_user u WHERE s.id = r1.shop_id AND s.id = u.id";
        Query query = getEntityManager().createNativeQuery(sql, "RebateDetailVo1");
        query.setParameter("type", type);
        return query.getResultList();
    }

    @Override
    public RebateDetailVo findRebateDetailVo(Long shopId, Long totalId) {
        // SUM without GROUP BY always yields exactly one row, and IFNULL turns no matches into 0,
        // so getSingleResult does not raise NoResultException.
        String sql = "SELECT IFNULL(SUM(money),0)  totalRebate  from rebate_detail  where shop_id = " + shopId
                     + " and totalid =  " + totalId;
        Query query = getEntityManager().createNativeQuery(sql, "RebateDetailVo2");
        return (RebateDetailVo)query.getSingleResult();
    }
}
