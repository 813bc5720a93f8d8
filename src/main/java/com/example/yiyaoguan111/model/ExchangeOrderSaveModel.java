/*
 * Forwards exchange order save values to an ExchangeOrderSaveService created from the caller's
 * Context and returns its ExchangeOrderSaveEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.ExchangeOrderSaveEntity;
import com.example.yiyaoguan111.service.ExchangeOrderSaveService;

public class ExchangeOrderSaveModel extends Model {

	ExchangeOrderSaveService exchangeOrderSaveService;

	public ExchangeOrderSaveModel(Context context) {
		this.context = context;
		exchangeOrderSaveService = new ExchangeOrderSaveService(context);
	}

	/**
	 * Unlike the order used in ExchangeOrderInitModel, receiverId comes second and type third
	 * here; values are passed on in exactly this order, so callers must match it.
	 */
	public ExchangeOrderSaveEntity requestExchangeOrderSave(String sessionId, String receiverId, String type, String goodsid, String quantity) {
		return exchangeOrderSaveService.getExchangeOrderSaveEntity(sessionId, receiverId, type, goodsid, quantity);
	}
}
