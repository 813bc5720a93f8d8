/*
 * One health category plan entry: id, image, left name, name, share text and image, sort, url and
 * a value flag. All are Strings, set and returned as is, with no parsing.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHealtyCategoryPlanListEntity implements Serializable {

	/**
	 * Pinned at 1 so that the serialized identity stays the same when members change.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String img;
	private String leftName;
	private String name;
	private String share_discribe;
	private String share_img;
	/**
	 * sort is a String, so ordering by it compares text: "10" comes before "9" unless it is parsed
	 * to a number first.
	 */
	private String sort;
	private String url;
	private String value_flag;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getLeftName() {
		return leftName;
	}

	public void setLeftName(String leftName) {
		this.leftName = leftName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShare_discribe() {
		return share_discribe;
	}

	public void setShare_discribe(String share_discribe) {
		this.share_discribe = share_discribe;
	}

	public String getShare_img() {
		return share_img;
	}

	public void setShare_img(String share_img) {
		this.share_img = share_img;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getValue_flag() {
		return value_flag;
	}

	public void setValue_flag(String value_flag) {
		this.value_flag = value_flag;
	}
}
