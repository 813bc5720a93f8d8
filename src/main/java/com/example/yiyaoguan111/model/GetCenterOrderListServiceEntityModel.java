/*
 * Fetches an order list page through a GetCenterOrderListServiceEntityService created from the
 * caller's Context and returns the resulting entity directly.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetCenterOrderListServiceEntity;
import com.example.yiyaoguan111.service.GetCenterOrderListServiceEntityService;

public class GetCenterOrderListServiceEntityModel extends Model {

	GetCenterOrderListServiceEntityService getCenterOrderListServiceEntityService;

	public GetCenterOrderListServiceEntityModel(Context context) {
		this.context = context;
		getCenterOrderListServiceEntityService = new GetCenterOrderListServiceEntityService(context);
	}

	/**
	 * pageSize comes before pageNo here and is forwarded in that same order; since both are
	 * Strings, calling with pageNo first compiles but swaps their meaning.
	 */
	public GetCenterOrderListServiceEntity RequestgetCenterOrderListServiceEntity(String sessionId,String pageSize,String pageNo,String orderType) {
		return getCenterOrderListServiceEntityService.getGetCenterOrderListServiceEntity(sessionId, pageSize, pageNo, orderType);
	}
}
