/*
 * Wraps PrescribleService so a JSONObject built by the caller is sent through one Model call that
 * returns a CommonEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.PrescribleService;

import org.json.JSONObject;

public class PrescribleModel extends Model {
	PrescribleService prescribleService;
	
	public PrescribleModel(Context context){
		super();
		this.context = context;
		prescribleService = new PrescribleService(context);
	}
	/**
	 * The JSONObject is handed over as is, so the caller must fill in its keys and values
	 * beforehand.
	 */
	public CommonEntity getPrescrible(JSONObject object){
		return prescribleService.getPrescrible(object);
		
	}

}
