package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One area of an area answer; no field is read yet.
 */
public class GetAreaListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
