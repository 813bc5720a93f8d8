/*
 * Requests a page of GetMeReturnsEntity data for a session through a GetMeReturnsService created
 * from the caller's Context and returns it.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetMeReturnsEntity;
import com.example.yiyaoguan111.service.GetMeReturnsService;

public class GetMeReturnsModel extends Model {

	GetMeReturnsService getMeReturnsService;

	public GetMeReturnsModel(Context context) {
		this.context = context;
		getMeReturnsService = new GetMeReturnsService(context);
	}

	/**
	 * Forwards to getgetMeReturns in the order sessionId, pageNo, pageSize.
	 */
	public GetMeReturnsEntity RequestGetMeReturnsInfo(String sessionId, String pageNo, String pageSize) {
		return getMeReturnsService.getgetMeReturns(sessionId, pageNo, pageSize);
	}
}
