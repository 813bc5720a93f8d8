/*
 * Holds one coupon entry as five plain strings; the dates and the minimum price stay as text, so
 * any parsing or comparison happens in the code that reads them.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class OrderCouponCodeListServiceListEntity implements Serializable {
	private static final long serialVersionUID = -7552389049833152096L;
	private String id;

	private String end_date;

	/**
	 * The capital D differs from end_date, and the accessors keep that casing, so code matching by
	 * name must use begin_Date exactly.
	 */
	private String  begin_Date;

	private String minimum_price;

	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getBegin_Date() {
		return begin_Date;
	}

	public void setBegin_Date(String begin_Date) {
		this.begin_Date = begin_Date;
	}

	public String getMinimum_price() {
		return minimum_price;
	}

	public void setMinimum_price(String minimum_price) {
		this.minimum_price = minimum_price;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The parameter order puts the end date before the begin date, as in (id, end, begin, price,
	 * name); swapping them still compiles and stores the dates reversed.
	 */
	public OrderCouponCodeListServiceListEntity(String id, String end_date, String begin_Date, String minimum_price, String name) {
		this.id = id;
		this.end_date = end_date;
		this.begin_Date = begin_Date;
		this.minimum_price = minimum_price;
		this.name = name;
	}


	public OrderCouponCodeListServiceListEntity() {
	}
}
