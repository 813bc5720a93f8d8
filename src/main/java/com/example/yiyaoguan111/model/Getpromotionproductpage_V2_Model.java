/*
 * Passes a promotion-product page request straight to its service. The constructor builds one
 * Getpromotionproductpage_V2_Service from the context, and each call returns whatever entity that
 * service gives back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetPromotionProductPageEntity;
import com.example.yiyaoguan111.service.Getpromotionproductpage_V2_Service;

public class Getpromotionproductpage_V2_Model extends Model {

	Getpromotionproductpage_V2_Service getpromotionproductpage_V2_Service;

	public Getpromotionproductpage_V2_Model(Context context) {
		this.context = context;
		getpromotionproductpage_V2_Service = new Getpromotionproductpage_V2_Service(context);
	}

	/**
	 * promId, pageNo and pageSize are strings and go on unchecked, in this order.
	 */
	public GetPromotionProductPageEntity RequestGetPromotionProductPageInfo(String promId, String pageNo, String pageSize) {
		return getpromotionproductpage_V2_Service.getGetPromotionProductPageEntity(promId, pageNo, pageSize);
	}
}
