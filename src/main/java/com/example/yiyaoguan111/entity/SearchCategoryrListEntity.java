package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One category of a search category answer; no field is read yet.
 */
public class SearchCategoryrListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
