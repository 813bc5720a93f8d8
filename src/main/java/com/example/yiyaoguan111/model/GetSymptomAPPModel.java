/*
 * Forwards a single id to a symptom service and returns the GetSymptomAPPEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetSymptomAPPEntity;
import com.example.yiyaoguan111.service.GetSymptomAPPService;

public class GetSymptomAPPModel extends Model{
	GetSymptomAPPService getSymptomAPPService;
	
	public GetSymptomAPPModel(Context context) {
		this.context=context;
		this.getSymptomAPPService =new GetSymptomAPPService(context);
	}
	
	public GetSymptomAPPEntity requestGetSymptomAPPEntity(String id){
		// The id reaches getGetSymptomAPPEntity unchanged.
		return this.getSymptomAPPService.getGetSymptomAPPEntity(id);
	}
	
}
