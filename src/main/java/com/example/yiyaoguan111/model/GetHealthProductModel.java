/*
 * Requests a page of health products through a GetHealthProductService created from the caller's
 * Context and returns its GetHealthProductEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHealthProductEntity;
import com.example.yiyaoguan111.service.GetHealthProductService;

public class GetHealthProductModel extends Model {

	GetHealthProductService getHealthProductService;

	public GetHealthProductModel(Context context) {
		this.context = context;
		getHealthProductService = new GetHealthProductService(context);
	}

	/**
	 * The six strings reach the service in this order, with storeid before sortType, and none are
	 * parsed or defaulted here.
	 */
	public GetHealthProductEntity getHealthProductEntity(String cid, String pageNo,String pageSize,String storeid,String sortType,String isO2O) {
		return getHealthProductService.getHealthProduct(cid, pageNo, pageSize, storeid, sortType, isO2O);
	}
}
