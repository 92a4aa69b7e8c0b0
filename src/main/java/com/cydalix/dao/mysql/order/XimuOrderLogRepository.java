/*
 * Repository for XimuOrderLogPo with Long ids; its one derived finder returns logs whose
 * successTime is strictly earlier than the argument, so rows with a null successTime never match.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.XimuOrderLogPo;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface XimuOrderLogRepository extends JpaRepository<XimuOrderLogPo, Long> {

    List<XimuOrderLogPo> findBySuccessTimeLessThan(Timestamp successTime);
}
