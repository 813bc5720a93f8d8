/*
 * Holds a status code and a flat list of GetSubProductCategoryListEntity rows, the same row type
 * that GetProductCategoryListEntity nests in plist, with full and no-arg constructors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetSubProductCategoryEntity implements Serializable {

	private static final long serialVersionUID = 8908475449035418664L;
    private String statusCode;
    private List<GetSubProductCategoryListEntity> list;
    
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public List<GetSubProductCategoryListEntity> getList() {
		return list;
	}
	public void setList(List<GetSubProductCategoryListEntity> list) {
		this.list = list;
	}
	/**
	 * Stores the list reference without copying, so later changes the caller makes to it show
	 * through getList.
	 */
	public GetSubProductCategoryEntity(String statusCode,
			List<GetSubProductCategoryListEntity> list) {
		super();
		this.statusCode = statusCode;
		this.list = list;
	}
	public GetSubProductCategoryEntity() {
		super();
	}

}
