/*
 * One Visitable list item with an HTML5 URL, an image URL and a name, all Strings stored as given.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class GetHomeNewService_V3_ZqList_Entity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String html5url;
	private String imgUrl;
	private String name;

	/**
	 * Hands this, typed as this class, to the TypeFactory so that the matching overload decides
	 * the returned int.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getHtml5url() {
		return html5url;
	}

	public void setHtml5url(String html5url) {
		this.html5url = html5url;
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
