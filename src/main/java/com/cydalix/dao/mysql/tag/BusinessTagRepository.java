package com.cydalix.dao.mysql.tag;

import com.cydalix.common.po.tag.BusinessTagPo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 商圈 数据接口实现
 */
@Repository
public interface BusinessTagRepository extends CommonJpaRepository<BusinessTagPo, Integer>, BusinessTagDao {

    /**
     * 通过父类id 和 状态 查询出商圈
     *
     * @param parentId param
     * @return list
     */
    List<BusinessTagPo> findByParentIdAndStatus(Integer parentId,Integer status);

}
