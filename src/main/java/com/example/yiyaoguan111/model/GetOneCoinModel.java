/*
 * Forwards a session id to the getOneCoinEntity method of its service and returns the result.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetOneCoinEntity;
import com.example.yiyaoguan111.service.GetOneCoinService;

public class GetOneCoinModel extends Model{
	GetOneCoinService getOneCoinService;

	
	public GetOneCoinModel(Context context) {
		this.context=context;
		// The service is created once in the constructor and kept for the life of the model.
		this.getOneCoinService=new GetOneCoinService(context);
	}
	
	public GetOneCoinEntity requestOneCoin(String sessionId){
		return this.getOneCoinService.getOneCoinEntity(sessionId);
	}

}
