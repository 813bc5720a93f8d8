/*
 * Builds an AdService from the given context and returns its AdEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.AdEntity;
import com.example.yiyaoguan111.service.AdService;

public class AdModel extends Model{

	AdService adService;

	public AdModel (Context provider) {
		context = provider;
		adService = new AdService(provider);
	}

	public AdEntity getAdInfo(){
		return adService.getAdInfo();
		
	}
}
