/*
 * Wraps AddTemperatureService and returns its HealthResultEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.service.AddTemperatureService;

public class AddtemperatureModel extends Model{
	
	AddTemperatureService addTemperatureService;
	 
	
	public AddtemperatureModel(Context context){
		this.context = context;
		addTemperatureService = new AddTemperatureService(context);
	}
	
	/**
	 * 体温
	 */
	public HealthResultEntity addTemperature(String sessionId, String type, String tep,String recordId) {
		// The session id, type, tep and recordId pass through in this order as strings, with no
		// checks.
		return addTemperatureService.addTemperature(sessionId, type, tep, recordId);
	}
}
