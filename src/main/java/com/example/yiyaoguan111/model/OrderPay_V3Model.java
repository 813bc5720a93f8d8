/*
 * Wraps OrderPay_V3Service so one Model call sends session, order and payment plugin ids and
 * returns an OrderPay_V3Entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.example.yiyaoguan111.service.OrderPay_V3Service;

public class OrderPay_V3Model extends Model {
	
	OrderPay_V3Service orderPay_V3Service;
	
	public OrderPay_V3Model(Context _c)
	{
		this.context=_c;
		orderPay_V3Service = new OrderPay_V3Service(_c);
	}
	
	/**
	 * Calls getAddReturnLogistics with sessionid, orderid and paymentpluginid in that order.
	 */
	public OrderPay_V3Entity RequestAddsignInfo(String sessionid,String orderid,String paymentpluginid)
	{
		return orderPay_V3Service.getAddReturnLogistics(sessionid, orderid, paymentpluginid);
	}
	
}
