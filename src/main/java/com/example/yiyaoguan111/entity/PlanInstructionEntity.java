/*
 * Holds one instruction image as a URL plus a width and a height, all strings, and returns its
 * type number through TypeFactory as a Visitable item. Width and height must be parsed before any
 * layout math, and unset values are null.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class PlanInstructionEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String height;
	private String imgUrl;
	private String width;

	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
