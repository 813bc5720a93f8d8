package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One area of an address-by-city answer; no field is read yet.
 */
public class GetaddressbycityserviceArealistListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
