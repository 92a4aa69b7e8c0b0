package com.cydalix.dao.mysql.terminal;

import com.cydalix.common.po.terminal.IntegralPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * 账户积分操作记录Repository
 */
@Repository
public interface IntegralRepository extends JpaRepository<IntegralPo, Long>, IntegralDao, JpaSpecificationExecutor<IntegralPo> {
}
