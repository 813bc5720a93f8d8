/*
 * Looks up a status for one userId through a GetDocStatusService created from the caller's
 * Context, returning a CommonEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.GetDocStatusService;

public class GetDocStatusModel extends Model {

	GetDocStatusService getDocStatusService;

	public GetDocStatusModel(Context context) {
		this.context = context;
		getDocStatusService = new GetDocStatusService(context);
	}

	/**
	 * userId passes through unchecked.
	 */
	public CommonEntity getDocStatus(String userId) {
		return getDocStatusService.getDocStatus(userId);
	}
}
