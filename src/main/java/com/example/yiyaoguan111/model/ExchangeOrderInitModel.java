/*
 * Passes an exchange order's session, goods, quantity and receiver values to an
 * ExchangeOrderInitService built from the caller's Context and returns the resulting entity
 * directly.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.ExchangeOrderInitEntity;
import com.example.yiyaoguan111.service.ExchangeOrderInitService;

public class ExchangeOrderInitModel extends Model {

	ExchangeOrderInitService exchangeOrderInitService;

	public ExchangeOrderInitModel(Context context) {
		this.context = context;
		exchangeOrderInitService = new ExchangeOrderInitService(context);
	}

	/**
	 * quantity stays a String and is neither parsed nor range-checked, so "0" or "-1" reaches the
	 * service as given.
	 */
	public ExchangeOrderInitEntity requestExchangeOrderInitEntity(String sessionId, String goodsid, String quantity, String receiverId) {
		return exchangeOrderInitService.getExchangeOrderInitEntity(sessionId, goodsid, quantity, receiverId);
	}
}
