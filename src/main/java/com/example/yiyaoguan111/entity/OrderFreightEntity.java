/*
 * Holds a freight result: status code, freight, amount payable and price, all as strings set by
 * constructor or setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class OrderFreightEntity implements Serializable {


	private static final long serialVersionUID = 1697679183645076400L;
	private String statusCode;

	private String freight;

	private String  amountPayable;

	private String price;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getAmountPayable() {
		return amountPayable;
	}

	public void setAmountPayable(String amountPayable) {
		this.amountPayable = amountPayable;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}


	/**
	 * The argument order is status code, freight, amount payable, then price; no value is computed
	 * here, so amountPayable is stored as given, not derived from price plus freight.
	 */
	public OrderFreightEntity(String statusCode, String freight, String amountPayable, String price) {
		this.statusCode = statusCode;
		this.freight = freight;
		this.amountPayable = amountPayable;
		this.price = price;
	}


	public OrderFreightEntity() {
	}
}
