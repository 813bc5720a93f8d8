/*
 * Wraps an order query result: a status code, a message and a single ItemListEntity. It has full
 * and no-arg constructors, and its toString prints all three fields.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 查询订单并返回给页面实体类
 */
public class GetOrderReturnEntity implements Serializable {

	private static final long serialVersionUID = 8792303280789249665L;
	private String statusCode;
	private String message;
	/**
	 * Holds one ItemListEntity object rather than a collection; how many items there are depends
	 * on that object's own contents.
	 */
	private ItemListEntity itemList;

	/**
	 * @return statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}


	/**
	 * @return itemList
	 */
	public ItemListEntity getItemList() {
		return itemList;
	}


	/**
	 * @param itemList itemList
	 */
	public void setItemList(ItemListEntity itemList) {
		this.itemList = itemList;
	}


	/**
	 * @param statusCode statusCode
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}


	/**
	 * @return message
	 */
	public String getMessage() {
		return message;
	}


	/**
	 * @param message message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param statusCode
	 * @param message
	 * @param itemList
	 */
	public GetOrderReturnEntity(String statusCode, String message,
			ItemListEntity itemList) {
		super();
		this.statusCode = statusCode;
		this.message = message;
		this.itemList = itemList;
	}


	/**
	 * 无参构造
	 */
	public GetOrderReturnEntity() {
		super();
	}

	/**
	 * String concatenation prints null fields as "null" and uses itemList's own toString, so the
	 * nested part of the output depends on ItemListEntity.
	 */
	@Override
	public String toString() {
		return "GetOrderReturnEntity [statusCode=" + statusCode + ", message="
				+ message + ", itemList=" + itemList + "]";
	}
	
	

}
