/*
 * Passes a latitude, a longitude and a store id to a store service and returns the store entity it
 * gives back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetO2oStoreEntity;
import com.example.yiyaoguan111.service.GetO2oStoreService;

/**
 * 获取附近门店接口
 * 
 * */
public class GetO2oStroreModel extends Model {

	GetO2oStoreService getO2oStoreService;

	public GetO2oStroreModel(Context context) {
		this.context = context;
		this.getO2oStoreService = new GetO2oStoreService(context);
	}

	public GetO2oStoreEntity getO2oStore(String latitude, String longitude,
			String storeId) {
		// Latitude comes before longitude here, the reverse of GetStoreIdByJingWeiModel, so check
		// the argument order when calling either one.
		return this.getO2oStoreService.getO2oStoreEntity(latitude, longitude,
				storeId);
	}

}
