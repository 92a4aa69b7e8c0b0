/*
 * Spring Data repository for accounts. It joins the standard CRUD methods, specification queries
 * and the SmpAccountDao fragment with JPQL lookups by phone, code, account name and id, and two
 * bulk updates.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.po.user.SmpAccountPo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SmpAccountRepository extends JpaRepository<SmpAccountPo, Long>, SmpAccountDao, JpaSpecificationExecutor<SmpAccountPo> {

    /**
     * Returns every matching row, or an empty list when none match.
     */
    @Query("FROM SmpAccountPo WHERE phone = :phone ")
    List<SmpAccountPo> findByPhone(@Param("phone") String phone);

    /**
     * A row matches only if both phone and smpCode are equal to the arguments.
     */
    @Query("FROM SmpAccountPo WHERE phone = :phone and smpCode = :code")
    List<SmpAccountPo> findByPhoneAndCode(@Param("phone") String phone, @Param("code") String code);

    @Query("FROM SmpAccountPo WHERE smpAccount = :smpAccount")
    List<SmpAccountPo> findBySmpAccount(@Param("smpAccount") String smpAccount);

    /**
     * Overloaded by the collection form below. Both forms return lists.
     */
    @Query("FROM SmpAccountPo WHERE id = :id")
    List<SmpAccountPo> getSmpAccountById(@Param("id") Long id);

    /**
     * Bulk update that skips the persistence context. The caller must supply a transaction, and
     * entities already loaded keep their old phone.
     */
    @Modifying
    @Query("UPDATE SmpAccountPo SET phone = :phone WHERE smpAccount = :smpAccount")
    void updateUserMobile(@Param("smpAccount") String smpAccount, @Param("phone") String mobile);

    @Query("FROM SmpAccountPo WHERE id in :ids")
    List<SmpAccountPo> getSmpAccountById(@Param("ids") Collection<Long> ids);

    /**
     * Renames every account that shares the given smpCode.
     */
    @Modifying
    @Query("UPDATE SmpAccountPo SET smpName = :smpName WHERE smpCode = :smpCode")
    void updateSmpAccountName(@Param("smpCode") String smpCode, @Param("smpName") String smpName);

    /**
     * Loads every id at once, with no paging.
     */
    @Query("select id FROM SmpAccountPo ")
    List<Long> findAllIds();
}
