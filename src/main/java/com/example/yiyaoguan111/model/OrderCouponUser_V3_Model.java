/*
 * Wraps OrderCouponUser_V3_Service so one Model call sends session, coupon card, receiver and
 * store ids and returns an OrderCouponUser_V3_Entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderCouponUser_V3_Entity;
import com.example.yiyaoguan111.service.OrderCouponUser_V3_Service;

public class OrderCouponUser_V3_Model extends Model {

	private OrderCouponUser_V3_Service orderCouponUser_V3_Service;
	
	public OrderCouponUser_V3_Model(Context _c) {
		this.context=_c;
		orderCouponUser_V3_Service = new OrderCouponUser_V3_Service(_c);
	}
	
	/**
	 * All four strings are forwarded by position, so their order here must match the service
	 * signature.
	 */
	public OrderCouponUser_V3_Entity RequestOrderCouponUser_V3_Entity(String sessionId, String couponCardNo,
			String receiverId, String storeId) {
		return orderCouponUser_V3_Service.getOrderCouponUser_V3_Entity(sessionId, couponCardNo, receiverId, storeId);
	}
	
}
