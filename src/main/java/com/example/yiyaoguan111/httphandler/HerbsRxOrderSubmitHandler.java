/*
 * Calls HerbsOrderSubmitModel.herbsOrderSubmit and hands the returned RxOrderSaveEntity to a
 * DataCallBack method named getCoupnList. Seven strings are captured at construction and passed
 * unchanged in doTask. updateUI forwards the stored entity afterwards, or null if doTask has not
 * set it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.model.HerbsOrderSubmitModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class HerbsRxOrderSubmitHandler extends HandlerHelp {

	private RxOrderSaveEntity rxOrderSaveEntity;
	/**
	 * All seven are forwarded as given, in the constructor's parameter order. Because every one is
	 * a String, swapping two arguments at a call site compiles silently and sends them to the
	 * wrong model parameter.
	 */
	private String inquiryId, receiveId, delivery_time ,deliveryId,storeId, remark, remoteId;
	private HerbsOrderSubmitModel herbsOrderSubmitModel;
	private DataCallBack dataCallBack;
	public HerbsRxOrderSubmitHandler(Context context, DataCallBack dataCallBack, String inquiryId, String receiveId, String delivery_time, String deliveryId, String storeId, String remark, String remoteId) {
		super(context);
		herbsOrderSubmitModel = new HerbsOrderSubmitModel(context);
		this.dataCallBack = dataCallBack;
		this.receiveId = receiveId;
		this.inquiryId = inquiryId;
		this.delivery_time = delivery_time;
		this.deliveryId = deliveryId;
		this.storeId = storeId;
		this.remark = remark;
		this.remoteId = remoteId;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getCoupnList(rxOrderSaveEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// Each doTask call invokes the model again with the same stored values and replaces the
		// previous result.
		rxOrderSaveEntity = herbsOrderSubmitModel.herbsOrderSubmit(inquiryId,receiveId,delivery_time ,deliveryId,storeId,remark,remoteId);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getCoupnList(RxOrderSaveEntity rxOrderSaveEntity);

	}


}
