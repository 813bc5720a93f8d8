/*
 * Holds one image URL of a case, used as an element of DetailCaseEntity.Data's image list.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DetailCaseImgListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
