/*
 * Keyword search answer holding only a list of strings, which is null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class KeyWordSearchEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> list;

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}
}
