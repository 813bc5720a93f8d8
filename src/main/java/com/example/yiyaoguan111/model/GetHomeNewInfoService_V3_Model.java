/*
 * Obtains a GetHomeNewInfoService_V3Entity from a GetHomeNewInfoService_V3_Service built from the
 * caller's Context; its single request takes no arguments.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity;
import com.example.yiyaoguan111.service.GetHomeNewInfoService_V3_Service;

public class GetHomeNewInfoService_V3_Model extends Model {

	GetHomeNewInfoService_V3_Service getHomeNewInfoService_V3_Service;

	public GetHomeNewInfoService_V3_Model(Context context) {
		this.context = context;
		getHomeNewInfoService_V3_Service = new GetHomeNewInfoService_V3_Service(context);
	}

	/**
	 * The result is whatever the service's getBatch_del_V2 returns, passed back without change.
	 */
	public GetHomeNewInfoService_V3Entity RequestAddReturnLogisticsInfo() {
		return getHomeNewInfoService_V3_Service.getBatch_del_V2();
	}
}
