/*
 * Inquiry list answer with a status code and a list of UserInqury rows, each a Visitable so the
 * multi-type adapter can take its layout from the row itself. Every row field, date, status and
 * type included, is kept as a raw string.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class InquryListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<UserInqury> inquiryList;
	private String statusCode;

	public List<UserInqury> getInquiryList() {
		return inquiryList;
	}

	public void setInquiryList(List<UserInqury> inquiryList) {
		this.inquiryList = inquiryList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Row fields are only stored and returned, with no parsing or checking, so remoteIds, for
	 * example, comes back exactly as it was set.
	 */
	public static class UserInqury extends Visitable implements Serializable {

		private String createDate;
		private String docImg;
		private String docName;
		private String inquiryId;
		private String remoteIds;
		private String scene;
		private String source;
		private String status;
		/**
		 * Holds the inquiry's own type text and has nothing to do with the view type that
		 * type(TypeFactory) returns.
		 */
		private String type;

		/**
		 * This overload takes a TypeFactory and returns the adapter view type, while getType
		 * returns the type field; the two share a name but not a value.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getDocImg() {
			return docImg;
		}

		public void setDocImg(String docImg) {
			this.docImg = docImg;
		}

		public String getDocName() {
			return docName;
		}

		public void setDocName(String docName) {
			this.docName = docName;
		}

		public String getInquiryId() {
			return inquiryId;
		}

		public void setInquiryId(String inquiryId) {
			this.inquiryId = inquiryId;
		}

		public String getRemoteIds() {
			return remoteIds;
		}

		public void setRemoteIds(String remoteIds) {
			this.remoteIds = remoteIds;
		}

		public String getScene() {
			return scene;
		}

		public void setScene(String scene) {
			this.scene = scene;
		}

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
