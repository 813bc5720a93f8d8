package com.example.yiyaoguan111;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One good of a home page activity: its name, price and picture path, as the activity list sends
 * them.
 */
public class Home_list_goods implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goodName;
	private String price;
	@SerializedName(alternate = "img_url", value = "imgUrl")
	private String imgUrl;

	public String getGoodName() {
		return goodName;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
