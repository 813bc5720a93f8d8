/*
 * Fetches one order's detail by session id and orderId through a GetHerbsOrderDetailService built
 * from the caller's Context, returning a HerbsOrderDetailEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.service.GetHerbsOrderDetailService;

public class GetHerbsOrderDetailModel extends Model {

	GetHerbsOrderDetailService getHerbsOrderDetailService;

	public GetHerbsOrderDetailModel(Context context) {
		this.context = context;
		getHerbsOrderDetailService = new GetHerbsOrderDetailService(context);
	}

	/**
	 * Both strings pass straight through in order.
	 */
	public HerbsOrderDetailEntity getHerbsOrderDetail(String sessionid,String orderId) {
		return getHerbsOrderDetailService.getHerbsOrderDetail(sessionid, orderId);
	}
}
