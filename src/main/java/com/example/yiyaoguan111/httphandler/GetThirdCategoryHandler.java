/*
 * Requests a GetThirdCategoryEntity for one pid through GetThirdCategoryModel and delivers it to a
 * DataCallBack. The model is built in the constructor, doTask stores the model's result, and
 * updateUI hands that stored value to the callback; until doTask runs the value is null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetThirdCategoryEntity;
import com.example.yiyaoguan111.model.GetThirdCategoryModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetThirdCategoryHandler extends HandlerHelp {

	private GetThirdCategoryEntity getThirdCategoryEntity;
	private String pid;
	private GetThirdCategoryModel getThirdCategoryModel;
	private DataCallBack dataCallBack;

	public GetThirdCategoryHandler(Context context, String pid, DataCallBack dataCallBack) {
		super(context);
		getThirdCategoryModel = new GetThirdCategoryModel(context);
		this.dataCallBack = dataCallBack;
		this.pid = pid;
	}

	@Override
	public void updateUI() {
		if (dataCallBack != null) {
			dataCallBack.getThirdCategory(getThirdCategoryEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// pid is passed as given; the constructor does no null or empty check on it.
		getThirdCategoryEntity = getThirdCategoryModel.getThirdCategory(pid);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	/**
	 * updateUI skips this call when no callback was supplied.
	 */
	public interface DataCallBack {
		void getThirdCategory(GetThirdCategoryEntity getThirdCategoryEntity);
	}


}
