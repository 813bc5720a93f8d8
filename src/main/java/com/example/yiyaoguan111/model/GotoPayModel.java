/*
 * Wraps GotoPayService so one Model call forwards a session id and an order id and returns the
 * service's GotoPayEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GotoPayEntity;
import com.example.yiyaoguan111.service.GotoPayService;

/**
 * 实现--在线支付--接口gotoPayService的Model
 *
 */
public class GotoPayModel extends Model {
	
	GotoPayService gotoPayService;
	
	public GotoPayModel(Context _c)
	{
		this.context=_c;
		gotoPayService = new GotoPayService(_c);
	}
	
	/**
	 * Forwards sessionid and then orderid to getAddReturn on the payment service.
	 */
	public GotoPayEntity RequestAddMemberFavoriteBrandInfo(String sessionid,String orderid)
	{
		return gotoPayService.getAddReturn(sessionid, orderid);
	}
}
