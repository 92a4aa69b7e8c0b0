/*
 * Spring Data JPA repository for NotifyPo entities keyed by Integer id, using only inherited
 * operations.
 */
package com.cydalix.dao.mysql.notify;

import com.cydalix.common.po.notify.NotifyPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NotifyRepostory extends JpaRepository<NotifyPo, Integer> {

}
