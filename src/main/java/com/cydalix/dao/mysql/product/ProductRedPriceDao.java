/*
 * Custom red-price operations: a filtered list query and batched saving, both implemented in
 * ProductRedPriceRepositoryImpl.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.price.RedPricePo;
import com.cydalix.common.vo.price.RedPriceVo;

import java.util.List;

public interface ProductRedPriceDao {
    //查询红谱价商品
    List<RedPriceVo> findRedPriceList(RedPriceVo vo);
    void batchSave(List<RedPricePo> redPrices);
}
