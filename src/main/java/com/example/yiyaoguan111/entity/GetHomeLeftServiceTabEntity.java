package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One head tab of a home left answer; no field is read yet.
 */
public class GetHomeLeftServiceTabEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
