/*
 * Adds a coupon: the constructor sets the inherited context and builds an AddCouponService, and
 * RequestAddCouponInfo forwards to it.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.AddCouponEntity;
import com.example.yiyaoguan111.service.AddCouponService;

public class AddCouponModel extends Model {

	AddCouponService addCouponService;

	public AddCouponModel(Context context) {
		this.context = context;
		addCouponService = new AddCouponService(context);
	}

	/**
	 * Passes sessionid then code, in that order.
	 */
	public AddCouponEntity RequestAddCouponInfo(String sessionid,String code) {
		return addCouponService.getAddCoupon(sessionid, code);
	}
}
