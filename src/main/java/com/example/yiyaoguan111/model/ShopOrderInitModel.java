/*
 * Builds a ShopOrderInitService from the Context and forwards four order-setup strings to its
 * getHealthData method, returning the ShopOrderInitEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.service.ShopOrderInitService;

public class ShopOrderInitModel extends Model{

	private ShopOrderInitService shopOrderInitService;

	public ShopOrderInitModel(Context context) {
		this.context = context;
		this.shopOrderInitService = new ShopOrderInitService(context);
	}

	/**
	 * Arguments keep their order: planNoCommon, storeId, payType, measureId.
	 */
	public ShopOrderInitEntity RequestHealthData(String planNoCommon,String storeId,String payType,String measureId) {
		return shopOrderInitService.getHealthData(planNoCommon,storeId,payType,measureId);
	}

}
