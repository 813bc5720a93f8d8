/*
 * Nests a paged case list reply: the outer object holds a status code and a GetCaseListList, which
 * holds a GetCaseListListPageInfo and a list of GetCaseListListImgList rows.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetCaseListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private GetCaseListList list;
	private String statusCode;

	public GetCaseListList getList() {
		return list;
	}

	public void setList(GetCaseListList list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Holds one case row: caseDescribe, id and updateDt. It has no serialVersionUID, so Java
	 * derives one, and any change to its fields breaks reading copies serialized before the
	 * change.
	 */
	public static class GetCaseListListImgList implements Serializable {

		private String caseDescribe;
		private String id;
		private String updateDt;

		public String getCaseDescribe() {
			return caseDescribe;
		}

		public void setCaseDescribe(String caseDescribe) {
			this.caseDescribe = caseDescribe;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getUpdateDt() {
			return updateDt;
		}

		public void setUpdateDt(String updateDt) {
			this.updateDt = updateDt;
		}
	}

	/** The "list" object: one page of cases and the paging info. */
	public static class GetCaseListList implements Serializable {

		private static final long serialVersionUID = 1L;

		private GetCaseListListPageInfo pageInfo;
		/**
		 * Getter only, so this list is filled only by deserialization or reflection and is null
		 * when the reply has none.
		 */
		private List<GetCaseListListImgList> result;

		public GetCaseListListPageInfo getPageInfo() {
			return pageInfo;
		}

		public List<GetCaseListListImgList> getResult() {
			return result;
		}
	}

	/** Paging info; "pages" is the page count as a string. */
	public static class GetCaseListListPageInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Paging loops must parse this value and handle null, since nothing here does.
		 */
		private String pages;

		public String getPages() {
			return pages;
		}
	}
}
