/*
 * Custom native-SQL contract for product-company data, implemented in
 * ProductCompanyRepositoryImpl. @NoRepositoryBean stops Spring Data from building a repository for
 * this interface itself.
 */
package com.cydalix.dao.mysql.product;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface ProductCompanyDao {

    Integer getSalePriceByCompanyIdAndProductId(Long companyId, Long productId);

    /**
     * 查看库中是否已经存在product因company
     * @return
     */
    int getProductCompanyByCompanyIdAndProductId(Long companyId, Long productId);

    Integer getByProductIdAndDepotId(Long productId, String depotId);

    List<String> getDepotIdsByCompanyId(Long companyId);
}
