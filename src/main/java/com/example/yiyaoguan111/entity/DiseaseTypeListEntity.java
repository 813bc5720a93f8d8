/*
 * Holds one disease type entry with id, image URL and name; all are strings with no validation, so
 * any may be null or empty.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DiseaseTypeListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String imgUrl;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
