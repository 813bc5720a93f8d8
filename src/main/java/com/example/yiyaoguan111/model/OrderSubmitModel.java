/*
 * Wraps OrderSubmitService so one Model call submits fifteen order fields and returns the
 * service's RxOrderSaveEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.service.OrderSubmitService;

public class OrderSubmitModel extends Model {

	/**
	 * Built once in the constructor from the caller's Context.
	 */
	OrderSubmitService rxOrderSubmitService;
	
	public OrderSubmitModel(Context _c)
	{
		this.context=_c;
		rxOrderSubmitService = new OrderSubmitService(_c);
	}
	
	/**
	 * Forwards all fifteen strings to getCouponList in the same order; they share one type, so
	 * keep this order in step with the service's parameter list.
	 */
	public RxOrderSaveEntity getRegCouponList(String inquiryId,String receiverId,String delivery_time,String deliveryId,String storeId,String remark,String couponNo,String drugUserInfoId,String isO2O,String operateStatus,String prescriptionNo,String includeCarts,String vipCardNo,String liveNo,String directSellNo){
		return rxOrderSubmitService.getCouponList(inquiryId,receiverId,delivery_time,deliveryId,storeId,remark,couponNo,drugUserInfoId,isO2O,operateStatus,prescriptionNo,includeCarts,vipCardNo,liveNo,directSellNo);
	}
	
}
