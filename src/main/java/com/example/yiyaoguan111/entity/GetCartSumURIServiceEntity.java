/*
 * Holds a status code, a sum and an isRxUserShow value, all as strings, and does not implement
 * Serializable.
 */
package com.example.yiyaoguan111.entity;

public class GetCartSumURIServiceEntity {

	private String statusCode;
	private String sum;
	private String isRxUserShow;
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	/**
	 * Leaves isRxUserShow null, so set it separately with setIsRxUserShow. The sum stays text;
	 * parse it before adding.
	 */
	public GetCartSumURIServiceEntity(String statusCode, String sum) {
		super();
		this.statusCode = statusCode;
		this.sum = sum;
	}
	public GetCartSumURIServiceEntity() {
		super();
	}
	
	public String getIsRxUserShow() {
		return isRxUserShow;
	}
	public void setIsRxUserShow(String isRxUserShow) {
		this.isRxUserShow = isRxUserShow;
	}
}
