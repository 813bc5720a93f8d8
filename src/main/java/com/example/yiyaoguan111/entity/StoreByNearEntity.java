/*
 * Serializable holder for message and statusCode strings plus a list of NearStore entries.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreByNearEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String statusCode;
	/**
	 * Typed as ArrayList rather than List, so setStoreList accepts only an ArrayList; the list is
	 * stored and returned by reference and is null until set.
	 */
	private ArrayList<NearStore> storeList;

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

	public ArrayList<NearStore> getStoreList() {
		return storeList;
	}

	public void setStoreList(ArrayList<NearStore> storeList) {
		this.storeList = storeList;
	}
}
