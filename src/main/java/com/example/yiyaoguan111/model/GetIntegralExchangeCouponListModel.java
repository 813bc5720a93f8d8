/*
 * Requests one page of integral exchange coupons through a GetIntegralExchangeCouponListService
 * created from the caller's Context and returns the list entity it builds.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetIntegralExchangeCouponListEntity;
import com.example.yiyaoguan111.service.GetIntegralExchangeCouponListService;

public class GetIntegralExchangeCouponListModel extends Model {

	GetIntegralExchangeCouponListService getIntegralExchangeCouponListService;

	/**
	 * The inherited context field and the service both receive the same Context instance.
	 */
	public GetIntegralExchangeCouponListModel(Context context) {
		this.context = context;
		getIntegralExchangeCouponListService = new GetIntegralExchangeCouponListService(context);
	}

	/**
	 * Only paging is sent; no session id or other value reaches the service from this method.
	 */
	public GetIntegralExchangeCouponListEntity requestIntegralExchangeCouponListEntity(String pageNo,
            String pageSize) {
		return getIntegralExchangeCouponListService.getIntegralExchangeCouponListEntity(pageNo, pageSize);
	}
}
