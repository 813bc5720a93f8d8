/*
 * Forwards goodsNo and isO2O to a GetGoodsCouponListService created from the caller's Context and
 * returns its coupon list entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetGoodsCouponListEntity;
import com.example.yiyaoguan111.service.GetGoodsCouponListService;

public class GetGoodsCouponListModel extends Model {

	GetGoodsCouponListService getGoodsCouponListService;

	public GetGoodsCouponListModel(Context context) {
		this.context = context;
		getGoodsCouponListService = new GetGoodsCouponListService(context);
	}

	/**
	 * Delegates to getCouponList with the arguments in the same order; isO2O is text, not a
	 * boolean.
	 */
	public GetGoodsCouponListEntity getRegCouponList(String goodsNo,String isO2O) {
		return getGoodsCouponListService.getCouponList(goodsNo, isO2O);
	}
}
