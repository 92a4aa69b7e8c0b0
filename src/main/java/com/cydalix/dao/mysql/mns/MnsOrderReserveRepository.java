/*
 * Spring Data repository for MnsOrderReservePo rows whose two derived finders select reservations
 * by order number, either for several orders at once or for one order filtered by status.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsOrderReservePo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsOrderReserveRepository extends CommonRepository<MnsOrderReservePo, Long> {
    /**
     * Derived query matching orderBn against the list, oldest timestamp first.
     */
    List<MnsOrderReservePo> findByOrderBnInOrderByTimestampAsc(List<String> orderBns);

    /**
     * Both fields must match, and a null logicStatus becomes an IS NULL check.
     */
    List<MnsOrderReservePo> findByOrderBnAndLogicStatus(String orderBn, Integer logicStatus);
}
