/*
 * Requests one page of buy records through a GetBuyRecodeService built from the caller's Context,
 * returning the service's BuyRecodeEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.BuyRecodeEntity;
import com.example.yiyaoguan111.service.GetBuyRecodeService;

/**
 * 购买记录
 */
public class GetBuyRecodeModel extends Model {

	GetBuyRecodeService getBuyRecodeService;

	public GetBuyRecodeModel(Context context) {
		this.context = context;
		getBuyRecodeService = new GetBuyRecodeService(context);
	}

	/**
	 * The request carries only paging; no session id is passed through this method.
	 */
	public BuyRecodeEntity RequestGetBuyRecode(String pageNo, String pageSize) {
		return getBuyRecodeService.RequestGetBuyRecode(pageNo, pageSize);
	}
}
