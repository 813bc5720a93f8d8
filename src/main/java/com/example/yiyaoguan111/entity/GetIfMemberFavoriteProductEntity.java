/*
 * Serializable type with no fields beyond its fixed version id.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetIfMemberFavoriteProductEntity implements Serializable {

	private static final long serialVersionUID = 1L;


}
