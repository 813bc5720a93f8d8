/*
 * A Visitable comment result: a nested Data object and a status code. Its type method reports the
 * kind to a TypeFactory. Data holds String counts and a list of comment entries behind getters
 * only.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class GetPingLunAjaxURIServiceEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private Data data;
	private String statusCode;

	/**
	 * Passes this with its own static type, so the matching TypeFactory overload supplies the
	 * returned int.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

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

	/** The "data" object: the comment counts per kind, as strings, and one page of comments. */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Data has no setters, so these fields stay null unless something other than this class's
		 * methods fills them; parse the counts before doing arithmetic on them.
		 */
		private String totalNum;
		private String bestNum;
		private String betterNum;
		private String poorNum;
		private List<GetPingLunAjaxURIServiceListEntity> list;

		public String getTotalNum() {
			return totalNum;
		}

		public String getBestNum() {
			return bestNum;
		}

		public String getBetterNum() {
			return betterNum;
		}

		public String getPoorNum() {
			return poorNum;
		}

		public List<GetPingLunAjaxURIServiceListEntity> getList() {
			return list;
		}
	}
}
