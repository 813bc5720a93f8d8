/*
 * Looks up logistic info for one returnOrderNo through a GetLogisticInfoListService built from the
 * caller's Context, returning a GetLogisticInfoListEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetLogisticInfoListEntity;
import com.example.yiyaoguan111.service.GetLogisticInfoListService;

public class GetLogisticInfoModel extends Model {

	GetLogisticInfoListService getLogisticInfoListService;

	public GetLogisticInfoModel(Context context) {
		this.context = context;
		getLogisticInfoListService = new GetLogisticInfoListService(context);
	}

	/**
	 * Delegates to getLogisticInfo with returnOrderNo alone; no session id is passed.
	 */
	public GetLogisticInfoListEntity getRegCouponList(String returnOrderNo) {
		return getLogisticInfoListService.getLogisticInfo(returnOrderNo);
	}
}
