/*
 * Holds a selected good's name, number, picture, price and spec as strings, and can travel either
 * as a Parcelable or as a Serializable. The Parcel constructor and writeToParcel handle the five
 * fields in the same order, and the two must stay matched.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SelectGood implements Parcelable, Serializable {

	private static final long serialVersionUID = 1L;

	private String goodsName;
	private String goodsno;
	private String picture;
	private String price;
	private String spec;

	public SelectGood() {
	}

	/**
	 * Reads fields in exactly the order that writeToParcel writes them. Adding or moving a field
	 * in one place but not the other shifts every later value.
	 */
	protected SelectGood(Parcel in) {
		goodsName = in.readString();
		goodsno = in.readString();
		picture = in.readString();
		price = in.readString();
		spec = in.readString();
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
	 * newArray returns an array of the given size filled with nulls.
	 */
	public static final Creator<SelectGood> CREATOR = new Creator<SelectGood>() {
		@Override
		public SelectGood createFromParcel(Parcel in) {
			return new SelectGood(in);
		}

		@Override
		public SelectGood[] newArray(int size) {
			return new SelectGood[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(goodsName);
		dest.writeString(goodsno);
		dest.writeString(picture);
		dest.writeString(price);
		dest.writeString(spec);
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}
}
