/*
 * Forwards a session id, a type, a coupon id and a platform to a points coupon service and returns
 * its entity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetPayPointsCouponEntity;
import com.example.yiyaoguan111.service.GetPayPointsCouponService;

/**优惠券Model
 * 
 * */
public class GetPayPointsCouponModel extends Model{
	GetPayPointsCouponService getPayPointsCouponService;
	
	public GetPayPointsCouponModel(Context context){
		this.context=context;
		this.getPayPointsCouponService=new GetPayPointsCouponService(context);
	}
	public GetPayPointsCouponEntity requestPayPointsCoupon(String sessionId,String type,String couponId,String platform){
		// The argument order matches the service call exactly, and a swap of type and couponId
		// would go unnoticed because both are strings.
		return this.getPayPointsCouponService.getPayPointsCouponEntity(sessionId, type, couponId, platform);
	}
	

}
