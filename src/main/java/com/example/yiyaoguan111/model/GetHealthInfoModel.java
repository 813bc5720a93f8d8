/*
 * Fetches a GetHealthInfoEntity through a GetHealthInfoService built from the caller's Context,
 * with no request arguments.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHealthInfoEntity;
import com.example.yiyaoguan111.service.GetHealthInfoService;

public class GetHealthInfoModel extends Model {

	GetHealthInfoService getHealthInfoService;

	public GetHealthInfoModel(Context context) {
		this.context = context;
		getHealthInfoService = new GetHealthInfoService(context);
	}

	/**
	 * The result comes from the service's getStep call and is returned unchanged.
	 */
	public GetHealthInfoEntity RequestHealthInfo() {
		return getHealthInfoService.getStep();
	}
}
