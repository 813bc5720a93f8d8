/*
 * Wraps ReceiverAddressSetDefault_V5Service so a session id and a receiver id are sent through one
 * Model call that returns a ReceiverAddressSetDefault_V5Entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ReceiverAddressSetDefault_V5Entity;
import com.example.yiyaoguan111.service.ReceiverAddressSetDefault_V5Service;

public class ReceiverAddressSetDefault_V5Model extends Model {
	/**
	 * 实现设置默认收获地址接口
	 */
	ReceiverAddressSetDefault_V5Service receiverAddressSetDefault_V5Service;
	
	/**
	 * Stores the Context on the inherited field, then builds the service from that same Context.
	 */
	public ReceiverAddressSetDefault_V5Model(Context context){
		this.context=context;
		receiverAddressSetDefault_V5Service=new ReceiverAddressSetDefault_V5Service(context);
	}
	
	/**
	 * Passes sessionid and then receiverid to the service and returns its entity unchanged.
	 */
	public ReceiverAddressSetDefault_V5Entity requestReceiverAddressSetDefault_V5Entity(String sessionid,String receiverid){
		return receiverAddressSetDefault_V5Service.getReceiverAddressSetDefault_V5Entity(sessionid,receiverid);
	}
	
	}
