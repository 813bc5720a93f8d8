/*
 * Serializable holder for a single name string, null until setName is called.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class SymptomListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
