/*
 * Requests coupons of a given couponType for a session through a GetCouponServiceService built
 * from the caller's Context, returning the service's entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetCouponServiceEntity;
import com.example.yiyaoguan111.service.GetCouponServiceService;

public class GetCouponServiceModel extends Model {

	GetCouponServiceService getCouponServiceService;

	public GetCouponServiceModel(Context context) {
		this.context = context;
		getCouponServiceService = new GetCouponServiceService(context);
	}

	/**
	 * couponType is forwarded as text without validation here.
	 */
	public GetCouponServiceEntity RequestGetCouponServiceInfo(String sessionId, String couponType) {
		return getCouponServiceService.getGetCouponService(sessionId, couponType);
	}
}
