package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One brand of a promotion brand answer; no field is read yet.
 */
public class GetPromotionBrandListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
