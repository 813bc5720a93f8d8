/*
 * Wraps Batch_del_V2_Service, which the constructor creates from the context it stores.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.Batch_del_V2_Service;

public class Batch_del_V2Model extends Model {

	Batch_del_V2_Service batch_del_V2_Service;

	public Batch_del_V2Model(Context context) {
		this.context = context;
		batch_del_V2_Service = new Batch_del_V2_Service(context);
	}

	/**
	 * Passes the session id, the B2C goods numbers, the O2O goods numbers and the remote ids as
	 * given, and returns a CommonEntity.
	 */
	public CommonEntity RequestBatch_del_V2(String sessionid,String goodsNosB2C,String goodsNosO2O,String remoteIds) {
		return batch_del_V2_Service.getBatch_del_V2(sessionid, goodsNosB2C, goodsNosO2O, remoteIds);
	}
}
