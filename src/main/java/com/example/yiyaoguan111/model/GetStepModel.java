/*
 * Takes no input and returns the GetStepEntity that its service's getStep method gives.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetStepEntity;
import com.example.yiyaoguan111.service.GetStepService;

public class GetStepModel extends Model{
	GetStepService getStepService;
	
	public GetStepModel(Context context) {
		this.context=context;
		// The service is created once for each model instance.
		this.getStepService=new GetStepService(context);
	}
	
	public GetStepEntity RequestGetStep(){
		return this.getStepService.getStep();
	}
}
