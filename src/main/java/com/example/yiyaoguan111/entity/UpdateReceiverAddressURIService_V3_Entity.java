/*
 * Serializable class with no fields but serialVersionUID, so instances hold no data.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class UpdateReceiverAddressURIService_V3_Entity implements Serializable {

	private static final long serialVersionUID = 1L;


}
