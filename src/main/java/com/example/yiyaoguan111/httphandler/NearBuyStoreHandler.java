/*
 * Fetches a StoreByNearEntity from StoreBuyNearModel for a coordinate pair and page, and passes it
 * to a DataCallBack as getNearStore. Coordinates and paging values are stored as strings at
 * construction. doTask forwards them and keeps the result, and updateUI hands that result to the
 * callback, or null until doTask sets it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.StoreByNearEntity;
import com.example.yiyaoguan111.model.StoreBuyNearModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class NearBuyStoreHandler extends HandlerHelp {

	private StoreByNearEntity storeByNearEntity;
	/**
	 * Longitude comes before latitude in both the constructor and the model call; because both are
	 * strings, passing them swapped is not caught by the compiler.
	 */
	private String longitude,latitude,pageNo,pageSize;
	private StoreBuyNearModel storeBuyNearModel;
	private DataCallBack dataCallBack;

	public NearBuyStoreHandler(Context context, String longitude, String latitude, String pageNo, String pageSize, DataCallBack dataCallBack) {
		super(context);
		this.longitude = longitude;
		this.latitude = latitude;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		storeBuyNearModel = new StoreBuyNearModel(context);
		this.dataCallBack = dataCallBack;
	}

	@Override
	public void updateUI() {
		if (dataCallBack != null) {
			dataCallBack.getNearStore(storeByNearEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		storeByNearEntity = storeBuyNearModel.RequestNearStoreBuy(longitude,latitude,pageNo,pageSize);
	}

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getNearStore(StoreByNearEntity storeByNearEntity);

	}


}
