/*
 * Forwards session, shop id and the jd and wd values to a GetCartURIServiceService built from the
 * caller's Context, returning a ShoppingCarNewEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShoppingCarNewEntity;
import com.example.yiyaoguan111.service.GetCartURIServiceService;

/**
 * 购物车列表
 */
public class GetCartURIServiceModel extends Model {

	GetCartURIServiceService getCartURIServiceService;

	public GetCartURIServiceModel(Context context) {
		this.context = context;
		getCartURIServiceService = new GetCartURIServiceService(context);
	}

	/**
	 * All four strings go to the service in this order; jd precedes wd, and swapping them still
	 * compiles.
	 */
	public ShoppingCarNewEntity RequestGetCartURIServiceInfo(String sessionid, String shopId, String jd, String wd) {
		return getCartURIServiceService.RequestGetCartURIServiceInfo(sessionid, shopId, jd, wd);
	}
}
