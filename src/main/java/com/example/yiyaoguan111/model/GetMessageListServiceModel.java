/*
 * Forwards a page number and page size to a message list service and returns its MessageEntity,
 * passing no session id.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.MessageEntity;
import com.example.yiyaoguan111.service.GetMessageListService;

/**
 * 获取消息列表数据model
 * */
public class GetMessageListServiceModel extends Model {

	private GetMessageListService getMessageListServiceService;

	public GetMessageListServiceModel(Context context) {
		this.context = context;
		this.getMessageListServiceService = new GetMessageListService(context);
	}

	public MessageEntity getMessageList(String pageNo, String pageSize) {
		// Both paging values are strings, so callers must format them as text first, and they go
		// through unchanged.
		return this.getMessageListServiceService.getMessageList(pageNo, pageSize);
	}

}
