/*
 * Spring Data JPA repository for BehaviourLogPo entities keyed by Long ids, joined with the
 * BehaviourLogDao fragment.
 */
package com.cydalix.dao.mysql.behaviour;

import com.cydalix.common.po.behaviour.BehaviourLogPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BehaviourLogRepository extends JpaRepository<BehaviourLogPo, Long>, BehaviourLogDao {
}
