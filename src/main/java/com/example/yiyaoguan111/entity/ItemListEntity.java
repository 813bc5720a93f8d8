/*
 * Bundles one page of order results: paging info, the query string and a list of NewResult items,
 * set through either constructor or the setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

//订单接口中项目列表 entity
public class ItemListEntity implements Serializable {
	
	/**
	 * Java serialization also needs pageInfo and every NewResult in result to be serializable, or
	 * writing throws NotSerializableException.
	 */
	private static final long serialVersionUID = 8619427033244321309L;
	private getCenterOrderPageInfoEntity pageInfo;
	private String query;
	private List<NewResult> result;
	
	

	public ItemListEntity() {
		
	}
	public ItemListEntity(getCenterOrderPageInfoEntity pageInfo, String query,
			List<NewResult> result) {
		
		this.pageInfo = pageInfo;
		this.query = query;
		this.result = result;
	}
	public getCenterOrderPageInfoEntity getPageInfo() {
		return pageInfo;
	}
	public void setPageInfo(getCenterOrderPageInfoEntity pageInfo) {
		this.pageInfo = pageInfo;
	}
	public String getQuery() {
		return query;
	}
	public void setQuery(String query) {
		this.query = query;
	}
	public List<NewResult> getResult() {
		return result;
	}
	public void setResult(List<NewResult> result) {
		this.result = result;
	}
	/**
	 * Builds its text from the nested objects' own toString output. A null field prints as "null".
	 */
	@Override
	public String toString() {
		return "ItemListEntity [pageInfo=" + pageInfo + ", query=" + query
				+ ", result=" + result + "]";
	}

	
}
