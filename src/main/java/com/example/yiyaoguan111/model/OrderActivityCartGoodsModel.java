/*
 * Wraps OrderActivityCartGoodsListService so a session id and a receiver id yield an
 * OrderActivityCartGoodsLisEntity through one Model call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderActivityCartGoodsLisEntity;
import com.example.yiyaoguan111.service.OrderActivityCartGoodsListService;

public class OrderActivityCartGoodsModel extends Model {

	OrderActivityCartGoodsListService orderActivityCartGoodsListService;
	
	public OrderActivityCartGoodsModel(Context _c)
	{
		this.context=_c;
		orderActivityCartGoodsListService = new OrderActivityCartGoodsListService(_c);
	}
	
	/**
	 * Passes sessionId and then receiverId to the service and returns its entity unchanged.
	 */
	public OrderActivityCartGoodsLisEntity RequestOrderActivityCartGoodsList(String sessionId,String receiverId)
	{
		return orderActivityCartGoodsListService.getOrderActivityCartGoodsList(sessionId, receiverId);
	}
	
}
