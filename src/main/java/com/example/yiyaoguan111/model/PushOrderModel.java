/*
 * Wraps PushMemberOrderService so an order number is sent through one Model call that returns a
 * CommonEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.PushMemberOrderService;

public class PushOrderModel  extends Model{
	PushMemberOrderService pushMemberOrderService;
	public PushOrderModel(Context context){
		super();
		this.context = context;
		pushMemberOrderService = new PushMemberOrderService(context);
		
	}
	/**
	 * Forwards orderNo unchanged to getPushOrderService and returns its result.
	 */
	public CommonEntity RequestPushOrder(String orderNo){
		return pushMemberOrderService.getPushOrderService(orderNo);
		
	}
}
