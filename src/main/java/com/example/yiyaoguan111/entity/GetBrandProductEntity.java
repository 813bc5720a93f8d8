/*
 * Carries a list of GetBrandProductListEntity items together with bId, ptype and a status code. It
 * is built either in one step with the four-argument constructor or field by field through
 * setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetBrandProductEntity implements Serializable {

	private static final long serialVersionUID = -5135911695457516690L;
	private List<GetBrandProductListEntity> list;
	private String bId;
	private String ptype;
	private String statusCode;

	public List<GetBrandProductListEntity> getList() {
		return list;
	}

	public void setList(List<GetBrandProductListEntity> list) {
		this.list = list;
	}

	public String getbId() {
		return bId;
	}

	public void setbId(String bId) {
		this.bId = bId;
	}

	public String getPtype() {
		return ptype;
	}

	public void setPtype(String ptype) {
		this.ptype = ptype;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Arguments go in the order list, bId, ptype, statusCode. Three of them are Strings, so
	 * swapping them still compiles.
	 */
	public GetBrandProductEntity(List<GetBrandProductListEntity> list,
			String bId, String ptype, String statusCode) {
		super();
		this.list = list;
		this.bId = bId;
		this.ptype = ptype;
		this.statusCode = statusCode;
	}

	public GetBrandProductEntity() {
		super();
	}

}
