/*
 * Hands goods title, order price and order number to a GetAliPaySignService built from the
 * caller's Context and returns its GetAliPayEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetAliPayEntity;
import com.example.yiyaoguan111.service.GetAliPaySignService;

/**
 * 支付宝签名
 */
public class GetAliPaySignModel extends Model {

	GetAliPaySignService getAliPaySignService;

	public GetAliPaySignModel(Context context) {
		this.context = context;
		getAliPaySignService = new GetAliPaySignService(context);
	}

	/**
	 * orderPrice is a String and is not parsed or formatted here, so its exact text, such as
	 * "12.50", reaches the service unchanged.
	 */
	public GetAliPayEntity getAliPayEntity(String goodsTitle, String orderPrice, String orderSn) {
		return getAliPaySignService.getAliPayEntity(goodsTitle, orderPrice, orderSn);
	}
}
