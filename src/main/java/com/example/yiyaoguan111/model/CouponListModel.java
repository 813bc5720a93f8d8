/*
 * Wraps CouponListService, which the constructor builds from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.service.CouponListService;

public class CouponListModel extends Model {

	CouponListService couponListService;

	public CouponListModel(Context context) {
		this.context = context;
		couponListService = new CouponListService(context);
	}

	/**
	 * Takes no arguments, not even a session id, and returns the service's RegCouponListEntity.
	 */
	public RegCouponListEntity getRegCouponList() {
		return couponListService.getCouponList();
	}
}
