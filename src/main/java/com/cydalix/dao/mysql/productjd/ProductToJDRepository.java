/*
 * Repository for ProductPo keyed by Long, adding findProductList from ProductToJDDao to the
 * inherited JPA methods.
 */
package com.cydalix.dao.mysql.productjd;

import com.cydalix.common.po.product.ProductPo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface ProductToJDRepository extends CommonJpaRepository<ProductPo,Long>, ProductToJDDao {
}
