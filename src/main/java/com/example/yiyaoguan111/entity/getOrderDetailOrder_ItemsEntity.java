package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One goods line of an order detail answer; no field is read yet.
 */
public class getOrderDetailOrder_ItemsEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
