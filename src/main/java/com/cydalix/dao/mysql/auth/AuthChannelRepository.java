/*
 * Spring Data JPA repository giving CRUD access to AuthChannelPo entities keyed by String ids,
 * with no queries of its own.
 */
package com.cydalix.dao.mysql.auth;

import com.cydalix.common.po.auth.AuthChannelPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AuthChannelRepository extends JpaRepository<AuthChannelPo, String> { }
