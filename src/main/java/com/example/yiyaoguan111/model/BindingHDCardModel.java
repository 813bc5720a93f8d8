/*
 * Wraps BindingHDCardService, which is created with the context the constructor stores.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.service.BindingHDCardService;

public class BindingHDCardModel extends Model {

	BindingHDCardService bindingHDCardService;

	public BindingHDCardModel(Context context) {
		this.context = context;
		bindingHDCardService = new BindingHDCardService(context);
	}

	/**
	 * Forwards the session id and card number; the result type, RegisterMobileEntity, is the same
	 * one BindingMobileModel returns.
	 */
	public RegisterMobileEntity RequestBindingHDCard(String sessionId,String cardNo) {
		return bindingHDCardService.getBindingHDCard(sessionId, cardNo);
	}
}
