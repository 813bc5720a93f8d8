/*
 * Loads an OnLinePlanOrderDetailEntity for one orderId from OnlinePlanOrderDetailModel and
 * delivers it to a DataCallBack. The callback comes before orderId in the constructor's
 * parameters. doTask stores the model's result and updateUI forwards it, or null if doTask has not
 * run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.example.yiyaoguan111.model.OnlinePlanOrderDetailModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class OnLinePlanOrderDetailHandler extends HandlerHelp {
	private OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity;
	private OnlinePlanOrderDetailModel onlinePlanOrderDetailModel;
	private DataCallBack dataCallBack;
	private String orderId;

	public OnLinePlanOrderDetailHandler(Context context, DataCallBack dataCallBack, String orderId)
	{
		super(context);
		onlinePlanOrderDetailModel = new OnlinePlanOrderDetailModel(context);
		this.dataCallBack = dataCallBack;
		this.orderId = orderId;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.onlinePlanOrderDetail(onLinePlanOrderDetailEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// Each call replaces the stored entity, so updateUI reports only the latest result.
		onLinePlanOrderDetailEntity = onlinePlanOrderDetailModel.onlinePlanOrderDetail(orderId);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {

	}

	public interface DataCallBack {
		void onlinePlanOrderDetail(OnLinePlanOrderDetailEntity onLinePlanOrderDetailEntity);
	}

}
