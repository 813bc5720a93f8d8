/*
 * Describes one row of the side service list: a name, an html5url, and paired selected and
 * not-selected values for both an image URL and a typeface string. Because each pair travels in
 * one object, both looks of a row are available from a single instance. Every accessor only reads
 * or assigns its field.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHomeLeftServiceLeftEntity implements Serializable {
	/***
	 * 首页左面列表字段
	 */
	private static final long serialVersionUID = -8585807191069008893L;
	private String html5url;
	private String name;
	private String selImgUrl;
	private String notSelImgUrl;
	private String notSelTypeface;
	private String selTypeface;
	
	
	
	public String getNotSelTypeface() {
		return notSelTypeface;
	}

	public void setNotSelTypeface(String notSelTypeface) {
		this.notSelTypeface = notSelTypeface;
	}

	public String getSelTypeface() {
		return selTypeface;
	}

	public void setSelTypeface(String selTypeface) {
		this.selTypeface = selTypeface;
	}


	public String getHtml5url() {
		return html5url;
	}

	public void setHtml5url(String html5url) {
		this.html5url = html5url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSelImgUrl() {
		return selImgUrl;
	}

	public void setSelImgUrl(String selImgUrl) {
		this.selImgUrl = selImgUrl;
	}

	public String getNotSelImgUrl() {
		return notSelImgUrl;
	}

	public void setNotSelImgUrl(String notSelImgUrl) {
		this.notSelImgUrl = notSelImgUrl;
	}




	
	

	
}
