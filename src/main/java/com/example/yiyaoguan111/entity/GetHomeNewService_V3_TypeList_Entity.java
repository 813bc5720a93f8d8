/*
 * One type list entry with an image, an image URL, a title and a title URL. All four are Strings
 * that the accessors store and return unchanged. The class does not extend Visitable, so it has no
 * type-dispatch method.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHomeNewService_V3_TypeList_Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String img;
	private String imgUrl;
	private String title;
	private String titleUrl;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleUrl() {
		return titleUrl;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}
}
