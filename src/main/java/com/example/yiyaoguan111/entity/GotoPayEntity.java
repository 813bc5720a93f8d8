/*
 * Payment answer with a status code, error text, a list of pay options and a nested Obj that holds
 * price and sn, all as strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GotoPayEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMessage;
	private List<GotoPayListObjEntity> list;
	private Obj obj;
	private String statusCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<GotoPayListObjEntity> getList() {
		return list;
	}

	public void setList(List<GotoPayListObjEntity> list) {
		this.list = list;
	}

	public Obj getObj() {
		return obj;
	}

	public void setObj(Obj obj) {
		this.obj = obj;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/** The "obj" object: the amount to pay and the order number. */
	public static class Obj implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Obj has getters only, so nothing shown here assigns price or sn; they stay null unless
		 * something writes the fields directly, for example by reflection.
		 */
		private String price;
		private String sn;

		public String getPrice() {
			return price;
		}

		public String getSn() {
			return sn;
		}
	}
}
