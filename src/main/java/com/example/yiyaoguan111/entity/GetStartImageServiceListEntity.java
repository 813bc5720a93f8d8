package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One start image of a start image answer; no field is read yet.
 */
public class GetStartImageServiceListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
