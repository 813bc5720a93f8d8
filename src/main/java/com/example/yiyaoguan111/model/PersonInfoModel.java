/*
 * Wraps PersonInfoService so a measure id yields a PersonInfoEntity through one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.service.PersonInfoService;

public class PersonInfoModel extends Model {
	
	/**
	 * 实现--健康管理--接口PersonInfoService的Model
	 */
	PersonInfoService personInfoService;
	
	public PersonInfoModel(Context _c)
	{
		this.context=_c;
		personInfoService = new PersonInfoService(_c);
	}
	/**
	 * Passes measureId to the service's getHealthData method and returns its result unchanged.
	 */
	public PersonInfoEntity RequestPersonInfo(String measureId)
	{
		return personInfoService.getHealthData(measureId);
	}
}
