/*
 * Asks its service for a member info entity keyed by a session id.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetMemberInfoEntity;
import com.example.yiyaoguan111.service.GetMemberInfoService;

public class GetMemberInfoModel extends Model{
	GetMemberInfoService getMemberInfoService;
	
	public GetMemberInfoModel(Context context) {
		this.context=context;
		// The service is built with the same context that is stored on the model, so both use one
		// context.
		this.getMemberInfoService=new GetMemberInfoService(context);
	}
	
	/**
	 * Returns whatever the service returns for this session id, with no change here.
	 */
	public GetMemberInfoEntity requestMemberInfoEntity(String sessionid){
		return this.getMemberInfoService.getMemberInfoEntity(sessionid);
	}
	
}
