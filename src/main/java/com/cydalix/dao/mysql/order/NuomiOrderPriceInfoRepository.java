/*
 * Repository for NuomiOrderPriceInfoPo keyed by Long, which takes every operation from the
 * project's CommonRepository interface.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.order.NuomiOrderPriceInfoPo;

import org.springframework.stereotype.Repository;

@Repository()
public interface NuomiOrderPriceInfoRepository extends CommonRepository<NuomiOrderPriceInfoPo, Long>{

}
