package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One sub category of a product category answer; no field is read yet.
 */
public class GetSubProductCategoryListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
