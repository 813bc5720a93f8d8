/*
 * Serializable type with no fields besides its fixed serialVersionUID.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GoodListEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
