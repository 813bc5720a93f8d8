/*
 * Wraps MoreClassifyURIService_V3_Service so a Model call with no arguments returns its
 * MoreClassifyURIService_V3Entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.MoreClassifyURIService_V3Entity;
import com.example.yiyaoguan111.service.MoreClassifyURIService_V3_Service;

public class MoreClassifyURIService_V3_Model extends Model {
	/**
	 * 实现--更多--接口MoreClassifyURIService_V3_Service的Model
	 */
	MoreClassifyURIService_V3_Service moreClassifyURIService_V3_Service;
	
	/**
	 * Builds the service from the same Context that is stored on the inherited context field.
	 */
	public MoreClassifyURIService_V3_Model(Context _c)
	{
		this.context=_c;
		moreClassifyURIService_V3_Service = new MoreClassifyURIService_V3_Service(_c);
	}
	/**
	 * Takes no arguments and delegates straight to the service built in the constructor.
	 */
	public MoreClassifyURIService_V3Entity getMoreClassifyURIService_V3Entity()
	{
		return moreClassifyURIService_V3_Service.getMoreClassifyURIService_V3Entity();
	}
	
}
