package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One zone entry of a home page info answer; no field is read yet.
 */
public class GetHomePageInfoHPZQListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
