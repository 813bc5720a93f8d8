package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One entry of a home page info answer; no field is read yet.
 */
public class GetHomePageInfoHPListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
