package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * The receiver position of a reserve order prices answer; no field is read yet.
 */
public class GetTMemberReceiverLatLonEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
