package com.cydalix.dao.mysql.terminal;

import com.cydalix.common.po.terminal.CostManagerPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * 账户消费记录 Repository Dao层
 */
@Repository
public interface CostManagerRepository extends JpaRepository<CostManagerPo, Long>, CostManagerDao, JpaSpecificationExecutor<CostManagerPo> {

}
