/*
 * Holds the data for starting an exchange order: the goods' name, picture, spec and quantity, a
 * postage flag, two point amounts, a status code and message, and a nested Receiver with the
 * delivery details.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ExchangeOrderInitEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String abbreviationPicture;
	private String goodsName;
	private String hasPostage;
	/**
	 * integral and needIntegral are both strings, so comparing them needs parsing first; plain
	 * string comparison would rank "90" above "100".
	 */
	private String integral;
	private String message;
	private String needIntegral;
	/**
	 * Also a string, so a caller that needs a count must parse it and handle null or non-numeric
	 * text.
	 */
	private String quantity;
	private Receiver receiver;
	private String spec;
	private String statusCode;

	public String getAbbreviationPicture() {
		return abbreviationPicture;
	}

	public void setAbbreviationPicture(String abbreviationPicture) {
		this.abbreviationPicture = abbreviationPicture;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getHasPostage() {
		return hasPostage;
	}

	public void setHasPostage(String hasPostage) {
		this.hasPostage = hasPostage;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getNeedIntegral() {
		return needIntegral;
	}

	public void setNeedIntegral(String needIntegral) {
		this.needIntegral = needIntegral;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public Receiver getReceiver() {
		return receiver;
	}

	public void setReceiver(Receiver receiver) {
		this.receiver = receiver;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/** The "receiver" object: the delivery address the exchange order goes to. */
	public static class Receiver implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Receiver has getters but no setters, so its fields come only from deserialization or
		 * reflection; when no receiver is present getReceiver returns null, which callers must
		 * check before reading the address.
		 */
		private String receiverId;
		private String areaName;
		private String address;
		private String consignee;
		private String phone;

		public String getReceiverId() {
			return receiverId;
		}

		public String getAreaName() {
			return areaName;
		}

		public String getAddress() {
			return address;
		}

		public String getConsignee() {
			return consignee;
		}

		public String getPhone() {
			return phone;
		}
	}
}
