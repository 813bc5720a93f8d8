/*
 * Sends the caller's parameters to the router's addReturnLogistics method and reads the reply into
 * an AddReturnLogisticsEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddReturnLogisticsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户退货物流单号录入
 */
public class AddReturnLogisticsAPI extends BaseAPI {

	public AddReturnLogisticsAPI(Context context, List<NameValuePair> im) {
		super(context, im);

		setMethod("https://service.example/sltRouter?method=addReturnLogistics");
	}

	@Override
	public AddReturnLogisticsEntity handlerResult(JSONObject result)
			throws JSONException {
		// A value whose JSON type does not fit its entity field makes Gson throw an unchecked
		// JsonSyntaxException.
		return new Gson().fromJson(result.toString(),AddReturnLogisticsEntity.class);
	}
}
