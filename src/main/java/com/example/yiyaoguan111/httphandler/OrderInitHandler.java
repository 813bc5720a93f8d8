/*
 * Calls OrderEditionTwoModel.getRegCouponList and gives the resulting OrderEditionTwoEntity to a
 * DataCallBack as getCoupnList. Eleven request strings are fixed at construction. doTask passes
 * them in constructor order and keeps the entity. updateUI forwards that entity, or null before
 * doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.model.OrderEditionTwoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class OrderInitHandler extends HandlerHelp {
	/**
	 * The only non-final field, because doTask assigns it after construction; it is null until
	 * then.
	 */
	private OrderEditionTwoEntity rxOrderEditionTwoEntity;
	private final OrderEditionTwoModel rxOrderEditionTwoModel;
	private final DataCallBack dataCallBack;
	/**
	 * All are final, so they cannot change between repeated doTask calls, and a different request
	 * value means building a new handler. Since all eleven are strings, a swapped pair at a call
	 * site compiles silently.
	 */
	private final String receiveId, couponNo, storeId, deliveryId, isO2O, operateStatus, oldOperateStatus, prescriptionNo, includeCarts, cardNo, directSellNo;

	public OrderInitHandler(Context context, DataCallBack dataCallBack, String receiveId, String couponNo, String storeId,
			String deliveryId, String isO2O, String operateStatus, String oldOperateStatus, String prescriptionNo, String includeCarts, String cardNo, String directSellNo) {
		super(context);
		rxOrderEditionTwoModel = new OrderEditionTwoModel(context);
		this.dataCallBack = dataCallBack;
		this.receiveId = receiveId;
		this.couponNo = couponNo;
		this.storeId = storeId;
		this.deliveryId = deliveryId;
		this.isO2O = isO2O;
		this.operateStatus = operateStatus;
		this.oldOperateStatus = oldOperateStatus;
		this.prescriptionNo = prescriptionNo;
		this.includeCarts = includeCarts;
		this.cardNo = cardNo;
		this.directSellNo = directSellNo;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getCoupnList(rxOrderEditionTwoEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
	  // Arguments go to the model in exactly the constructor's parameter order, from receiveId
	  // through directSellNo.
	  rxOrderEditionTwoEntity =  rxOrderEditionTwoModel.getRegCouponList(receiveId, couponNo, storeId, deliveryId, isO2O,
				operateStatus, oldOperateStatus, prescriptionNo, includeCarts, cardNo, directSellNo);
	}

	/**
	 * Sets nothing, so the entity stays as it was.
	 */
	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getCoupnList(OrderEditionTwoEntity rxOrderEditionTwoEntity);
	}

}
