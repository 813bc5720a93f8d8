package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * The order of an order info answer; no field is read yet.
 */
public class Order implements Serializable {

	private static final long serialVersionUID = 1L;


}
