/*
 * Requests a page of home page activity data through a GetHomePageActivityService built from the
 * caller's Context and returns the service's entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHomePageActivityEntity;
import com.example.yiyaoguan111.service.GetHomePageActivityService;

public class GetHomePageActivityModel extends Model {

	GetHomePageActivityService getHomePageActivityService;

	public GetHomePageActivityModel(Context context) {
		this.context = context;
		getHomePageActivityService = new GetHomePageActivityService(context);
	}

	/**
	 * Only pageNo and pageSize are sent, in that order, via getGetHomePageActivity.
	 */
	public GetHomePageActivityEntity RequestApplyReturnInfo(String pageNo, String pageSize) {
		return getHomePageActivityService.getGetHomePageActivity(pageNo, pageSize);
	}
}
