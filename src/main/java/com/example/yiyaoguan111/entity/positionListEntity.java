package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One body position of the symptom picker: its id, shown name and health id.
 */
public class positionListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String healthy_id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHealthy_id() {
		return healthy_id;
	}

	public void setHealthy_id(String healthy_id) {
		this.healthy_id = healthy_id;
	}

}
