/*
 * Wraps AddsignService; the constructor stores the context and creates the service.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.AddsignEntity;
import com.example.yiyaoguan111.service.AddsignService;

public class AddsignModel extends Model {

	AddsignService addsignService;

	public AddsignModel(Context context) {
		this.context = context;
		addsignService = new AddsignService(context);
	}

	/**
	 * Needs only the session id, which goes straight to getAddsign.
	 */
	public AddsignEntity RequestAddsignInfo(String sessionid) {
		return addsignService.getAddsign(sessionid);
	}
}
