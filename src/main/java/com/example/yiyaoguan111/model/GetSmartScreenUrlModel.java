/*
 * Sends one uniqueKey to a service and returns the smart screen URL entity that comes back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetSmartScreenUrlEntity;
import com.example.yiyaoguan111.service.GetSmartScreenUrlService;

/**
 * 智能大屏扫一扫查询获取跳转地址Model
 * */
public class GetSmartScreenUrlModel extends Model{
	private GetSmartScreenUrlService getSmartScreenUrlService; 
	
	public GetSmartScreenUrlModel(Context context){
		this.context = context;
		// The service is built with the context that was just stored on the model.
		getSmartScreenUrlService = new GetSmartScreenUrlService(context);
	}
	
	/**
	 * 获取链接
	 * */
	public GetSmartScreenUrlEntity getSmartScreenUrl (String uniqueKey){
		// uniqueKey is forwarded as is, and the entity from the service is returned unchanged.
		return this.getSmartScreenUrlService.getSmartScreenUrl(uniqueKey);
	}
	
}
