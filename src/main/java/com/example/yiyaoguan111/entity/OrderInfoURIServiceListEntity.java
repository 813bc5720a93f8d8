package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One goods line of an order info answer; no field is read yet.
 */
public class OrderInfoURIServiceListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
