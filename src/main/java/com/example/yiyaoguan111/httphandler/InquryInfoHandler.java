/*
 * Fetches an InquryInfoEntity for a session through InquryInfoModel.RequestPersonInfo and passes
 * it to a DataCallBack as getPersonData. The session id is stored at construction, and doTask
 * fetches and keeps the entity. updateUI forwards it, or null if doTask has not run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.InquryInfoEntity;
import com.example.yiyaoguan111.model.InquryInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class InquryInfoHandler extends HandlerHelp {
	private InquryInfoEntity inquryInfoEntity;
	private String sessionId;
	private InquryInfoModel inquryInfoModel;
	private DataCallBack dataCallBack;

	public InquryInfoHandler(Context context, String sessionId, DataCallBack dataCallBack) {
		super(context);
		inquryInfoModel = new InquryInfoModel(context);
		this.dataCallBack = dataCallBack;
		this.sessionId = sessionId;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getPersonData(inquryInfoEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// sessionId is sent as given, with no check for null or empty.
		inquryInfoEntity = inquryInfoModel.RequestPersonInfo(sessionId);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getPersonData(InquryInfoEntity inquryInfoEntity);

	}


}
