/*
 * Declares one custom product-list query. @NoRepositoryBean stops Spring Data from building a
 * repository for this interface alone.
 */
package com.cydalix.dao.mysql.productjd;

import com.cydalix.vo.search.ProductToJDVo;
import com.cydalix.vo.search.QueryConditionVo;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface ProductToJDDao {

    List<ProductToJDVo> findProductList(QueryConditionVo queryCondition);
}
