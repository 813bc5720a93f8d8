/*
 * Returns the time limit entity produced by its service and takes no input.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetTimeLimitEntity;
import com.example.yiyaoguan111.service.GetTimeLimitService;

public class GetTimeLimitModel extends Model{
	GetTimeLimitService getTimeLimitService;

	public GetTimeLimitModel(Context context) {
		this.context=context;
		this.getTimeLimitService=new GetTimeLimitService(context);
	}
	
	public GetTimeLimitEntity getTimeLimit(){
		// The value comes from the service method getBatch_del_V2 and is returned unchanged.
		return this.getTimeLimitService.getBatch_del_V2();
	}
	
}
