package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One goods line of a reserve order prices answer; no field is read yet.
 */
public class GettGoodsEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
