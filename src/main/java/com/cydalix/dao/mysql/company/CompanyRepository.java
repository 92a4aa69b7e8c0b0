/*
 * Spring Data JPA repository for CompanyPo keyed by Long ids. It adds a status lookup and a city
 * lookup to the batch id lookup from CompanyDao.
 */
package com.cydalix.dao.mysql.company;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.organization.CompanyPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CompanyRepository extends JpaRepository<CompanyPo, Long>, CompanyDao {

    /**
     * Derived query that returns the companies whose status equals st.
     */
    public List<CompanyPo> findByStatus(CommonStatus st);

    /**
     * The inner join keeps only companies whose cities collection has a member with the given id,
     * so companies with no cities never appear.
     */
    @Query("SELECT c FROM CompanyPo c INNER JOIN c.cities ci WHERE ci.id = :cityId")
    public List<CompanyPo> findByCityId(@Param("cityId") Integer cityId);

}
