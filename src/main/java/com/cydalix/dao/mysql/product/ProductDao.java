package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.vo.product.ProductExportVo;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface ProductDao {
	/**
	 * 查询用于建立搜索索引的商品
	 * @param firstResult
	 * @param pageSize
	 * @return
	 */
	List<ProductPo> findForBuildIndex(int firstResult, int pageSize);
	
	/**
	 * 通过ob渠道商编号查询ob渠道上架的商品
	 * @param companyId ob渠道商编号
	 * @return
	 */
	List<ProductPo> findCompanyProductBy(String companyId);
	
	/**
	 * 通过depotId查询橙色仓下的所有产品ID
	 * @param depotId
	 * @return
	 */
	List<Long> findProductIdByDepotId(String depotId);
	
	/**
	 * 查询要导出的商品信息(只包含商品基本信息)
	 * @return
	 */
	List<ProductExportVo> findProductExportVo();
    
	/**
	 * 更新商品主表 连带更新
	 *
	 * @param productPo
	 * @return
	 */
	int updateProductPo(ProductPo productPo);
}
