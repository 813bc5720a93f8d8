/*
 * Forwards an order confirmation for a session id and order id to the OrderConfirmService made in
 * the constructor; the entity the service returns is passed back untouched.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.OrderConfirmEntity;
import com.example.yiyaoguan111.service.OrderConfirmService;

public class OrderConfirmModel extends Model {

	OrderConfirmService orderConfirmService;

	public OrderConfirmModel(Context context) {
		this.context = context;
		orderConfirmService = new OrderConfirmService(context);
	}

	public OrderConfirmEntity RequestOrderConfirm(String sessionId, String orderId) {
		return orderConfirmService.getOrderConfirm(sessionId, orderId);
	}
}
