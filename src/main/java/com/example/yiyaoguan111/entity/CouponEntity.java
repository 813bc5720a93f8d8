/*
 * Serializable coupon model mapped by Gson. When parsing, each annotated field accepts either a
 * lowercase key or an uppercase alternate key, so two response shapes fill the same object. For
 * example, {"COUPON_VALUE":"10"} sets price to "10", while Gson writes that field back under the
 * key price.
 */
package com.example.yiyaoguan111.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponEntity implements Serializable{

	private static final long serialVersionUID = 4822592148024091601L;

	/**优惠卷columnID*/
    @SerializedName(value = "coupon_name", alternate = {"COUPON_TYPECODE"})
    private String coupon_name;

	/**开始时间*/
    @SerializedName(value = "start_time",alternate = {"START_DATE"})
    private String start_time;

	/**结束时间*/
    @SerializedName(value = "end_time",alternate = {"END_DATE"})
    private String end_time;

	/**面值*/
    @SerializedName(value = "price",alternate = {"COUPON_VALUE"})
    private String price;

	/**优惠卷类型ID*/
    @SerializedName(value = "id",alternate = {"COUPON_TYPE_ID"})
    private String id;

	/**最小金额*/
    @SerializedName(value = "dis_price",alternate = {"COUPON_MIN_AMOUNT"})
    private String dis_price;

	private String RECEIVE_FLAG;

	public String getRECEIVE_FLAG() {
		return RECEIVE_FLAG;
	}

	public void setRECEIVE_FLAG(String RECEIVE_FLAG) {
		this.RECEIVE_FLAG = RECEIVE_FLAG;
	}

	/**
	 * Filled from either coupon_name or COUPON_TYPECODE, so what it holds depends on which
	 * response shape was parsed.
	 */
	public String getCoupon_name() {
		return coupon_name;
	}

	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}

	public String getDis_price() {
		return dis_price;
	}

	public void setDis_price(String dis_price) {
		this.dis_price = dis_price;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
}
