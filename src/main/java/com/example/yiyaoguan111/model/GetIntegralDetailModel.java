/*
 * Fetches integral detail for a session over a date range and page through a
 * GetIntegralDetailService built from the caller's Context, returning its entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetIntegralDetailEntity;
import com.example.yiyaoguan111.service.GetIntegralDetailService;

public class GetIntegralDetailModel extends Model {

	GetIntegralDetailService getIntegralDetailService;

	public GetIntegralDetailModel(Context context) {
		this.context = context;
		getIntegralDetailService = new GetIntegralDetailService(context);
	}

	/**
	 * endDate precedes startDate in this signature and in the forwarded call; both are Strings, so
	 * a start-then-end call compiles but swaps the dates.
	 */
	public GetIntegralDetailEntity requestIntegralDetail(String sessionId,
            String endDate,
            String pageNo,
            String pageSize,
            String startDate) {
		return getIntegralDetailService.getIntegralDetailEntity(sessionId, endDate, pageNo, pageSize, startDate);
	}
}
