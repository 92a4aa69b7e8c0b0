/*
 * Custom fragment interface for behaviour logs that declares no methods.
 */
package com.cydalix.dao.mysql.behaviour;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BehaviourLogDao {
}
