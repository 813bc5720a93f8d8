/*
 * Sends a session id, a type and five profile fields to an update service and returns the entity
 * for the update result.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetUpdateMemberInfoEntity;
import com.example.yiyaoguan111.service.GetUpdateMemberInfoService;

public class GetUpdateMemberInfoModel extends Model {
	GetUpdateMemberInfoService getUpdateMemberInfoService;

	public GetUpdateMemberInfoModel(Context context) {
		this.context = context;
		this.getUpdateMemberInfoService = new GetUpdateMemberInfoService(context);
	}

	public GetUpdateMemberInfoEntity requestUpdateMemberInfo(String sessionid,
			String type, String birthday, String headPortrait, String nickName,
			String realName, String sex) {
		// All seven strings go through in their declared order, from sessionid to sex, so swapped
		// arguments of the same type would not be caught.
		return this.getUpdateMemberInfoService.getUpdateMemberInfoEntity(
				sessionid, type, birthday, headPortrait, nickName, realName, sex);
	}

}
