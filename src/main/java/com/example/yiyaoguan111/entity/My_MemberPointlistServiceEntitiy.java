package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One entry of a member points list answer; no field is read yet.
 */
public class My_MemberPointlistServiceEntitiy implements Serializable {

	private static final long serialVersionUID = 1L;


}
