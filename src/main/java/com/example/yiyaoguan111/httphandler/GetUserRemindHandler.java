/*
 * Retrieves a GetUserRemindEntity from GetUserRemindModel.getUserRemindList and gives it to a
 * DataCallBack. No request arguments are stored: doTask calls the model with none and keeps the
 * result. updateUI forwards that result, or null if doTask has not set it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.example.yiyaoguan111.model.GetUserRemindModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetUserRemindHandler extends HandlerHelp {
	private GetUserRemindEntity getUserRemindEntity;
	private GetUserRemindModel getUserRemindModel;
	private DataCallBack dataCallBack;

	public GetUserRemindHandler(Context context, DataCallBack dataCallBack) {
		super(context);
		getUserRemindModel = new GetUserRemindModel(context);
		this.dataCallBack = dataCallBack;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getUserRemind(getUserRemindEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// Overwrites any previous result, so running doTask again replaces what updateUI delivers.
		getUserRemindEntity = getUserRemindModel.getUserRemindList();
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {

	}

	public interface DataCallBack {
		void getUserRemind(GetUserRemindEntity getUserRemindEntity);
	}


}
