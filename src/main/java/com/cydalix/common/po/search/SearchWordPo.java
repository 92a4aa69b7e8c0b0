/*
 * Maps a search_word row: a searched keyword, a hit count starting at 1 and a timestamp. The row
 * is exposed to suggestion indexing through SuggestIndexDataAdapter. incTimes increments the count
 * in place and returns the same object so calls can be chained. getContent turns the keyword into
 * space-separated pinyin keys from PinyinUtil.
 */
package com.cydalix.common.po.search;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.util.PinyinUtil;
import com.cydalix.search.SuggestIndexDataAdapter;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "search_word")
public class SearchWordPo implements Persistent,SuggestIndexDataAdapter {
	public static final String LOG_LAST_TS = "last_log_ts";

	/**
	 * The caller assigns the id; no generation strategy is declared.
	 */
	@Id
	private int id;
	
	@Column(length = 40)
	private String keyword;
	
	@Column
	private int times = 1;
	
	@Column
	private Timestamp ts;

	public SearchWordPo(){
		
	}
	
	public SearchWordPo(int id , String word , Timestamp ts){
		this.id = id;
		this.keyword = word;
		this.ts = ts;
	}
	
	public SearchWordPo(int id , String word , Timestamp ts , int times){
		this.id = id;
		this.keyword = word;
		this.ts = ts;
		this.times = times;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getTimes() {
		return times;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public Timestamp getTs() {
		return ts;
	}

	public void setTs(Timestamp ts) {
		this.ts = ts;
	}
	
	public SearchWordPo incTimes(){
		this.times++;
		
		return this;
	}

	/**
	 * Every keyword is offered for indexing; no filtering happens here.
	 */
	public boolean isAddToIndex() {
		return true;
	}

	/**
	 * Each key of the pinyin map is cut to its first 50 characters and followed by a space, so
	 * keys "ab" and "cd" yield "ab cd " with a trailing space. A null or empty map yields an empty
	 * string, and the key order follows the map's iteration order.
	 */
	public String getContent() {
		StringBuilder sb = new StringBuilder();
		Map<String, String> pinyinMap = PinyinUtil.getPingYinAndChinese(this.keyword);
		if(pinyinMap != null && !pinyinMap.isEmpty()){
			Iterator<String> it = pinyinMap.keySet().iterator();
			while(it.hasNext()){
				String pinyin = it.next();
				if (pinyin.length() > 50) {
					pinyin = pinyin.substring(0, 50);
				}
				sb.append(pinyin).append(" ");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Prints the content that getContent would build for a sample keyword, repeating the same loop
	 * without creating an instance.
	 */
	public static void main(String[] args) {
		String str = "示例用户的";
		
		StringBuilder sb = new StringBuilder();
		Map<String, String> pinyinMap = PinyinUtil.getPingYinAndChinese(str);
		if(pinyinMap != null && !pinyinMap.isEmpty()){
			Iterator<String> it = pinyinMap.keySet().iterator();
			while(it.hasNext()){
				String pinyin = it.next();
				if (pinyin.length() > 50) {
					pinyin = pinyin.substring(0, 50);
				}
				sb.append(pinyin).append(" ");
			}
		}
		System.out.println(sb.toString());
	}
}
