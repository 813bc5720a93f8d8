/*
 * One Visitable list item with an image URL, a name, a type and a web URL, all Strings with plain
 * accessors. Its type method reports the kind to a TypeFactory.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class GetHomeNewService_V3_CfList_Entity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imgUrl;
	private String name;
	private String type;
	private String webUrl;

	/**
	 * Passes this with its own static type, so overload resolution picks the matching TypeFactory
	 * method, whose int is returned.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
}
