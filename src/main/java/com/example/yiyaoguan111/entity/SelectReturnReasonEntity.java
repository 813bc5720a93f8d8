/*
 * Wraps the return-reason choices: a status code, a message and a list of ReturnReason pairs, each
 * with a name and a value. All are strings held as given, and the list starts null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class SelectReturnReasonEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private List<ReturnReason> returnReasons;
	private String statusCode;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<ReturnReason> getReturnReasons() {
		return returnReasons;
	}

	public void setReturnReasons(List<ReturnReason> returnReasons) {
		this.returnReasons = returnReasons;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Static nested and serializable, with no serialVersionUID, so Java derives one from its
	 * members; changing a field breaks reading older serialized copies.
	 */
	public static class ReturnReason implements Serializable {

		private String name;
		private String value;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
