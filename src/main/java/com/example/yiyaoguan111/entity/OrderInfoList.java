package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One goods line of an order info; no field is read yet.
 */
public class OrderInfoList implements Serializable {

	private static final long serialVersionUID = 1L;


}
