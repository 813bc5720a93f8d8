/*
 * Wraps OfflineMemberService so a cardorphone string is turned into an OfflineMemberEntity through
 * one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OfflineMemberEntity;
import com.example.yiyaoguan111.service.OfflineMemberService;

/**
 * 实现--积分抵扣--卡（用于获取剩余分）AC接口OfflineMemberService的Model
 *
 */
public class OfflineMemberModel extends Model {

	OfflineMemberService offlineMemberService;
	
	public OfflineMemberModel(Context context)
	{
		
		this.context=context;
		offlineMemberService = new OfflineMemberService(context);
		
	}
	/**
	 * Calls getOfflineMember with cardorphone unchanged and returns the service's result.
	 */
	public OfflineMemberEntity RequestHealthData(String cardorphone)
	{
		return offlineMemberService.getOfflineMember(cardorphone);
	}	
}
