/*
 * Holds a list reply with a status code, a message and a list of Goods items.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DaiPinglunURIServiceListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The getter and setter pass the list itself, not a copy, so every holder shares it; it is
	 * null until set.
	 */
	private List<Goods> lists;
	private String message;
	private String statusCode;

	public List<Goods> getLists() {
		return lists;
	}

	public void setLists(List<Goods> lists) {
		this.lists = lists;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
