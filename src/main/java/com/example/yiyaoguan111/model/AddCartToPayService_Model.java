/*
 * Wraps AddCartToPay_Service, built from the context stored in the inherited field, and returns
 * its CommonEntity as is.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddCartToPay_Service;

public class AddCartToPayService_Model extends Model {
	private AddCartToPay_Service addCartToPay_service;
	
	public AddCartToPayService_Model(Context cntext) {
		context = cntext;
		addCartToPay_service=new AddCartToPay_Service(context);
	}

	/**
	 * The six arguments go to getAddCarToPay in the same order, with no checks or conversion.
	 */
	public CommonEntity requestAddBloodPressureEntity(String sessionId,
			String goodsId, String count, String type, String planNoCommon, String isO2O) {
		return addCartToPay_service.getAddCarToPay(sessionId, goodsId, count, type, planNoCommon, isO2O);
	}
}
