package com.cydalix.dao.mysql.tag;

import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 价格标签 数据库 dao实现
 */
@Repository
public interface PriceTagRepository extends CommonJpaRepository<PriceTagPo, Integer>, PriceTagDao {

    /**
     * 通过商品类别id 查询价格标签
     * @param categoryId 商品类别id
     * @return List
     */
    List<PriceTagPo> findByCategoryId(Integer categoryId);



}
