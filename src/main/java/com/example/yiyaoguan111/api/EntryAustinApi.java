/*
 * Submits an order-return request to the submitOrderReturnService endpoint and maps the reply onto
 * EntryAustinEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.EntryAustinEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成退换货订单接口
 */
public class EntryAustinApi extends BaseAPI {

	public EntryAustinApi(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.example/api/order/submitOrderReturnService");
	}

	@Override
	public EntryAustinEntity handlerResult(JSONObject json)
			throws JSONException {
		// Gson reads the reply by field name and skips any keys that EntryAustinEntity does not
		// declare.
		return new Gson().fromJson(json.toString(), EntryAustinEntity.class);
	}

}
