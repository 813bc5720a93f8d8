/*
 * Holds the isThink, statusCode and defaultName strings plus two lists, pList of
 * SearchCategorypListEntity and rList of SearchCategoryrListEntity. Both lists are stored as
 * given, with no copy or null check. Because the class is Serializable, both lists and their
 * elements must also serialize for the whole object to serialize.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

// 搜索 大类 小类 等实体
public class SearchCategoryEntity implements Serializable {

	private static final long serialVersionUID = 1806067407778182713L;

	private String isThink;
	private String statusCode;
	private String defaultName;
	private List<SearchCategorypListEntity> pList;
	private List<SearchCategoryrListEntity> rList;

	/**
	 * The first three parameters are all Strings, so the compiler cannot catch a swapped order of
	 * isThink, statusCode and defaultName.
	 */
	public SearchCategoryEntity(String isThink, String statusCode, String defaultName, List<SearchCategorypListEntity> pList,
			List<SearchCategoryrListEntity> rList) {
		super();
		this.isThink = isThink;
		this.statusCode = statusCode;
		this.defaultName = defaultName;
		this.pList = pList;
		this.rList = rList;
	}

	/**
	 * Leaves all five fields null, including both lists.
	 */
	public SearchCategoryEntity() {
		super();
	}

	public String getIsThink() {
		return isThink;
	}

	public void setIsThink(String isThink) {
		this.isThink = isThink;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getDefaultName() {
		return defaultName;
	}

	public void setDefaultName(String defaultName) {
		this.defaultName = defaultName;
	}

	public List<SearchCategorypListEntity> getpList() {
		return pList;
	}

	public void setpList(List<SearchCategorypListEntity> pList) {
		this.pList = pList;
	}

	public List<SearchCategoryrListEntity> getrList() {
		return rList;
	}

	public void setrList(List<SearchCategoryrListEntity> rList) {
		this.rList = rList;
	}

	/**
	 * Prints both lists through List.toString, so the output grows with the number of elements,
	 * and each element prints through its own toString.
	 */
	@Override
	public String toString() {
		return "SearchCategoryEntity [isThink=" + isThink + ", statusCode=" + statusCode + ", defaultName=" + defaultName + ", pList=" + pList
				+ ", rList=" + rList + "]";
	}

}
