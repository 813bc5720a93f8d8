/*
 * Generic reply shape with a numeric code, a string statusCode, two separate message fields,
 * several id strings and an untyped data payload; each field is independent and nothing keeps them
 * consistent.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class CommonEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so it reads 0 when never set, which cannot be told apart from a real code of
	 * 0.
	 */
	private int code;
	/**
	 * Typed as Object, so readers must check the runtime type before casting; a wrong cast throws
	 * ClassCastException.
	 */
	private Object data;
	private String drugBuyerId;
	private String inquriyId;
	private String message;
	private String msg;
	private String recordId;
	private String staffId;
	private String staffgroupId;
	private String statusCode;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String getDrugBuyerId() {
		return drugBuyerId;
	}

	public void setDrugBuyerId(String drugBuyerId) {
		this.drugBuyerId = drugBuyerId;
	}

	public String getInquriyId() {
		return inquriyId;
	}

	public void setInquriyId(String inquriyId) {
		this.inquriyId = inquriyId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffgroupId() {
		return staffgroupId;
	}

	public void setStaffgroupId(String staffgroupId) {
		this.staffgroupId = staffgroupId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
