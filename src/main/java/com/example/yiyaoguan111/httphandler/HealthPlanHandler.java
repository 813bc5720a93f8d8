/*
 * Loads a PrescriptionEntity from PrescriptionModel and delivers it to a DataCallBack whose method
 * is named getHealthData. The page number and count arrive as ints and are converted to strings
 * only when doTask calls the model. updateUI then forwards the stored entity, or null before
 * doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.model.PrescriptionModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class HealthPlanHandler extends HandlerHelp {

	private PrescriptionEntity prescriptionEntity;
	private int pageNumber;
	private int request_count;
	private PrescriptionModel prescriptionModel;
	private DataCallBack dataCallBack;

	public HealthPlanHandler(Context context, int pageNumber, int request_count, DataCallBack dataCallBack) {
		super(context);
		prescriptionModel = new PrescriptionModel(context);
		this.dataCallBack = dataCallBack;
		this.pageNumber = pageNumber;
		this.request_count = request_count;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getHealthData(prescriptionEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// String.valueOf turns the ints into decimal text, e.g. pageNumber 2 and request_count 10
		// become "2" and "10"; zero or negative values pass through unchanged as "0" or "-1".
		prescriptionEntity = prescriptionModel.RequestPersonInfo(String.valueOf(pageNumber),String.valueOf(request_count));
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getHealthData(PrescriptionEntity prescriptionEntity);
	}

}
