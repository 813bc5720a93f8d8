/*
 * Fetches area data for a session through a GetUserAreaService built from the caller's Context,
 * returning a GetUserAreaEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetUserAreaEntity;
import com.example.yiyaoguan111.service.GetUserAreaService;

public class GetUserAreaModel extends Model {

	GetUserAreaService getUserAreaService;

	public GetUserAreaModel(Context context) {
		this.context = context;
		getUserAreaService = new GetUserAreaService(context);
	}

	/**
	 * sessionid is forwarded unchecked, so null reaches the service as is.
	 */
	public GetUserAreaEntity RequestGetUserAreaInfo(String sessionid) {
		return getUserAreaService.getGetUserArea(sessionid);
	}
}
