/*
 * Passes a session id to a GetCartSumURIServiceService built from the caller's Context and returns
 * the GetCartSumURIServiceEntity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.service.GetCartSumURIServiceService;

/**
 * 购物车数量
 */
public class GetCartSumURIServiceModel extends Model {

	GetCartSumURIServiceService getCartSumURIServiceService;

	/**
	 * The inherited context field and the service both receive the same Context.
	 */
	public GetCartSumURIServiceModel(Context context) {
		this.context = context;
		getCartSumURIServiceService = new GetCartSumURIServiceService(context);
	}

	/**
	 * sessionid is forwarded unchecked, so a null or empty value reaches the service as is.
	 */
	public GetCartSumURIServiceEntity RequestGetCartSumURIService(String sessionid) {
		return getCartSumURIServiceService.RequestGetCartSumURIService(sessionid);
	}
}
