/*
 * Wraps JudgeIsRxService so a Model call sends a goods id and returns a CommonEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.JudgeIsRxService;

public class JudgeIsRxGoodModel extends Model {
	
	JudgeIsRxService mService;
	
	public JudgeIsRxGoodModel(Context _c)
	{
		mService = new JudgeIsRxService(_c);
	}
	
	/**
	 * Forwards goodid unchanged to getEntity on the service.
	 */
	public CommonEntity requestJudgeIsRxGood(String goodid){
		return mService.getEntity(goodid);
	}

}
