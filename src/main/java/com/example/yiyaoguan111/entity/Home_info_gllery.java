/*
 * News item with id, title, type and url that also serves as a line of scrolling text through
 * ScrollDataImpl.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.view.scrollText.ScrollDataImpl;

import java.io.Serializable;

public class Home_info_gllery implements Serializable, ScrollDataImpl {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String type;
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/** The news title is the line the scrolling text shows. */
	@Override
	public String getTextContent() {
		// A null title gives an empty string, so the scrolling view always gets a non-null string.
		return title == null ? "" : title;
	}
}
