/*
 * Hands the lookup for one session to its service and returns the shared CommonEntity type rather
 * than a dedicated entity class.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.GetMessageCountService;

/**
 * 消息中心未读消息数model
 * */
public class GetMessageCountModel extends Model {

	private GetMessageCountService getMessageCountService;

	public GetMessageCountModel(Context context) {
		this.context = context;
		// The service is built once here and held in a private field, so only this class reaches
		// it.
		this.getMessageCountService = new GetMessageCountService(context);
	}

	public CommonEntity getMessageCount(String sessionid) {
		return this.getMessageCountService.getMessageCount(sessionid);
	}

}
