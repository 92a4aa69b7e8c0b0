/*
 * Reads and writes dealer product price rows with native SQL, joining dealer_product_price to
 * pro_product and product_red_price. Each query method builds its SQL text while it collects named
 * values in a map, creates the query, and then binds every collected value through setParameters
 * before it runs. getTotalRows and the first findDealerPricePage share the clause built by
 * parseQueryFootSql, so a count and its page always apply the same filters. The second
 * findDealerPricePage keeps one row per dealer, product and unit group. The remaining methods look
 * up single rows or filtered lists, merge entities in batches and run a targeted update.
 */
package com.cydalix.dao.mysql.dealer;

import com.cydalix.bean.PageControl;
import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.price.DealerProductPricePo;
import com.cydalix.common.vo.price.DealerProductPriceVo;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * getResultList returns a raw List, and each method casts it to a typed list, which needs the
 * unchecked suppression.
 */
@SuppressWarnings("unchecked")
@Repository(value = "dealerProductPriceRepositoryImpl")
public class DealerProductPriceRepositoryImpl extends CommonManageAbleDao implements DealerProductPriceDao {

	/**
	 * Counts the rows that match the same filters as the page query. userType reaches
	 * parseQueryFootSql as the privilege-level filter.
	 */
	@Override
	public Integer getTotalRows(DealerProductPriceVo vo, Integer userType) {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT count(dp.id) ");
		Map<String, Object> params = new HashMap<>();
		// parseQueryFootSql fills params as a side effect, so the map must exist before the call
		// and be bound only after the query is created.
		String sql = parseQueryFootSql(vo, userType, params);
		sb.append(sql);			
		Query query = getEntityManager().createNativeQuery(sb.toString());		
		setParameters(query, params);
		List<BigInteger> number = query.getResultList();
		// An aggregate with no GROUP BY returns exactly one row, so get(0) is always present. The
		// BigInteger element type is the cast this code relies on for the native count.
		return number.get(0).intValue();
	}
	
	/**
	 * Page numbers start at 1. For currentPage 3 and pageSize 20, the tail becomes "limit 40 ,
	 * 20", which skips 40 rows.
	 */
	@Override
	public List<DealerProductPriceVo> findDealerPricePage(DealerProductPriceVo vo, PageControl pageInfo, Integer userType) {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT dp.*,prp.red_price,pp.* ");
		Map<String, Object> params = new HashMap<>();
		String sql = parseQueryFootSql(vo, userType, params);
		sb.append(sql);		
		sb.append(" limit ").append((pageInfo.getCurrentPage() - 1) * pageInfo.getPageSize());
		sb.append(" , ").append(pageInfo.getPageSize());		
		// The "DealerProductPriceVo" result-set mapping turns the dp, red_price and pp columns
		// into value objects.
		Query query = getEntityManager().createNativeQuery(sb.toString(), "DealerProductPriceVo");		
		setParameters(query, params);
		return query.getResultList();
	}
	
