/*
 * Wraps HerbsOrderSubmitService so one Model call submits seven string fields and returns the
 * service's RxOrderSaveEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.service.HerbsOrderSubmitService;

public class HerbsOrderSubmitModel extends Model {
	
	private HerbsOrderSubmitService herbsOrderSubmitService;
	
	public HerbsOrderSubmitModel(Context _c) {
		this.context = _c;
		herbsOrderSubmitService = new HerbsOrderSubmitService(_c);
	}

	/**
	 * All seven parameters are strings forwarded by position, so inquiryId, receiverId,
	 * delivery_time, deliveryId, storeId, remark and remoteid must stay in this order.
	 */
	public  RxOrderSaveEntity herbsOrderSubmit(String inquiryId,
			String receiverId, String delivery_time, String deliveryId,
			String storeId, String remark, String remoteid) {
		return herbsOrderSubmitService.herbsOrderSubmit(inquiryId,
				 receiverId, delivery_time,
				 deliveryId, storeId, remark, remoteid);
	
	}
}
