/*
 * Sets up the delivery address update through the UpdateReceiverAddressURIService-V3 router method
 * and converts the JSON reply into an UpdateReceiverAddressURIService_V3_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpdateReceiverAddressURIService_V3_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新收货地址
 * */
public class UpdateReceiverAddressURIService_V3_API extends BaseAPI {
	//构造方法
	public UpdateReceiverAddressURIService_V3_API(Context context, List<NameValuePair> params) {
		super(context, params);
		// The method value is spelled with a hyphen, while the class and entity names use
		// underscores.
		setMethod("https://router.medshop.example/sltRouter?method=UpdateReceiverAddressURIService-V3");
	}
	@Override
	public UpdateReceiverAddressURIService_V3_Entity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), UpdateReceiverAddressURIService_V3_Entity.class);
	}

}
