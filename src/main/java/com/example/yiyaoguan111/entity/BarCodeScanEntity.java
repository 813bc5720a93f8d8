/*
 * Serializable result for a barcode lookup with a name, a product_Id and a statusCode, all
 * Strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class BarCodeScanEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * The mixed-case name is carried into getProduct_Id and setProduct_Id, so name-based mapping
	 * must use it exactly.
	 */
	private String product_Id;
	private String statusCode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProduct_Id() {
		return product_Id;
	}

	public void setProduct_Id(String product_Id) {
		this.product_Id = product_Id;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
