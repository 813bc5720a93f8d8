/*
 * Forwards a session id and coupon id to an ExchangeCouponService created from the caller's
 * Context and returns its ExchangeCouponEntity without change.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.ExchangeCouponEntity;
import com.example.yiyaoguan111.service.ExchangeCouponService;

public class ExchangeCouponModel extends Model {

	ExchangeCouponService exchangeCouponService;

	/**
	 * The service is built once here and reused by later requests on this model instance.
	 */
	public ExchangeCouponModel(Context context) {
		this.context = context;
		exchangeCouponService = new ExchangeCouponService(context);
	}

	public ExchangeCouponEntity requestExchangeCouponEntity(String sessionId, String couponId) {
		return exchangeCouponService.getExchangeCouponEntity(sessionId, couponId);
	}
}
