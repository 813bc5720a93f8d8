/*
 * Holds a named category group with a list of SearchCategorypListbigListEntity items, each
 * carrying a cId and a name. The list starts null, and the getter returns it as stored.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class SearchCategorypListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<SearchCategorypListbigListEntity> bigList;
	private String name;

	public List<SearchCategorypListbigListEntity> getBigList() {
		return bigList;
	}

	public void setBigList(List<SearchCategorypListbigListEntity> bigList) {
		this.bigList = bigList;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
