/*
 * Wraps HdGiftListService so callers get an HdGiftListEntity for one activity id through a Model
 * method.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HdGiftListEntity;
import com.example.yiyaoguan111.service.HdGiftListService;

public class HdGiftListModel extends Model {

HdGiftListService hdGiftListService;
	
	public HdGiftListModel(Context _c)
	{
		this.context=_c;
		hdGiftListService = new HdGiftListService(_c);
	}
	
	/**
	 * Forwards activityId unchanged, with no checks made at this layer.
	 */
	public HdGiftListEntity RequestHdGiftListEntity(String activityId)
	{
		return hdGiftListService.getHdGiftListEntity(activityId);
	}
	
}
