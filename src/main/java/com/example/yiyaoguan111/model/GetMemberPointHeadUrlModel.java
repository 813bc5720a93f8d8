/*
 * Passes a platform type, a member id and a session id to a service and returns the head URL
 * entity it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetMemberPointHeadUrlEntity;
import com.example.yiyaoguan111.service.GetMemberPointHeadUrlService;

public class GetMemberPointHeadUrlModel extends Model{
	GetMemberPointHeadUrlService getMemberPointHeadUrlService;
	
	public GetMemberPointHeadUrlModel(Context context) {
		this.context=context;
		// The service is created here, so the model is ready for requests once it is constructed.
		this.getMemberPointHeadUrlService=new GetMemberPointHeadUrlService(context);
	}
	
	public GetMemberPointHeadUrlEntity requestMemberPointHeadUrl(String platformType,String memberId,String sessionId){
		// The service receives the three values in this method's order, with platformType first
		// and sessionId last.
		return this.getMemberPointHeadUrlService.getMemberPointHeadUrlEntity(platformType, memberId, sessionId);
	}
	
}
