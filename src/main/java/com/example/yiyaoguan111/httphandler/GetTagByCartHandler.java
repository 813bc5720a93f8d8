/*
 * Obtains a GetTagByCartEntity from GetTagByCartModel and hands it to a caller-supplied
 * DataCallBack. The constructor stores the four request strings and builds the model. doTask
 * passes those strings to the model and keeps the returned entity in a field. updateUI then
 * forwards that field to the callback, so it passes null unless doTask has assigned it first.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetTagByCartEntity;
import com.example.yiyaoguan111.model.GetTagByCartModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetTagByCartHandler extends HandlerHelp{
	/**
	 * Stays null until doTask assigns it; updateUI forwards whatever it holds at that moment.
	 */
	private GetTagByCartEntity getTagByCartEntity;
	private GetTagByCartModel getTagByCartModel;
	private DataCallBack dataCallBack;
	private String userId, type, isO2o, operateType;

	public GetTagByCartHandler(Context context, String userId, String type, String isO2o, String operateType,
							   DataCallBack dataCallBack) {
		super(context);
		getTagByCartModel = new GetTagByCartModel(context);
		this.dataCallBack = dataCallBack;
		this.userId = userId;
		this.type = type;
		this.isO2o = isO2o;
		this.operateType = operateType;
	}

	@Override
	public void updateUI() {
		if (dataCallBack != null) {
			dataCallBack.getTagByCart(getTagByCartEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// The strings go to the model in the same order the constructor takes them: userId, type,
		// isO2o, operateType.
		getTagByCartEntity = getTagByCartModel.getTagByCart(userId, type, isO2o, operateType);
	}

	/**
	 * Sets nothing, so the entity keeps its previous value, or null.
	 */
	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	/**
	 * Implemented by the caller; the null check in updateUI lets a handler be built with no
	 * callback.
	 */
	public interface DataCallBack {
		void getTagByCart(GetTagByCartEntity getTagByCartEntity);
	}

}
