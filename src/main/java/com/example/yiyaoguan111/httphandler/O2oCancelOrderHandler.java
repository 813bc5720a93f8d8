/*
 * Sends an order cancellation through O2oCancelOrderModel.oederCancel and reports the CommonEntity
 * result to a DataCallBack whose method is judgeCartSize. The constructor saves the url, order
 * number, order id and reason. doTask sends them and stores the result, which updateUI forwards,
 * or null if doTask has not set it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.O2oCancelOrderModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class O2oCancelOrderHandler extends HandlerHelp{
	private CommonEntity commonEntity;
	private String orderSn, url, orderId, returnReason;
	private O2oCancelOrderModel o2oCancelOrderModel;
	private DataCallBack dataCallBack;

	/**
	 * The constructor takes url before orderSn, but doTask passes orderSn before url to the model.
	 */
	public O2oCancelOrderHandler(Context context, String url, String orderSn, String orderId, String returnReason,
			DataCallBack dataCallBack) {
		super(context);
	    this.orderSn = orderSn;
	    this.url = url;
	    this.orderId = orderId;
	    this.returnReason = returnReason;
	    o2oCancelOrderModel = new O2oCancelOrderModel(context);
	    this.dataCallBack = dataCallBack;
	}

	@Override
	public void updateUI() {
		if (dataCallBack != null) {
			dataCallBack.judgeCartSize(commonEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		commonEntity = o2oCancelOrderModel.oederCancel(orderSn, url, orderId, returnReason);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		//不写
	}
	
	public interface DataCallBack {
		void judgeCartSize(CommonEntity commonEntity);
	}

}
