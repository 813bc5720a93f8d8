/*
 * Wraps HealthDataService behind a Model whose only request method takes no arguments and returns
 * the service's HealthDataEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthDataEntity;
import com.example.yiyaoguan111.service.HealthDataService;

public class HealthDataModel extends Model {
	/**
	 * 实现--健康管理--体征AB接口HealthDataService的Model
	 */
	HealthDataService healthDataService;
	
	public HealthDataModel(Context _c)
	{
		this.context=_c;
		healthDataService = new HealthDataService(_c);
	}
	/**
	 * Delegates straight to getHealthData on the service created in the constructor.
	 */
	public HealthDataEntity RequestHealthData()
	{
		return healthDataService.getHealthData();
	}
}
