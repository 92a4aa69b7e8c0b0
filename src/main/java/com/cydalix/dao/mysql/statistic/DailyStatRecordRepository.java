package com.cydalix.dao.mysql.statistic;

import com.cydalix.common.po.statistic.DailyStatRecordPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 每日统计记录数据接口实现
 */
@Repository
public interface DailyStatRecordRepository extends JpaRepository<DailyStatRecordPo, Long>,DailyStatRecordDao {


    /**
     * 通过日期查找这天的统计记录 list
     *
     * @param dDay 格式: 2016-01-01
     * @return 这一天的统计记录
     */
    List<DailyStatRecordPo> findByDDay(String dDay);

    /**
     * 根据日期删除统计记录
     * @param dDay 格式: 2016-01-01
     */
    @Transactional
    void deleteByDDay(String dDay);

}
