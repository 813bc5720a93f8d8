/*
 * Wraps CollectGoodsCouponService, which is created with the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.CollectGoodsCouponService;

public class CollectGoodsCouponModel extends Model {

	CollectGoodsCouponService collectGoodsCouponService;

	public CollectGoodsCouponModel(Context context) {
		this.context = context;
		collectGoodsCouponService = new CollectGoodsCouponService(context);
	}

	/**
	 * Despite its name, getRegCouponList forwards couponTypeIds and type to collectCoupon and
	 * returns a CommonEntity, not a list entity.
	 */
	public CommonEntity getRegCouponList(String couponTypeIds, String type) {
		return collectGoodsCouponService.collectCoupon(couponTypeIds, type);
	}
}
