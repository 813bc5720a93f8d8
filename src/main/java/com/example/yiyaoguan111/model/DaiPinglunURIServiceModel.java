/*
 * Wraps DaiPinglunURIServiceService, which is created with the context the constructor stores.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DaiPinglunURIServiceListEntity;
import com.example.yiyaoguan111.service.DaiPinglunURIServiceService;

public class DaiPinglunURIServiceModel extends Model {

	DaiPinglunURIServiceService daiPinglunURIServiceService;

	public DaiPinglunURIServiceModel(Context context) {
		this.context = context;
		daiPinglunURIServiceService = new DaiPinglunURIServiceService(context);
	}

	/**
	 * Despite the UserArea name, it forwards the session id and order id to
	 * getDaiPinglunURIService and returns a DaiPinglunURIServiceListEntity.
	 */
	public DaiPinglunURIServiceListEntity RequestGetUserAreaInfo(String sessionId, String orderId) {
		return daiPinglunURIServiceService.getDaiPinglunURIService(sessionId, orderId);
	}
}
