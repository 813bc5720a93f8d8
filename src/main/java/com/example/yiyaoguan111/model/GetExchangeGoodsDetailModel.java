/*
 * Requests exchange goods detail by session, price type, product id and quantity through a
 * GetExchangeGoodsDetailService built from the caller's Context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetExchangeGoodsDetailEntity;
import com.example.yiyaoguan111.service.GetExchangeGoodsDetailService;

public class GetExchangeGoodsDetailModel extends Model {

	GetExchangeGoodsDetailService getExchangeGoodsDetailService;

	public GetExchangeGoodsDetailModel(Context context) {
		this.context = context;
		getExchangeGoodsDetailService = new GetExchangeGoodsDetailService(context);
	}

	/**
	 * price_type and quantity stay text and are not parsed here, so any value, valid or not, goes
	 * to the service as given.
	 */
	public GetExchangeGoodsDetailEntity requestExchangeGoodsDetail(String sessionId, String price_type, String pid, String quantity) {
		return getExchangeGoodsDetailService.getExchangeGoodsDetail(sessionId, price_type, pid, quantity);
	}
}
