/*
 * Gets a start image entity through its service, with no arguments.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetStartImageServiceEntity;
import com.example.yiyaoguan111.service.GetStartImageService;

public class GetStartImageServiceModel extends Model{
	GetStartImageService getStartImageService;
	
	public GetStartImageServiceModel(Context context) {
		this.context=context;
		this.getStartImageService=new GetStartImageService(context);
	}
	
	/**
	 * Although it is named RequestGetBrandProductInfo, it calls getStartImage and returns that
	 * result.
	 */
	public GetStartImageServiceEntity RequestGetBrandProductInfo(){
		return this.getStartImageService.getStartImage();
	}
}