	/**
	 * Returns text that starts at FROM and ends with ORDER BY. Every non-blank or non-null filter
	 * adds one "and" term, and string filters also add a named entry to params. "WHERE 1 = 1" lets
	 * every term start with "and" whether or not an earlier term was added.
	 */
	private String parseQueryFootSql(DealerProductPriceVo vo, Integer privreLevel, Map<String, Object> params) {
		StringBuffer sb = new StringBuffer();
		sb.append(" FROM dealer_product_price dp \n");
		sb.append(" LEFT JOIN pro_product pp ON dp.product_code = pp.centerid \n");
		sb.append(" LEFT JOIN product_red_price prp ON dp.red_price_id = prp.id \n");
		sb.append(" WHERE 1 = 1 \n");
		if (StringUtils.isNotBlank(vo.getDealerCode())) {
			sb.append(" and dp.dealer_code IN (:dealerCodes) \n");
			// The dealer code is split on any of the characters ( ) , ' " and space. So
			// "('D1','D2')" and "D1, D2" both become [D1, D2], which is bound as the IN list.
			params.put("dealerCodes", Arrays.asList(StringUtils.split(vo.getDealerCode(), "(),'\" ")));
		}
		if (StringUtils.isNotBlank(vo.getChannelTypeCode())) {
			sb.append(" and dp.channel_type_code = :channelTypeCode \n");
			params.put("channelTypeCode", vo.getChannelTypeCode());
		}
		if (StringUtils.isNotBlank(vo.getTerminalLevelCode())) {
			sb.append(" and dp.terminal_level_code = :terminalLevelCode \n");
			params.put("terminalLevelCode", vo.getTerminalLevelCode());
		}
		if (StringUtils.isNotBlank(vo.getTerminalCode())) {
			sb.append(" and dp.terminal_code = :terminalCode \n");
			params.put("terminalCode", vo.getTerminalCode());
		}
		if (StringUtils.isNotBlank(vo.getUnitCode())) {
			sb.append(" and dp.unit_code = :unitCode \n");
			params.put("unitCode", vo.getUnitCode());
		}
		if (StringUtils.isNotBlank(vo.getSubCompanyCode())) {
			sb.append(" and dp.sub_company_code = :subCompanyCode \n");
			params.put("subCompanyCode", vo.getSubCompanyCode());
		}
		// These three numeric filters are written into the SQL text as literals instead of being
		// bound.
		if (vo.getIsMaintain() != null) {
			sb.append(" and dp.is_maintain = ").append(vo.getIsMaintain()).append(" \n");
		}
		if (vo.getPutWayStatus() != null) {
			sb.append(" and dp.put_way_status = ").append(vo.getPutWayStatus()).append(" \n");
		}
		if (privreLevel != null) {
			sb.append(" and dp.privre_level = ").append(privreLevel).append(" \n");
		}
		if (StringUtils.isNotBlank(vo.getProductName())) {
			// CONCAT wraps the bound value in wildcards, so "tea" matches "green tea box".
			sb.append(" and dp.product_name like CONCAT('%', :productName, '%') \n");
			params.put("productName", vo.getProductName());
		}
		// DESC applies only to product_name, so dealer_name still sorts ascending. This clause is
		// also appended to the count query.
		sb.append(" ORDER BY dp.dealer_name,dp.product_name DESC ");
		return sb.toString();
	}
	
	/**
	 * Merges each element. The flush and clear run at index 0 and then after every further 100
	 * elements. Clearing detaches the entities merged so far, which keeps the persistence context
	 * small. With 250 items, the flushes happen at indices 0, 100 and 200, and items 201 to 249
	 * are written at the next flush of the context.
	 */
	@Override
	public void batchSave(List<DealerProductPricePo> list) {
		for (int i = 0; i < list.size(); i++) {
			getEntityManager().merge(list.get(i));
			if (i % 100 == 0) {
				getEntityManager().flush();
				getEntityManager().clear();
		    }
		}
	}

