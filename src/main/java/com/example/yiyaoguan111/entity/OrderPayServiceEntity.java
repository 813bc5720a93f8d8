/*
 * Pairs a status code and a pay type with one OrderRequestVO that holds the payment request
 * fields.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

//支付宝 微信 支付接口

public class OrderPayServiceEntity implements Serializable {
	private static final long serialVersionUID = 4928686872883354190L;
	private String statusCode;

	private String payType;

	/**
	 * Held by reference; this class and OrderRequestVO are both Serializable and OrderRequestVO
	 * has only String fields, so the whole object can go through Java serialization together.
	 */
	private OrderRequestVO requestVO;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public OrderRequestVO getRequestVO() {
		return requestVO;
	}

	public void setRequestVO(OrderRequestVO requestVO) {
		this.requestVO = requestVO;
	}

	public OrderPayServiceEntity(String statusCode, String payType, OrderRequestVO requestVO) {
		this.statusCode = statusCode;
		this.payType = payType;
		this.requestVO = requestVO;
	}


	public OrderPayServiceEntity() {
	}
}
