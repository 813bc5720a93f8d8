/*
 * Wraps MemberOnlinePointlistServiceService so callers page through
 * MemberOnlinePointlistServiceEntity results for a session with one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberOnlinePointlistServiceEntity;
import com.example.yiyaoguan111.service.MemberOnlinePointlistServiceService;

/**
 * 实现--我的积分列表--接口MemberOnlinePointlistServiceService的Model
 *
 */
public class MemberOnlinePointlistServiceModel extends Model {
		/**
		 * Created in the constructor from the caller's Context, then reused by each request.
		 */
		MemberOnlinePointlistServiceService memberOnlinePointlistServiceService;
		
		public MemberOnlinePointlistServiceModel(Context _c)
		{
			this.context=_c;
			memberOnlinePointlistServiceService = new MemberOnlinePointlistServiceService(_c);
		}
		
		/**
		 * Forwards sessionid, pageNo and pageSize in that order; every page is a new call and no
		 * result is kept here.
		 */
		public MemberOnlinePointlistServiceEntity requestMemberOnlinePointlistServiceEntity(String sessionid,String pageNo,String pageSize)
		{
			return memberOnlinePointlistServiceService.getMemberOnlinePointlistServiceEntity(sessionid,pageNo,pageSize);
		}		

}
