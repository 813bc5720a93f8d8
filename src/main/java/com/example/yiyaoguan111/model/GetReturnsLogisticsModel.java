/*
 * Passes a session id and page value to a GetReturnsLogisticsService built from the caller's
 * Context and returns the GetReturnsLogisticsEntity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetReturnsLogisticsEntity;
import com.example.yiyaoguan111.service.GetReturnsLogisticsService;

public class GetReturnsLogisticsModel extends Model {

	GetReturnsLogisticsService getReturnsLogisticsService;

	public GetReturnsLogisticsModel(Context context) {
		this.context = context;
		getReturnsLogisticsService = new GetReturnsLogisticsService(context);
	}

	/**
	 * The result comes from the service's getDaiPinglunURIService; page is a single string, with
	 * no separate page size.
	 */
	public GetReturnsLogisticsEntity RequestGetBrandProductInfo(String sessionid , String page) {
		return getReturnsLogisticsService.getDaiPinglunURIService(sessionid, page);
	}
}
