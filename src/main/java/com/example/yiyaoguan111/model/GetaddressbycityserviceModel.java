/*
 * Wraps GetaddressbycityserviceService so callers get a GetaddressbycityserviceEntity for a city
 * code through a single Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetaddressbycityserviceEntity;
import com.example.yiyaoguan111.service.GetaddressbycityserviceService;

public class GetaddressbycityserviceModel extends Model {
	/**
	 * Created once in the constructor and reused by every lookup this Model makes.
	 */
	GetaddressbycityserviceService getaddressbycityserviceService;
	public GetaddressbycityserviceModel(Context context) {
		super();
		this.context = context;
		getaddressbycityserviceService = new GetaddressbycityserviceService(
				context);
	}
	/**
	 * Passes citycode unchanged to the service and returns its entity as is.
	 */
	public GetaddressbycityserviceEntity getAddressCityServiceEntity(String citycode){
		return getaddressbycityserviceService.getaddressbycityserviceEntity(citycode);
	}
	
}
