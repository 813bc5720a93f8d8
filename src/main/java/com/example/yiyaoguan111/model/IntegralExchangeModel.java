/*
 * Wraps IntegralExchangeService so callers fetch one page of IntegralExchangeEntity data for a
 * session through the Model.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.IntegralExchangeEntity;
import com.example.yiyaoguan111.service.IntegralExchangeService;

/**
 * 实现接口IntegralExchangeService的Model
 *
 */
public class IntegralExchangeModel extends Model {

	IntegralExchangeService integralExchangeService;
	
	public IntegralExchangeModel(Context context)
	{
		this.context=context;
		integralExchangeService=new IntegralExchangeService(context);
	}
	
	/**
	 * Page number and size stay strings and go through unchanged, so the caller builds the next
	 * pageNo string itself.
	 */
	public IntegralExchangeEntity requestIntegralExchange(String sessionid,String pageNo,String pageSize)
	{
		return integralExchangeService.getIntegralExchangeEntity(sessionid,pageNo,pageSize);
	}
	
}
