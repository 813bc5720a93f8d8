/*
 * Wraps RxOrderDetailService so an order id yields a GetRxOrderDetailEntity through one Model
 * call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetRxOrderDetailEntity;
import com.example.yiyaoguan111.service.RxOrderDetailService;

public class RxOrderDetailModel  extends Model{
	RxOrderDetailService rxOrderDetailService;
	public RxOrderDetailModel(Context context){
		super();
		this.context = context;
		rxOrderDetailService = new RxOrderDetailService(context);
		
	}
	/**
	 * Forwards orderId unchanged to getRxOrderDetail; no session id is supplied at this layer.
	 */
	public GetRxOrderDetailEntity getRxOrderDetail(String orderId){
		return rxOrderDetailService.getRxOrderDetail(orderId);
		
	}
}
