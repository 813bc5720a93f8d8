package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One favourite brand of a member favourite brand page; no field is read yet.
 */
public class GetMemberFavoriteBrandPageListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
