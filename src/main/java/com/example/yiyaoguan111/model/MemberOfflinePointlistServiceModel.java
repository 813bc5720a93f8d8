/*
 * Wraps MemberOfflinePointlistServiceService so callers page through
 * MemberOfflinePointlistServiceEntity results for a session with one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberOfflinePointlistServiceEntity;
import com.example.yiyaoguan111.service.MemberOfflinePointlistServiceService;

/**
 * 实现--我的积分列表--接口MemberOfflinePointlistServiceService的Model
 *
 */
public class MemberOfflinePointlistServiceModel extends Model {
		/**
		 * Built once per Model in the constructor and shared by every page request.
		 */
		MemberOfflinePointlistServiceService memberOfflinePointlistServiceService;
		
		public MemberOfflinePointlistServiceModel(Context _c)
		{
			this.context=_c;
			memberOfflinePointlistServiceService = new MemberOfflinePointlistServiceService(_c);
		}
		
		/**
		 * sessionid, pageNo and pageSize are forwarded as given; each page is a separate call, and
		 * no result is kept here between calls.
		 */
		public MemberOfflinePointlistServiceEntity requestMemberOfflinePointlistServiceEntity(String sessionid,String pageNo,String pageSize)
		{
			return memberOfflinePointlistServiceService.getMemberOfflinePointlistServiceEntity(sessionid,pageNo,pageSize);
		}		

}
