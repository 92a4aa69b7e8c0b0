/*
 * Sums daily statistic records into monthly totals of order count and sale amount for each
 * province and shop type, over an inclusive day range with optional province and shop type
 * filters. The search map supplies every input as a string. A filter adds an SQL clause and a
 * bound parameter only when it is non-blank, and the same test decides both. Rows come back
 * through the result set mapping named MonthlyStatResultBinding.
 */
package com.cydalix.dao.mysql.statistic;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.vo.statistic.MonthlyStatsResultVo;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 每日统计数据记录 的自定义 statement
 */
@Repository("dailyStatRecordRepositoryImpl")
public class DailyStatRecordRepositoryImpl extends CommonManageAbleDao implements DailyStatRecordDao {

    @SuppressWarnings({"unchecked"})
    @Override
    public List<MonthlyStatsResultVo> findMonthlyStatsResultBy(Map<String,Object> searchParams) throws ParseException {

        // Both bounds are inclusive. A missing key gives null, and a comparison with a null
        // parameter matches no rows.
        String monthStartDay = (String) searchParams.get("monthStartDay");
        String monthEndDay = (String) searchParams.get("monthEndDay");

        // The time column cuts each day to its month, so 2016-03-15 and 2016-03-31 both group
        // under 2016-03. Only the exact text %whereCondition% is replaced below.
        String sql = "SELECT\n" +
                "    date_format(str_to_date(dr.`dday`, '%Y-%m-%d'), '%Y-%m') AS time,\n" +
                "    gp.name AS province_name,\n" +
                "    st.id AS shop_type_id,\n" +
                "    st.name AS shop_type_name,\n" +
                "    SUM(dr.`dayordercount`) AS order_count,\n" +
                "    SUM(dr.`saleamount`) AS order_amount\n" +
                "FROM `daily_stat_record` dr\n" +
                "LEFT JOIN `shop_type` st ON dr.shoptypeid = st.id\n" +
                "LEFT JOIN `geo_province` gp ON dr.provinceid = gp.id\n" +
                "WHERE dr.`dday` >= :startTime\n" +
                "AND dr.`dday` <= :endTime\n" +
                "%whereCondition%\n" +
                "GROUP BY time, province_name, shop_type_id, shop_type_name";

        // Stays empty when neither filter is given, so the placeholder becomes an empty string.
        StringBuilder sb = new StringBuilder();

        //判断查询的条件中是否有省份id,如果有，则拼  省份头部条件
        if (StringUtils.isNotBlank((String) searchParams.get("provinceId"))) {
            sb.append("AND gp.id = :provinceId\n");
        }
        //判断查询的条件中是否有商铺类型id,如果有，则拼  商铺类型id条件
        if (StringUtils.isNotBlank((String) searchParams.get("shopTypeId"))) {
            sb.append("AND st.id = :shopTypeId\n");
        }

        Query query = this.getEntityManager().createNativeQuery(sql.replace("%whereCondition%", sb.toString()), "MonthlyStatResultBinding");

        query.setParameter("startTime", monthStartDay);
        query.setParameter("endTime", monthEndDay);
        // This must repeat the check used to build the SQL, because JPA rejects setParameter for a
        // name the query does not contain.
        if (StringUtils.isNotBlank((String) searchParams.get("provinceId"))) {
            // The value is trimmed before binding, so " 12 " binds as "12".
            query.setParameter("provinceId", StringUtils.trim((String) searchParams.get("provinceId")));
        }
        if (StringUtils.isNotBlank((String) searchParams.get("shopTypeId"))) {
            query.setParameter("shopTypeId", StringUtils.trim((String) searchParams.get("shopTypeId")));
        }
        return query.getResultList();
    }
}
