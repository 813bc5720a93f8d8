/*
 * Holds one disease entry with id, healthy_id, img_url and name strings; the accessors follow the
 * snake_case names exactly, as in getHealthy_id, so renaming a field also renames its accessor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DiseaseListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String healthy_id;
	private String id;
	private String img_url;
	private String name;

	public String getHealthy_id() {
		return healthy_id;
	}

	public void setHealthy_id(String healthy_id) {
		this.healthy_id = healthy_id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
