package com.cydalix.dao.mysql.statistic;

import com.cydalix.vo.statistic.MonthlyStatsResultVo;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * 每日统计记录 自定义查询
 */
public interface DailyStatRecordDao {

    /**
     * 查询月统计结果
     * @param searchParams 查询参数
     * @return 月统计结果 list
     * @throws ParseException parseException
     */
    List<MonthlyStatsResultVo> findMonthlyStatsResultBy(Map<String,Object> searchParams) throws ParseException;

}
