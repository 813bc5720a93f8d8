/*
 * Pairs a status code with a list of positionListEntity rows. The class can only be built through
 * its two-argument constructor or adjusted afterwards through the setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 定位列表实体类
 */
public class GetPositionEntitiy implements Serializable {

	private static final long serialVersionUID = -8500892774818288668L;
	private String statusCode;
	private List<positionListEntity> positionList;

	/**
	 * @param statusCode statusCode
	 * @param positionList positionList
	 */
	public GetPositionEntitiy(String statusCode,
			List<positionListEntity> positionList) {
		super();
		this.statusCode = statusCode;
		this.positionList = positionList;
	}

	/**
	 * @return statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @param statusCode statusCode
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * @return positionList
	 */
	public List<positionListEntity> getPositionList() {
		return positionList;
	}

	/**
	 * @param positionList positionList
	 */
	public void setPositionList(List<positionListEntity> positionList) {
		this.positionList = positionList;
	}

	/**
	 * The list is appended through its own toString, which for standard List implementations gives
	 * a form like [a, b]; a null list prints as "null".
	 */
	@Override
	public String toString() {
		return "GetPositionEntitiy [statusCode=" + statusCode
				+ ", positionList=" + positionList + "]";
	}
	
	

}
