package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GotoPayEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMessage;
	private List<GotoPayListObjEntity> list;
	private String obj;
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

	public String getObj() {
		return obj;
	}

	public void setObj(String obj) {
		this.obj = obj;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
