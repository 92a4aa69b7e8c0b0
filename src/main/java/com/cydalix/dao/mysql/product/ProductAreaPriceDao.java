/*
 * Declares the filtered area-price list query that ProductAreaPriceRepositoryImpl runs as native
 * SQL.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.vo.price.AreaPriceVo;

import java.util.List;

public interface ProductAreaPriceDao {

    List<AreaPriceVo> findAreaPriceList(AreaPriceVo vo);

}
