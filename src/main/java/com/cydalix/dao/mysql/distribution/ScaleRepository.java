/*
 * Repository for scale bands, each with a start and end value checked inclusively.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.distribution.ScalePo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: ScaleRepository
 */
@Repository
public interface ScaleRepository extends CommonRepository<ScalePo, Long>, ScaleDao{


    public ScalePo findById(Long id);

    /**
     * BETWEEN includes both ends, so 100 matches bands 0–100 and 100–200 alike.
     */
    @Query(value = "from ScalePo where ?1 BETWEEN startvalue and endvalue")
    public List<ScalePo> findScalePoByGrowthValue(Integer growthValue);

    /**
     * Largest end value first, so element 0 is the maximum; duplicates are kept.
     */
    @Query(value = "SELECT endValue from ScalePo order By endValue desc")
    public List<Integer> findAllEndvalue();
}
