/*
 * Wraps OrderDetailService so a session id and an order id produce an OrderDetailEntity through
 * one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderDetailEntity;
import com.example.yiyaoguan111.service.OrderDetailService;

public class OrderDetailModel extends Model {

	private OrderDetailService mOrderDetailService;
	
	public OrderDetailModel(Context _c)
	{
		this.context=_c;
		mOrderDetailService = new OrderDetailService(_c);
	}
	
	/**
	 * Calls getOrderDeVoid on the service with sessionId and orderId and returns its result.
	 */
	public OrderDetailEntity RequestAddCouponInfo(String sessionId,String orderId)
	{
		return mOrderDetailService.getOrderDeVoid(sessionId, orderId);
	}
	
}
