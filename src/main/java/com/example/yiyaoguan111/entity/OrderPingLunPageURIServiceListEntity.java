package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One comment of an order comment page answer; no field is read yet.
 */
public class OrderPingLunPageURIServiceListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
