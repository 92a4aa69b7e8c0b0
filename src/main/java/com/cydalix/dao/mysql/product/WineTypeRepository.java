/*
 * Spring Data repository for WineTypePo keyed by Integer, with WineTypeDao as its custom fragment.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.WineTypePo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface WineTypeRepository extends CommonJpaRepository<WineTypePo,Integer>,WineTypeDao{

}
