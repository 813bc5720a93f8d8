package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * The detail part of an order detail answer; no field is read yet.
 */
public class getOrderDetailOrder_DetailEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
