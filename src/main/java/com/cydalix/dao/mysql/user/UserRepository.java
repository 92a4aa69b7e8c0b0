/*
 * Repository of UserPo keyed by Long id. Its UserDao methods come from UserRepositoryImpl through
 * Spring Data's Impl suffix rule.
 */
package com.cydalix.dao.mysql.user;

import com.cydalix.common.po.user.UserPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<UserPo, Long>, UserDao {
}
