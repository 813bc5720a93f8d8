/*
 * Describes one home page activity entry read from JSON with Gson annotations: an image, a name,
 * prices and links, a goods list and identifiers. Two fields accept an alternate key, so one class
 * fits two response shapes. The remaining fields map by field name, so price_url uses the key
 * price_url. Accessors only read or assign.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.Home_list_goods;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetHomePageActivityListEntity implements Serializable {
	/***
	 * 首页活动对应的字段
	 */
	private static final long serialVersionUID = -4920307775923420734L;
	/**
	 * Both int fields stay 0 when never assigned, so a value of 0 cannot be told apart from a
	 * missing one.
	 */
	private int id;
	private int w;
	/**
	 * Gson fills this from either imgUrl or img_url when reading, and writes it back as imgUrl.
	 */
	@SerializedName(alternate = "img_url", value = "imgUrl")
	private String imgUrl;
	private String price;
	private String weight;
	private String html5url;
	/**
	 * Filled from name or title when reading; on output Gson uses the key name.
	 */
	@SerializedName(alternate = "title", value = "name")
	private String name;
	private List<Home_list_goods> goods;
	private String aid;
	private String type;
	private String price_url;

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getW() {
		return w;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getWeight() {
		return weight;
	}

	public void setHtml5url(String html5url) {
		this.html5url = html5url;
	}

	public String getHtml5url() {
		return html5url;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setGoods(List<Home_list_goods> goods) {
		this.goods = goods;
	}

	public List<Home_list_goods> getGoods() {
		return goods;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getAid() {
		return aid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setPrice_url(String price_url) {
		this.price_url = price_url;
	}

	public String getPrice_url() {
		return price_url;
	}

}
