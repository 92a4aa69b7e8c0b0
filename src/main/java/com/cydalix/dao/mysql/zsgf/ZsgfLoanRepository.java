/*
 * Declares the Spring Data JPA repository for loan records with Long ids, and also exposes the
 * shared loan DAO interface.
 */
package com.cydalix.dao.mysql.zsgf;

import com.cydalix.common.po.zsgf.ZsgfLoanPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ZsgfLoanRepository extends JpaRepository<ZsgfLoanPo, Long>, ZsgfLoanDao {
}
