/*
 * Forwards a session id to its service and hands back the id card number entity that comes back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetMemberIdCardNoEntity;
import com.example.yiyaoguan111.service.GetMemberIdCardNoService;

public class GetMemberIdCardNoModel extends Model{
	GetMemberIdCardNoService getMemberIdCardNoService;
	
	public GetMemberIdCardNoModel(Context context) {
		this.context=context;
		this.getMemberIdCardNoService=new GetMemberIdCardNoService(context);
	}
	
	/**
	 * Calls getMemberpoint on the service with the session id as given and returns that result
	 * without change.
	 */
	public GetMemberIdCardNoEntity RequestMemberpointInfo(String sessionId){
		return this.getMemberIdCardNoService.getMemberpoint(sessionId);
	}
}
