package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * Paging info of a returns list answer; no field is read yet.
 */
public class getCenterOrderPageInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
