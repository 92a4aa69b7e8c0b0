/*
 * Repository for XimuGeoPo keyed by Integer, using only JpaRepository's inherited operations.
 */
package com.cydalix.dao.mysql.ximu;

import com.cydalix.common.po.ximu.XimuGeoPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface XiMuGeoRepository extends JpaRepository<XimuGeoPo, Integer> {
}
