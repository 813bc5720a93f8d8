/*
 * Holds idcard, mobile and name and can travel both as a Parcelable between Android components and
 * as a Serializable; the Parcel constructor and writeToParcel have to keep the same field order.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InquryInfoEntity implements Parcelable, Serializable {

	private static final long serialVersionUID = 1L;

	private String idcard;
	private String mobile;
	private String name;

	public InquryInfoEntity() {
	}

	/**
	 * Reads idcard, mobile, name in the same order writeToParcel writes them; changing the order
	 * on only one side would put values into the wrong fields.
	 */
	protected InquryInfoEntity(Parcel in) {
		idcard = in.readString();
		mobile = in.readString();
		name = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild single instances and arrays
	 * from a Parcel.
	 */
	public static final Creator<InquryInfoEntity> CREATOR = new Creator<InquryInfoEntity>() {
		@Override
		public InquryInfoEntity createFromParcel(Parcel in) {
			return new InquryInfoEntity(in);
		}

		@Override
		public InquryInfoEntity[] newArray(int size) {
			return new InquryInfoEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(idcard);
		dest.writeString(mobile);
		dest.writeString(name);
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
