/*
 * Fetches an AppServiceStatusEntity through a GetAppServiceStatusService built from the caller's
 * Context; its single request takes no arguments.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.AppServiceStatusEntity;
import com.example.yiyaoguan111.service.GetAppServiceStatusService;

/**
 * App服务状态
 */
public class GetAppServiceStatusModel extends Model {

	GetAppServiceStatusService getAppServiceStatusService;

	public GetAppServiceStatusModel(Context context) {
		this.context = context;
		getAppServiceStatusService = new GetAppServiceStatusService(context);
	}

	/**
	 * Returns the service result directly, so a null from the service reaches the caller
	 * unchanged.
	 */
	public AppServiceStatusEntity getAppServiceStatus() {
		return getAppServiceStatusService.getAppServiceStatus();
	}
}
