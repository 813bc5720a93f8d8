/*
 * Pop-up notice answer. The top level holds one notice directly (id, title, content, url, rule
 * number and display flags) together with a status code and a message, and it can also hold a list
 * of NoticePop entries. Both levels can carry a LoginCoupon. Every value is a string or one of
 * these nested objects, and nothing is checked here.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgPopEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;
	/**
	 * continueShow, reportPop and yearReport are kept as strings and passed through unchanged, so
	 * callers compare them as text.
	 */
	private String continueShow;
	private String id;
	private LoginCoupon loginCoupon;
	private String message;
	/**
	 * Declared as ArrayList rather than List, so the setter needs an ArrayList, and the getter
	 * returns the same list object that was stored.
	 */
	private ArrayList<NoticePop> noticeList;
	private String reportPop;
	private String ruleNo;
	private String statusCode;
	private String title;
	private String url;
	private String yearReport;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContinueShow() {
		return continueShow;
	}

	public void setContinueShow(String continueShow) {
		this.continueShow = continueShow;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public LoginCoupon getLoginCoupon() {
		return loginCoupon;
	}

	public void setLoginCoupon(LoginCoupon loginCoupon) {
		this.loginCoupon = loginCoupon;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<NoticePop> getNoticeList() {
		return noticeList;
	}

	public void setNoticeList(ArrayList<NoticePop> noticeList) {
		this.noticeList = noticeList;
	}

	public String getReportPop() {
		return reportPop;
	}

	public void setReportPop(String reportPop) {
		this.reportPop = reportPop;
	}

	public String getRuleNo() {
		return ruleNo;
	}

	public void setRuleNo(String ruleNo) {
		this.ruleNo = ruleNo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getYearReport() {
		return yearReport;
	}

	public void setYearReport(String yearReport) {
		this.yearReport = yearReport;
	}

	/**
	 * Used by both the top level and each NoticePop; action and receiveId are stored exactly as
	 * given.
	 */
	public static class LoginCoupon implements Serializable {

		private String action;
		private String receiveId;

		public String getAction() {
			return action;
		}

		public void setAction(String action) {
			this.action = action;
		}

		public String getReceiveId() {
			return receiveId;
		}

		public void setReceiveId(String receiveId) {
			this.receiveId = receiveId;
		}
	}

	/**
	 * One entry of noticeList. It has the top-level notice fields apart from url, message,
	 * statusCode and the nested list, and adds imageUrl, linkAddress, linkType and noticeId.
	 */
	public static class NoticePop implements Serializable {

		private String content;
		private String continueShow;
		private String id;
		private String imageUrl;
		private String linkAddress;
		private String linkType;
		private LoginCoupon loginCoupon;
		/**
		 * Kept apart from id; neither value is derived from the other.
		 */
		private String noticeId;
		private String reportPop;
		private String ruleNo;
		private String title;
		private String yearReport;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getContinueShow() {
			return continueShow;
		}

		public void setContinueShow(String continueShow) {
			this.continueShow = continueShow;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getLinkAddress() {
			return linkAddress;
		}

		public void setLinkAddress(String linkAddress) {
			this.linkAddress = linkAddress;
		}

		public String getLinkType() {
			return linkType;
		}

		public void setLinkType(String linkType) {
			this.linkType = linkType;
		}

		public LoginCoupon getLoginCoupon() {
			return loginCoupon;
		}

		public void setLoginCoupon(LoginCoupon loginCoupon) {
			this.loginCoupon = loginCoupon;
		}

		public String getNoticeId() {
			return noticeId;
		}

		public void setNoticeId(String noticeId) {
			this.noticeId = noticeId;
		}

		public String getReportPop() {
			return reportPop;
		}

		public void setReportPop(String reportPop) {
			this.reportPop = reportPop;
		}

		public String getRuleNo() {
			return ruleNo;
		}

		public void setRuleNo(String ruleNo) {
			this.ruleNo = ruleNo;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getYearReport() {
			return yearReport;
		}

		public void setYearReport(String yearReport) {
			this.yearReport = yearReport;
		}
	}
}
