/*
 * Wraps RxOrderInitService so a session id and a receiver id yield an RxOrderInitEntity through
 * one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RxOrderInitEntity;
import com.example.yiyaoguan111.service.RxOrderInitService;

public class RxOrderInitModel extends Model {
	RxOrderInitService rxOrderInitService;

	public RxOrderInitModel(Context context) {
		super();
		this.context = context;
		rxOrderInitService = new RxOrderInitService(context);
	}

	/**
	 * Passes sessionId and then receiverId to getRxOrder and returns its result unchanged.
	 */
	public RxOrderInitEntity RequestRxOrder(String sessionId,
			String receiverId) {
		return rxOrderInitService.getRxOrder(sessionId, receiverId);

	}
}
