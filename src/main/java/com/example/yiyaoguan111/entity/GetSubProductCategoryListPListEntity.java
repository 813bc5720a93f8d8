/*
 * Holds one product of a sub category list: a description, image text, name, product id and an int
 * type.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetSubProductCategoryListPListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String desc;
	private String imgs;
	private String name;
	private String pid;
	/**
	 * A primitive int, so an instance that is never given a type reads 0, while its String fields
	 * read null.
	 */
	private int type;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getImgs() {
		return imgs;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
