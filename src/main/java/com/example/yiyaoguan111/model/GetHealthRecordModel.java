/*
 * Looks up a health record by measureId through a GetHealthRecordService built from the caller's
 * Context and returns the entity it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHealthRecordEntity;
import com.example.yiyaoguan111.service.GetHealthRecordService;

public class GetHealthRecordModel extends Model {

	GetHealthRecordService getHealthRecordService;

	public GetHealthRecordModel(Context context) {
		this.context = context;
		getHealthRecordService = new GetHealthRecordService(context);
	}

	/**
	 * measureId is forwarded as given, with no session id alongside it.
	 */
	public GetHealthRecordEntity getHealthRecord(String measureId) {
		return getHealthRecordService.getHealthRecord(measureId);
	}
}
