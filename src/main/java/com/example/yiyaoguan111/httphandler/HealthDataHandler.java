/*
 * Obtains a HealthDataEntity from HealthDataModel.RequestHealthData and passes it to a
 * DataCallBack. doTask stores the model's return value in a field and updateUI reads that field,
 * so the callback gets null unless doTask ran first.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.HealthDataEntity;
import com.example.yiyaoguan111.model.HealthDataModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class HealthDataHandler extends HandlerHelp {

	private HealthDataEntity healthDataEntity;
	private HealthDataModel healthDataModel;
	private DataCallBack dataCallBack;

	public HealthDataHandler(Context context,DataCallBack dataCallBack) {
		super(context);
		healthDataModel = new HealthDataModel(context);
		this.dataCallBack = dataCallBack;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getHealthData(healthDataEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// Called with no arguments; only the context given to the model's constructor goes in.
		healthDataEntity = healthDataModel.RequestHealthData();
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getHealthData(HealthDataEntity healthDataEntity);
	}


}
