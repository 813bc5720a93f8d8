/*
 * Prepares the newer delivery address update, which goes to a path on a separate host instead of a
 * router method, and decodes the reply into an UpdateReceiverAddress_V4Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpdateReceiverAddress_V4Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新收货地址
 * */
public class UpdateReceiverAddress_V4API extends BaseAPI {
	//构造方法
	public UpdateReceiverAddress_V4API(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://dos-router-pro.medshop-cn.example/tMemberReceiverLatLon/updateReceiverAddress");
	}
	@Override
	public UpdateReceiverAddress_V4Entity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Missing JSON keys leave entity fields at their defaults and do not make the parse fail.
		return gson.fromJson(json.toString(), UpdateReceiverAddress_V4Entity.class);
	}

}
