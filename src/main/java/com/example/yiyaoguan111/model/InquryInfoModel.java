/*
 * Wraps InquryInfoService so a Model call turns a session id into an InquryInfoEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.InquryInfoEntity;
import com.example.yiyaoguan111.service.InquryInfoService;

public class InquryInfoModel extends Model {
	/**
	 * 实现接口InquryInfoService的Model
	 */
	InquryInfoService inquryInfoService;
	
	public InquryInfoModel(Context _c)
	{
		this.context=_c;
		inquryInfoService = new InquryInfoService(_c);
	}
	/**
	 * Passes sessionid to the service's getHealthData method and returns its result unchanged.
	 */
	public InquryInfoEntity RequestPersonInfo(String sessionid)
	{
		return inquryInfoService.getHealthData(sessionid);
	}
}
