/*
 * Serializable top-level holder with a status code, an error message and a list of
 * GetaddressbycityserviceArealistEntity nodes, each carrying its own child list. Instances are
 * built through the full constructor or through the empty one followed by setters. toString prints
 * every level of the tree.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetaddressbycityserviceEntity implements Serializable{

	private static final long serialVersionUID = -5209796555606981184L;
	private String statusCode;
	private String errorMessage;
	private List<GetaddressbycityserviceArealistEntity> areaList;
	/**
	 * Stores the areaList reference as given, so later changes to the caller's list show up here
	 * too.
	 */
	public GetaddressbycityserviceEntity(String statusCode,
			String errorMessage,
			List<GetaddressbycityserviceArealistEntity> areaList) {
		super();
		this.statusCode = statusCode;
		this.errorMessage = errorMessage;
		this.areaList = areaList;
	}
	/**
	 * Leaves all three fields null until the setters are called.
	 */
	public GetaddressbycityserviceEntity() {
		super();
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public List<GetaddressbycityserviceArealistEntity> getAreaList() {
		return areaList;
	}
	public void setAreaList(List<GetaddressbycityserviceArealistEntity> areaList) {
		this.areaList = areaList;
	}
	
	@Override
	public String toString() {
		// Printing cascades: areaList calls each node's toString, and each node prints its own
		// child list, so the whole tree appears in one string.
		return "GetaddressbycityserviceEntity [statusCode=" + statusCode
				+ ", errorMessage=" + errorMessage + ", areaList=" + areaList
				+ "]";
	}
	
	
}
