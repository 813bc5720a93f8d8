/*
 * Calls HerbsOrderInitModel.herbsOrderInit and returns the resulting OrderEditionTwoEntity to a
 * DataCallBack via getCoupnList. The constructor stores four id strings, and doTask passes them to
 * the model and keeps the entity. updateUI forwards that entity, which is null until doTask has
 * assigned it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.model.HerbsOrderInitModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class HerbsOrderInitHandler extends HandlerHelp {
	private OrderEditionTwoEntity rxOrderEditionTwoEntity;
	private HerbsOrderInitModel herbsOrderInitModel;
	private DataCallBack dataCallBack;
	private String receiveId, storeId, deliveryId ,remoteId;

	/**
	 * The parameter order here is receiveId, remoteId, storeId, deliveryId, while doTask passes
	 * them to the model as receiveId, storeId, deliveryId, remoteId; keep both orders in mind when
	 * adding arguments.
	 */
	public HerbsOrderInitHandler(Context context, DataCallBack dataCallBack, String receiveId, String remoteId, String storeId, String deliveryId) {
		super(context);
		herbsOrderInitModel = new HerbsOrderInitModel(context);
		this.dataCallBack = dataCallBack;
		this.receiveId = receiveId;
		this.remoteId = remoteId;
		this.storeId = storeId;
		this.deliveryId = deliveryId;
	}

	@Override
	public void updateUI() {
		if (dataCallBack != null) {
			dataCallBack.getCoupnList(rxOrderEditionTwoEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		rxOrderEditionTwoEntity = herbsOrderInitModel.herbsOrderInit(receiveId, storeId, deliveryId, remoteId);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {

	}

	public interface DataCallBack {
		void getCoupnList(OrderEditionTwoEntity rxOrderEditionTwoEntity);
	}

}
