/*
 * Fetches hot goods for one storeId through a GetHotGoodService built from the caller's Context,
 * returning a GetHotGoodsEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.example.yiyaoguan111.service.GetHotGoodService;

public class GetHotGoodsModel extends Model {

	GetHotGoodService getHotGoodService;

	public GetHotGoodsModel(Context context) {
		this.context = context;
		getHotGoodService = new GetHotGoodService(context);
	}

	/**
	 * storeId is forwarded unchecked.
	 */
	public GetHotGoodsEntity getHotGoodsInfo(String storeId) {
		return getHotGoodService.getHotGoodsEntity(storeId);
	}
}
