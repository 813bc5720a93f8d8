/*
 * Sends a refund request to the gateway's order/applyARefund path, unlike AddReturnAPI, which uses
 * the service router, and maps the reply onto an ApplyReturnEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ApplyReturnEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ( 提交退款申请)
 */
public class ApplyReturnAPI extends BaseAPI {

	public ApplyReturnAPI(Context context, List<NameValuePair> im) {
		super(context, im);

		setMethod("https://gateway.example/api/order/applyARefund");
	}

	@Override
	public ApplyReturnEntity handlerResult(JSONObject result)
			throws JSONException {
		// Gson fills the entity by field name, leaving unmatched fields at defaults.
		return new Gson().fromJson(result.toString(),ApplyReturnEntity.class);
	}

}
