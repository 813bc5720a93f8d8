/*
 * Wraps O2oCancelOrderService so one Model call sends an order number, url, order id and reason
 * and returns a CommonEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.O2oCancelOrderService;

public class O2oCancelOrderModel extends Model {
	O2oCancelOrderService  o2oCancelOrderService;
    public O2oCancelOrderModel(Context context){
    	super();
    	this.context=context;
    	o2oCancelOrderService=new O2oCancelOrderService(context);
    }
  //取消订单
    public CommonEntity oederCancel(String orderSn,String url ,String orderId, String returnReason){
      // All four strings pass in the same order; the url comes from the caller and is not fixed at
      // this layer.
      return o2oCancelOrderService.ordercancelService(orderSn, url, orderId, returnReason);
    }
}
