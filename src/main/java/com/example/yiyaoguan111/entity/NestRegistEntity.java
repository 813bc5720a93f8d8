package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * Answer to the IM registration: statusCode "1" on success, with the member id and the IM
 * account (accid) and token to sign in with.
 */
public class NestRegistEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Data data;
	private String statusCode;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;

		private String memberId;
		private String accid;
		private String token;

		public String getMemberId() {
			return memberId;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public String getAccid() {
			return accid;
		}

		public void setAccid(String accid) {
			this.accid = accid;
		}

		public String getToken() {
			return token;
		}

		public void setToken(String token) {
			this.token = token;
		}
	}
}
