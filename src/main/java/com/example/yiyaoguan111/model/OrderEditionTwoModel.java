/*
 * Wraps RxOrderEditionTwoService so one Model call forwards eleven order-setup strings and returns
 * an OrderEditionTwoEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.service.RxOrderEditionTwoService;

public class OrderEditionTwoModel extends Model {

	private RxOrderEditionTwoService rxOrderEditionTwoService;
	
	public OrderEditionTwoModel(Context _c) {
		this.context=_c;
		rxOrderEditionTwoService = new RxOrderEditionTwoService(_c);
	}
	
	/**
	 * Calls getCouponList on the service with all eleven strings in the same order; every
	 * parameter is a String, so a swapped argument still compiles, and this order must track the
	 * service's own.
	 */
	public OrderEditionTwoEntity getRegCouponList(String receiveId,
			String couponNo, String storeId,
			String deliveryId,String isO2O,String operateStatus,String oldOperateStatus,String prescriptionNo,String includeCarts,String cardNo,String directSellNo){
		return rxOrderEditionTwoService.getCouponList(receiveId, couponNo, storeId, deliveryId, isO2O, operateStatus, oldOperateStatus, prescriptionNo, includeCarts, cardNo, directSellNo);
	}
	
}
