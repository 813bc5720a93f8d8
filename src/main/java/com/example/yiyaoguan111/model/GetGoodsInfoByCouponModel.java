/*
 * Looks up goods information for one couponId through a GetGoodsInfoByCouponService built from the
 * caller's Context, returning a GetGoodsByCouponEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetGoodsByCouponEntity;
import com.example.yiyaoguan111.service.GetGoodsInfoByCouponService;

public class GetGoodsInfoByCouponModel extends Model {

	GetGoodsInfoByCouponService getGoodsInfoByCouponService;

	public GetGoodsInfoByCouponModel(Context context) {
		this.context = context;
		getGoodsInfoByCouponService = new GetGoodsInfoByCouponService(context);
	}

	/**
	 * No session id is sent; couponId alone reaches the service.
	 */
	public GetGoodsByCouponEntity getGoodsInfo(String couponId) {
		return getGoodsInfoByCouponService.getGoodsInfo(couponId);
	}
}
