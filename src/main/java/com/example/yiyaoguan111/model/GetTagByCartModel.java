/*
 * Forwards a user id, a type, isO2o and operateType to GetTagCartService and returns the cart tag
 * entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetTagByCartEntity;
import com.example.yiyaoguan111.service.GetTagCartService;

/**
 * 购物车标签
 * */
public class GetTagByCartModel extends Model {

	GetTagCartService getTagCartService;

	public GetTagByCartModel(Context context) {
		this.context = context;
		this.getTagCartService = new GetTagCartService(context);
	}

	public GetTagByCartEntity getTagByCart(String userId, String type,
			String isO2o, String operateType) {
		// The four strings keep their declared order, userId first and operateType last.
		return this.getTagCartService.getTagByCart(userId, type, isO2o,
				operateType);
	}

}
