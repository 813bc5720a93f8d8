/*
 * Requests one page of integral exchange goods, together with a platform_type value, through a
 * GetIntegralExchangeGoodsListService built from the caller's Context, returning its list entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetIntegralExchangeGoodsListEntity;
import com.example.yiyaoguan111.service.GetIntegralExchangeGoodsListService;

public class GetIntegralExchangeGoodsListModel extends Model {

	GetIntegralExchangeGoodsListService getIntegralExchangeGoodsListService;

	public GetIntegralExchangeGoodsListModel(Context context) {
		this.context = context;
		getIntegralExchangeGoodsListService = new GetIntegralExchangeGoodsListService(context);
	}

	/**
	 * pageNo, pageSize and platform_type go through in this order; platform_type is text and is
	 * not checked here.
	 */
	public GetIntegralExchangeGoodsListEntity requestIntegralExchangeGoodsListEntity(String pageNo,
            String pageSize,
            String platform_type) {
		return getIntegralExchangeGoodsListService.getIntegralExchangeGoodsListEntity(pageNo, pageSize, platform_type);
	}
}
