/*
 * Plain holder for one coupon in a list, with no annotations, no logic and no Serializable marker.
 * Every field is a String that stays null until its setter runs. Field names mix styles such as
 * couponNo, card_no and begin_Date, so any field-name-based JSON mapping needs keys spelled
 * exactly that way.
 */
package com.example.yiyaoguan111.entity;

public class CouponListEntity {

	// 优惠卷名称
	private String name;
	private String channel;
	private String couponNo;
	/**
	 * id, couponid and couponNo are independent strings; nothing here ties them together.
	 */
	private String id;
	/**
	 * couponPrice and, below, price, dis_price and disPriceDesc are separate fields; setting one
	 * never updates another.
	 */
	private String couponPrice;
	/**开始时间 */
	private String begin_Date;
	private String card_no;
	private String coupon_type;
	private String couponid;
	private String dis_price;
	/**结束时间*/
	private String end_date;
	private String is_use_store;
	/**面额*/
	private String price;
	/**有效期限*/
	private String use_condition;
	/**
	 * unusableReason is only stored; this class does not decide whether a coupon is usable.
	 */
	private String unusableReason;
	/**使用门槛描述*/
	private String disPriceDesc;

	public String getUnusableReason() {
		return unusableReason;
	}

	public void setUnusableReason(String unusableReason) {
		this.unusableReason = unusableReason;
	}

	public String getDisPriceDesc() {
		return disPriceDesc;
	}

	public void setDisPriceDesc(String disPriceDesc) {
		this.disPriceDesc = disPriceDesc;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCouponPrice() {
		return couponPrice;
	}
	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}
	/**
	 * The accessor keeps the capital D of begin_Date, so the bean property name is begin_Date.
	 */
	public String getBegin_Date() {
		return begin_Date;
	}
	public void setBegin_Date(String begin_Date) {
		this.begin_Date = begin_Date;
	}
	public String getCard_no() {
		return card_no;
	}
	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}
	public String getCoupon_type() {
		return coupon_type;
	}
	public void setCoupon_type(String coupon_type) {
		this.coupon_type = coupon_type;
	}
	public String getCouponid() {
		return couponid;
	}
	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}
	public String getDis_price() {
		return dis_price;
	}
	public void setDis_price(String dis_price) {
		this.dis_price = dis_price;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	/**
	 * is_use_store is a string flag, so an unset value reads as null rather than false.
	 */
	public String getIs_use_store() {
		return is_use_store;
	}
	public void setIs_use_store(String is_use_store) {
		this.is_use_store = is_use_store;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getUse_condition() {
		return use_condition;
	}
	public void setUse_condition(String use_condition) {
		this.use_condition = use_condition;
	}

}
