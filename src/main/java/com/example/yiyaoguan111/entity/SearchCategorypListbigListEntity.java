/*
 * Holds one category's cId and name as strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class SearchCategorypListbigListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cId;
	private String name;

	/**
	 * The getter is spelled getcId while the setter is spelled setCId; code that finds them by
	 * name must use each spelling as written.
	 */
	public String getcId() {
		return cId;
	}

	public void setCId(String cId) {
		this.cId = cId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
