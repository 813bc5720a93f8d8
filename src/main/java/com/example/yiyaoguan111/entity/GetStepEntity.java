/*
 * Holds a result of four Strings, isGifted, keepDays, msg and statusCode, each with a plain getter
 * and setter.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetStepEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a String rather than a boolean, so its getter is getIsGifted and tests on it compare
	 * text.
	 */
	private String isGifted;
	private String keepDays;
	private String msg;
	private String statusCode;

	public String getIsGifted() {
		return isGifted;
	}

	public void setIsGifted(String isGifted) {
		this.isGifted = isGifted;
	}

	public String getKeepDays() {
		return keepDays;
	}

	public void setKeepDays(String keepDays) {
		this.keepDays = keepDays;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
