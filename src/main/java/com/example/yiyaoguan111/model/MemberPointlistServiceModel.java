/*
 * Wraps MemberPointlistServiceService so a Model call turns a session id into a
 * MemberPointlistServiceEntitiy.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberPointlistServiceEntitiy;
import com.example.yiyaoguan111.service.MemberPointlistServiceService;

/**
 * 实现--全部积分数量--接口MemberPointlistServiceService的Model
 *
 */
public class MemberPointlistServiceModel  extends Model {
	/**
	 * Created once in the constructor and used by the request method below.
	 */
	MemberPointlistServiceService memberPointlistServiceService;
	
	public MemberPointlistServiceModel(Context _c)
	{
		this.context=_c;
		memberPointlistServiceService = new MemberPointlistServiceService(_c);
	}
		
		/**
		 * Hands sessionid to the service and returns its entity unchanged.
		 */
		public MemberPointlistServiceEntitiy requestMemberPointlistServiceEntitiy(String sessionid)
		{
			return memberPointlistServiceService.getMemberPointlistServiceEntitiy(sessionid);
		}


	}
