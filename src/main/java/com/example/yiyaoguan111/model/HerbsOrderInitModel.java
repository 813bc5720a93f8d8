/*
 * Wraps HerbsOrderInitService so one Model call passes receiver, store, delivery and remote ids
 * and returns an OrderEditionTwoEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.service.HerbsOrderInitService;

public class HerbsOrderInitModel extends Model {

	private HerbsOrderInitService herbsOrderInitService;

	public HerbsOrderInitModel(Context _c) {
		this.context = _c;
		herbsOrderInitService = new HerbsOrderInitService(_c);
	}

	/**
	 * Arguments go through in the same order the service takes them; all are strings, so a swapped
	 * storeId and deliveryId would still compile.
	 */
	public OrderEditionTwoEntity herbsOrderInit(String receiveId,
			String storeId, String deliveryId,
			String remoteId) {
		return herbsOrderInitService.herbsOrderInit(receiveId, storeId,
				deliveryId, remoteId);
	}
}