	/**
	 * Returns one row per dealer_code, product_code and unit_code group. ROW_NUMBER orders each
	 * group by channel_type_code ascending and then privre_level descending, and the outer query
	 * keeps only rn=1. Given the rows (A,1), (A,3) and (B,5) for one group, (A,3) is the one
	 * returned.
	 */
	@Override
	public List<DealerProductPriceVo> findDealerPricePage(Integer page, Integer length,
			Map<String,String> mustQueryCondition,List<String> dealerCodeList) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select * from (\n");
		sb.append("SELECT dp.*,prp.red_price,\n");
		sb.append("ROW_NUMBER() OVER (PARTITION BY dp.dealer_code,dp.product_code,dp.unit_code ORDER BY dp.channel_type_code,dp.privre_level desc) AS rn,\n");
		// The Java "\\:=" becomes "\:=" in the SQL. The backslash escapes the colon so the JPA
		// provider does not read ":=" as a named parameter. The column holds a group key such as
		// "D1_P9_BOX".
		sb.append("@gorupbyflag\\:=CONCAT(dp.dealer_code,'_',dp.product_code,'_',dp.unit_code) as gorupbyflag,\n");
		sb.append("pp.categorycode,pp.categoryName,\n");
		sb.append("pp.brandCode,pp.brandName,pp.seriesCode,pp.seriesName,pp.bigCategoryCode,\n");
		sb.append("pp.bigCategoryName,pp.smallCategoryCode,pp.smallCategoryName,pp.specification,pp.degrees,pp.logo,pp.brief,pp.images,pp.introImages \n");
		sb.append("FROM \n");
		// This one-row derived table sets the session variables. Because it has a single row, the
		// cross join does not multiply the dp rows.
		sb.append(" (select @rn\\:=0, @gorupbyflag\\:=null) d,\n");
		sb.append("dealer_product_price dp \n");
		sb.append("LEFT JOIN pro_product pp ON dp.product_code = pp.centerid \n");
		sb.append(" LEFT JOIN product_red_price prp ON dp.red_price_id = prp.id \n");
		sb.append(" WHERE 1 = 1 ");
		Map<String, Object> params = new HashMap<>();
		// Each key in the map is skipped when its value is blank. For redPrice, only its presence
		// matters: any non-blank value adds the IS NOT NULL test, and the value itself is never
		// bound.
		if (MapUtils.isNotEmpty(mustQueryCondition)) {
			if (StringUtils.isNotBlank(mustQueryCondition.get("putWayStatus"))) {
				sb.append(" and ");
				sb.append(" dp.put_way_status= :putWayStatus");
				params.put("putWayStatus", mustQueryCondition.get("putWayStatus"));
				sb.append(" \n");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("redPrice"))) {
				sb.append(" and ");
				sb.append(" prp.red_price IS NOT NULL ");
				sb.append(" \n");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("status"))) {
				sb.append(" and ");
				sb.append(" pp.status= :status");
				params.put("status", mustQueryCondition.get("status"));
				sb.append(" \n");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("unitCode"))) {
				sb.append(" and ");
				sb.append(" dp.unit_code= :unitCode");
				params.put("unitCode", mustQueryCondition.get("unitCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("categoryCode"))) {
				sb.append(" and ");
				sb.append(" pp.categoryCode= :categoryCode");
				params.put("categoryCode", mustQueryCondition.get("categoryCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("brandCode"))) {
				sb.append(" and ");
				sb.append(" pp.brandCode= :brandCode");
				params.put("brandCode", mustQueryCondition.get("brandCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("seriesCode"))) {
				sb.append(" and ");
				sb.append(" pp.seriesCode= :seriesCode");
				params.put("seriesCode", mustQueryCondition.get("seriesCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("bigCategoryCode"))) {
				sb.append(" and ");
				sb.append(" pp.bigCategoryCode= :bigCategoryCode");
				params.put("bigCategoryCode", mustQueryCondition.get("bigCategoryCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("smallCategoryCode"))) {
				sb.append(" and ");
				sb.append(" pp.smallCategoryCode= :smallCategoryCode");
				params.put("smallCategoryCode", mustQueryCondition.get("smallCategoryCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("dealerName"))) {
				sb.append(" and ");
				sb.append(" dp.dealer_name like CONCAT('%', :dealerName, '%')");
				params.put("dealerName", mustQueryCondition.get("dealerName"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("channelTypeCode"))) {
				sb.append(" and ");
				sb.append(" dp.channel_type_code = :channelTypeCode");
				params.put("channelTypeCode", mustQueryCondition.get("channelTypeCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("productName"))) {
				sb.append(" and ");
				sb.append(" dp.product_name like CONCAT('%', :productName, '%')");
				params.put("productName", mustQueryCondition.get("productName"));
				sb.append(" ");
			}
		}
		// Dealer codes become an OR chain with indexed names. [D1, D2] yields "dp.dealer_code =
		// :dealerCode0 or dp.dealer_code = :dealerCode1". The terminal block below is added only
		// when this list is not empty.
		if (CollectionUtils.isNotEmpty(dealerCodeList)) {
			sb.append(" and ( ");
			for (int i = 0; i < dealerCodeList.size(); i++) {
				sb.append(" dp.dealer_code = :dealerCode").append(i);
				params.put("dealerCode" + i, dealerCodeList.get(i));
				sb.append(" ");
				if (i < (dealerCodeList.size() - 1)){
					sb.append(" or ");
                }
			}
			sb.append(") \n");
			// starts with a false term so every following condition can be joined with "or"
			sb.append(" AND ( 1 = 0 ");
			// A row passes if it matches the given terminal code or terminal level, or if both of
			// its terminal fields are blank. When neither value is given, only the rows with both
			// fields blank remain.
			if (StringUtils.isNotBlank(mustQueryCondition.get("terminalCode"))) {
				sb.append(" or ");
				sb.append(" dp.terminal_code = :terminalCode");
				params.put("terminalCode", mustQueryCondition.get("terminalCode"));
				sb.append(" ");
			}
			if (StringUtils.isNotBlank(mustQueryCondition.get("terminalLevelCode"))) {
				sb.append(" or ");
				sb.append(" dp.terminal_level_code = :terminalLevelCode");
				params.put("terminalLevelCode", mustQueryCondition.get("terminalLevelCode"));
				sb.append(" ");
			}
			sb.append("  or ((dp.terminal_code Is NULL OR dp.terminal_code = '') AND (dp.terminal_level_code IS NULL OR dp.terminal_level_code = '')) ");
			sb.append(") \n");
		}
		// The final order of the result comes from the outer ORDER BY, which is appended in both
		// branches below.
		sb.append(" ORDER BY dp.dealer_code,dp.product_code,dp.unit_code,dp.channel_type_code,dp.privre_level desc ");
		sb.append(")  t where t.rn=1 ");
		// columnName maps to fixed column names, and its raw text is never appended. Unknown
		// values fall back to "dealer_code,t.product_code", where the direction applies only to
		// product_code. Only "desc", in any case, sorts descending. For example, productName with
		// DESC gives "ORDER BY t.product_name desc".
		if (StringUtils.isNotBlank(mustQueryCondition.get("columnName"))){
			sb.append(" ORDER BY t.");
			if (StringUtils.equals(mustQueryCondition.get("columnName"),"dealerCode")){
				sb.append("dealer_code");
			} else if (StringUtils.equals(mustQueryCondition.get("columnName"),"dealerName")){
				sb.append("dealer_name");
			} else if (StringUtils.equals(mustQueryCondition.get("columnName"),"productCode")){
				sb.append("product_code");
			} else if (StringUtils.equals(mustQueryCondition.get("columnName"),"productName")){
				sb.append("product_name");
			} else {
				sb.append("dealer_code,t.product_code");
			}
			sb.append(" ");
			if (StringUtils.equalsIgnoreCase(mustQueryCondition.get("dir"), "desc")){
				sb.append("desc");
			} else {
				sb.append("asc");
			}
		} else {
			sb.append(" ORDER BY t.dealer_code,t.product_code ");
		}
		sb.append(" limit ");
		// Multiplication binds first and the int is then joined to the strings, so page 2 with
		// length 10 gives "limit 10,10".
		sb.append((page - 1) * length + "," + length);
		Query query = getEntityManager().createNativeQuery(sb.toString(), "DealerProductPriceVo");
		setParameters(query, params);
		return query.getResultList();
	}

	/**
	 * The id is written into the text as a literal. The first mapped row is returned, or null when
	 * none matches.
	 */
	@Override
	public DealerProductPriceVo findDealerProductPriceVoById(Long id) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT dp.*,prp.red_price,pp.categorycode,pp.categoryName,\n");
		sb.append("pp.brandCode,pp.brandName,pp.seriesCode,pp.seriesName,pp.bigCategoryCode,\n");
		sb.append("pp.bigCategoryName,pp.smallCategoryCode,pp.smallCategoryName,pp.specification,pp.degrees,pp.logo,pp.brief,pp.images,pp.introImages \n");
		sb.append("FROM dealer_product_price dp \n");
		sb.append("LEFT JOIN pro_product pp ON dp.product_code = pp.centerid \n");
		sb.append(" LEFT JOIN product_red_price prp ON dp.red_price_id = prp.id \n");
		sb.append("WHERE dp.id = ").append(id);
		Query query = getEntityManager().createNativeQuery(sb.toString(), "DealerProductPriceVo");
		List<DealerProductPriceVo> priceVos = query.getResultList();
		if(CollectionUtils.isNotEmpty(priceVos)) {
			return priceVos.get(0);
		}
		return null;
	}

	@Override
	public List<DealerProductPriceVo> findDealerProductPriceVoByVo(DealerProductPriceVo vo) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT dp.*,prp.red_price,pp.categorycode,pp.categoryName,\n");
		sb.append("pp.brandCode,pp.brandName,pp.seriesCode,pp.seriesName,pp.bigCategoryCode,\n");
		sb.append("pp.bigCategoryName,pp.smallCategoryCode,pp.smallCategoryName,pp.specification,pp.degrees,pp.logo,pp.brief,pp.images,pp.introImages \n");
		sb.append("FROM dealer_product_price dp \n");
		sb.append("LEFT JOIN pro_product pp ON dp.product_code = pp.centerid \n");
		sb.append(" LEFT JOIN product_red_price prp ON dp.red_price_id = prp.id \n");
		sb.append("WHERE 1 = 1 \n");
		Map<String, Object> params = new HashMap<>();
		// With a single argument, isNoneBlank behaves like isNotBlank.
		if (StringUtils.isNoneBlank(vo.getDealerCode())) {
			sb.append(" and dp.dealer_code = :dealerCode \n");
			params.put("dealerCode", vo.getDealerCode());
		}
		if (StringUtils.isNoneBlank(vo.getProductCode())) {
			sb.append(" and dp.product_code = :productCode");
			params.put("productCode", vo.getProductCode());
			sb.append(" \n");
		}
		if (StringUtils.isNoneBlank(vo.getChannelTypeCode())) {
			sb.append(" and dp.channel_type_code = :channelTypeCode");
			params.put("channelTypeCode", vo.getChannelTypeCode());
			sb.append(" \n");
		}
		if (StringUtils.isNoneBlank(vo.getTerminalCode())) {
			sb.append(" and dp.terminal_code = :terminalCode");
			params.put("terminalCode", vo.getTerminalCode());
			sb.append(" \n");
		}
		if (StringUtils.isNoneBlank(vo.getTerminalLevelCode())) {
			sb.append(" and dp.terminal_level_code = :terminalLevelCode");
			params.put("terminalLevelCode", vo.getTerminalLevelCode());
			sb.append(" \n");
		}
		// Matches rows linked to this red price whose unit price, price divided by scale, falls
		// below vo's red price. A price of 120 with a scale of 12 gives 10, which passes against a
		// red price of 11. Both values are written as literals.
		if(vo.getRedPriceId()!=null){
			sb.append(" and dp.red_price_id = ");
			sb.append(vo.getRedPriceId());
			sb.append(" \n");
			sb.append(" and dp.price/dp.scale < ");
			sb.append(vo.getRedPrice());
			sb.append(" \n");
		}
		if(vo.getPrivreLevel()!=null){
			sb.append(" and dp.privre_level = ");
			sb.append(vo.getPrivreLevel());
			sb.append(" \n");
		}
		Query query = getEntityManager().createNativeQuery(sb.toString(), "DealerProductPriceVo");
		setParameters(query, params);
		return query.getResultList();
	}

	/**
	 * Always sets the updater fields, update_data to now(), and the sub-company code and name.
	 * Price and put-way status are set only when given. It returns the number of rows changed.
	 * executeUpdate requires an active transaction from the caller.
	 */
	@Override
	public Integer modifyDealerProductPrice(DealerProductPriceVo vo) {
		StringBuilder sb = new StringBuilder();
		sb.append("update dealer_product_price dp set \n");
		Map<String, Object> params = new HashMap<>();
		sb.append("dp.update_by=:updateBy");
		params.put("updateBy", vo.getUpdateBy());
		sb.append(",dp.update_by_name=:updateByName \n");
		params.put("updateByName", vo.getUpdateByName());
		sb.append(",dp.update_data=now()");
		sb.append(",dp.sub_company_code=:subCompanyCode");
		params.put("subCompanyCode", vo.getSubCompanyCode());
		sb.append(",dp.sub_company_name=:subCompanyName");
		params.put("subCompanyName", vo.getSubCompanyName());
		if(vo.getPutWayStatus()!=null){
			sb.append(",dp.put_way_status=").append(vo.getPutWayStatus());
		}
		// A NaN price is left out, so "NaN*dp.scale" never reaches the SQL. A price of 9.5 becomes
		// ",dp.price=9.5*dp.scale ", which stores a per-scale total such as 114 for a scale of 12.
		if(vo.getPrice()!=null&&vo.getPrice() instanceof Double&&!vo.getPrice().isNaN()){
			sb.append(",dp.price=").append(vo.getPrice()).append("*dp.scale ");
		}
		sb.append(" WHERE 1 = 1 \n");
		// Dealer, product, channel and privilege level always narrow the update.
		sb.append(" and dp.dealer_code=:dealerCode \n");
		params.put("dealerCode", vo.getDealerCode());
		sb.append(" and dp.product_code=:productCode \n");
		params.put("productCode", vo.getProductCode());
		sb.append(" and dp.channel_type_code=:channelTypeCode \n");
		params.put("channelTypeCode", vo.getChannelTypeCode());
		sb.append(" and dp.privre_level=").append(vo.getPrivreLevel()).append(" \n");
		// The terminal level takes precedence over the terminal code. When both are blank, no
		// terminal filter is added, and every terminal variant that matches the other keys is
		// updated.
		if(StringUtils.isNotBlank(vo.getTerminalLevelCode())){
		sb.append(" and dp.terminal_level_code=:terminalLevelCode \n");
		params.put("terminalLevelCode", vo.getTerminalLevelCode());
		}else if(StringUtils.isNotBlank(vo.getTerminalCode())){
		sb.append(" and dp.terminal_code=:terminalCode \n");	
		params.put("terminalCode", vo.getTerminalCode());
		}
		Query query = getEntityManager().createNativeQuery(sb.toString());
		setParameters(query, params);
		return query.executeUpdate();
	}
	
	/**
	 * Returns at most 2000 rows that have no red price link. Because of the LEFT JOIN, their
	 * red_price column is null.
	 */
	@Override
	public List<DealerProductPriceVo> findByVo(DealerProductPriceVo vo) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT dp.*,prp.red_price,pp.categorycode,pp.categoryName,\n");
		sb.append("pp.brandCode,pp.brandName,pp.seriesCode,pp.seriesName,pp.bigCategoryCode,\n");
		sb.append("pp.bigCategoryName,pp.smallCategoryCode,pp.smallCategoryName,pp.specification,pp.degrees,pp.logo,pp.brief,pp.images,pp.introImages \n");
		sb.append("FROM dealer_product_price dp \n");
		sb.append("LEFT JOIN pro_product pp ON dp.product_code = pp.centerid \n");
		sb.append(" LEFT JOIN product_red_price prp ON dp.red_price_id = prp.id \n");
		sb.append("WHERE 1 = 1 \n");
		sb.append(" and dp.red_price_id IS NULL ");
		sb.append(" \n");
		sb.append("limit 0,2000");
		Query query = getEntityManager().createNativeQuery(sb.toString(), "DealerProductPriceVo");
		return query.getResultList();
	}

	/**
	 * Binds each collected value by name. Every builder puts a key only when it also appends the
	 * matching placeholder, so the names stay paired. JPA rejects a name that has no placeholder
	 * in the query.
	 */
	private void setParameters(Query query, Map<String, Object> params) {
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
	}
}
