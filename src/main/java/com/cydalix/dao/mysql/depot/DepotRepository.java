/*
 * Spring Data JPA repository for depots keyed by String id, combining derived finders, JPQL
 * queries, the Specification executor and the custom DepotDao search. Under the
 * repository-name-plus-Impl convention, Spring Data sends searchDepots to DepotRepositoryImpl. The
 * other methods are generated from their names or annotations.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.CommonAuditStatus;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.depot.DepotType;
import com.cydalix.common.po.organization.CompanyPo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DepotRepository extends JpaRepository<DepotPo, String>,DepotDao, JpaSpecificationExecutor<DepotPo> {

    List<DepotPo> findByName(String depotName);

    /**
     * Selects only ids, so no depot entities are loaded; the unqualified id resolves to the single
     * alias d.
     */
    @Query("SELECT id FROM DepotPo d WHERE d.city.id IN :cityIds")
    List<String> findDepotIdsByCityIds(@Param("cityIds") Collection<Integer> cityIds);

    List<DepotPo> findByDistrictId(Integer districtId);


    /**
     * Single-result derived query; if two depots share an mcuCode, Spring Data throws instead of
     * choosing one.
     */
    DepotPo findByMcuCode(String mcuCode);


    List<DepotPo> findByAreaNo(String area);

    /**
     * Keeps depots whose audit status differs from the given one; the explicit null test is needed
     * because a SQL <> comparison never matches a null column.
     */
    @Query("from DepotPo d where d.auditStatus <> :status or d.auditStatus is null")
    List<DepotPo>findUnAuditDepots(@Param("status")CommonAuditStatus status);

    List<DepotPo> findByDepotType(DepotType depotType);

    List<DepotPo> findByProvinceIdAndDepotType(Integer provinceId, DepotType depotType);

    @Modifying
    @Query("UPDATE DepotPo d SET d.company.id = :companyId WHERE d.city.id IN :cityIds AND d.depotType IN :depotTypes")
    void changeDepotCompanyByCities(@Param("companyId")Long companyId, @Param("cityIds")List<Integer> cityIds, @Param("depotTypes")List<DepotType> unionDepots);

    List<DepotPo> findByCompany(CompanyPo companyPo);

    /**
     * All three conditions are ANDed; a null argument becomes an IS NULL test.
     */
    List<DepotPo> findByCompanyAndDepotTypeAndEnableStatus(CompanyPo companyPo, DepotType provincialDepot, CommonStatus enableStatus);

    List<DepotPo> findByDepotTypeAndEnableStatus(DepotType depotType, CommonStatus enableStatus);

}
