/*
 * Looks up one receiver address by session id and address id through its service and returns the
 * resulting entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetReceiverAddressByIdURIService_V3_Entity;
import com.example.yiyaoguan111.service.GetReceiverAddressByIdURIService_V3_Service;

/**
 * 地址修改
 * */
public class GetReceiverAddressByIdURIService_V3_Model extends Model{
	GetReceiverAddressByIdURIService_V3_Service getReceiverAddressByIdURIService_V3_Service;

	public GetReceiverAddressByIdURIService_V3_Model(Context context) {
		// This is an explicit call to Model's no-argument constructor, the same one the other
		// constructors call implicitly.
		super();
		this.context = context;
		this.getReceiverAddressByIdURIService_V3_Service = new GetReceiverAddressByIdURIService_V3_Service(
				context);
	}

	public GetReceiverAddressByIdURIService_V3_Entity requestGetReceiverAddressByIdURIService_V3_Entity(
			String sessionid, String id) {
		// sessionid comes before id, matching the service method, and the entity is returned as
		// the service produced it.
		return this.getReceiverAddressByIdURIService_V3_Service
				.getGetReceiverAddressByIdURIService_V3_Entity(sessionid, id);
	}
}
