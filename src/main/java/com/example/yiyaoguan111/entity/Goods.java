/*
 * Serializable goods record whose id, name, image, content and score are all strings; the
 * three-argument constructor fills id, name and image and leaves content and score null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class Goods implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goodId;
	private String goodName;
	private String img;
	/** The comment written on the goods and its stars (1 to 5), sent with it. */
	private String content;
	private String score;

	/**
	 * The arguments come as image, id, name, which is not the field order, so swapping the first
	 * two strings still compiles but stores the id as the image.
	 */
	public Goods(String img, String goodId, String goodName) {
		this.img = img;
		this.goodId = goodId;
		this.goodName = goodName;
	}

	/**
	 * Leaves every field null until its setter runs.
	 */
	public Goods() {
	}

	public String getGoodId() {
		return goodId;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public String getGoodName() {
		return goodName;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
