/*
 * Wraps AddWeightService and returns its HealthResultEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.service.AddWeightService;

public class AddWeightModel extends Model{
	
	AddWeightService addWeightService;
	 
	
	public AddWeightModel(Context context){
		this.context = context;
		addWeightService = new AddWeightService(context);
	}
	
	/**
	 * 体重
	 */
	public HealthResultEntity getWeightEntity(final String sessionId, String weight, String height, String yaoweiStr, String type, String recordId) {
		// The session id, weight, height, yaoweiStr, type and recordId pass through in this order
		// as strings, with no checks.
		return addWeightService.getWeightEntity(sessionId, weight, height, yaoweiStr, type, recordId);
	}
}
