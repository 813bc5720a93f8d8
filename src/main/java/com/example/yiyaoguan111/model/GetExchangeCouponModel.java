/*
 * Sends a session id, exchangeRule and couponId to a GetExchangeCouponService built from the
 * caller's Context and returns the GetExchangeCouponEntity it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetExchangeCouponEntity;
import com.example.yiyaoguan111.service.GetExchangeCouponService;

public class GetExchangeCouponModel extends Model {

	GetExchangeCouponService getExchangeCouponService;

	public GetExchangeCouponModel(Context context) {
		this.context = context;
		getExchangeCouponService = new GetExchangeCouponService(context);
	}

	/**
	 * The three strings keep their order, and exchangeRule is not inspected here.
	 */
	public GetExchangeCouponEntity requestExchangeCoupon(String sessionId, String exchangeRule, String couponId) {
		return getExchangeCouponService.getExchangeCouponEntity(sessionId, exchangeRule, couponId);
	}
}
