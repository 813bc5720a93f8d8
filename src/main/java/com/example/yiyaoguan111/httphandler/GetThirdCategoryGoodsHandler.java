/*
 * Loads one page of goods for a pid and store through GetThirdCategoryGoodsModel and returns the
 * GetThirdCategoryGoodsEntity to a DataCallBack. The constructor saves the paging and filter
 * strings. doTask calls the model with them and stores the result. updateUI passes the stored
 * result to the callback, which receives null if doTask has not assigned it yet.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetThirdCategoryGoodsEntity;
import com.example.yiyaoguan111.model.GetThirdCategoryGoodsModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetThirdCategoryGoodsHandler extends HandlerHelp {

	private GetThirdCategoryGoodsEntity getThirdCategoryGoodsEntity;
	/**
	 * Kept as strings and forwarded unchanged; the model receives them as pageNo, pageSize, pid,
	 * storeId, matching the constructor order.
	 */
	private String pageNo, pageSize, pid, storeId;
	private GetThirdCategoryGoodsModel getThirdCategoryGoodsModel;
	private DataCallBack dataCallBack;

	public GetThirdCategoryGoodsHandler(Context context, String pageNo, String pageSize, String pid, String storeId, DataCallBack dataCallBack) {
		super(context);
		getThirdCategoryGoodsModel = new GetThirdCategoryGoodsModel(context);
		this.dataCallBack = dataCallBack;
		this.pid = pid;
		this.storeId = storeId;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	@Override
	public void updateUI() {
		if (dataCallBack != null) {
			dataCallBack.getThirdCategoryGoods(getThirdCategoryGoodsEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		getThirdCategoryGoodsEntity = getThirdCategoryGoodsModel.getThirdCategoryGoods(pageNo,pageSize,pid,storeId);
	}

	/**
	 * Assigns nothing, leaving the entity as it was.
	 */
	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	
	public interface DataCallBack {
		void getThirdCategoryGoods(GetThirdCategoryGoodsEntity getThirdCategoryGoodsEntity);
	}


}
