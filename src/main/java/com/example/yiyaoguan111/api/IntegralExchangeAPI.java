/*
 * Targets the IntegralExchangeService router method with the caller's parameters and parses the
 * JSON reply into an IntegralExchangeEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.IntegralExchangeEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class IntegralExchangeAPI extends BaseAPI {

	public IntegralExchangeAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// This method name starts with a capital letter, unlike most others here.
		this.setMethod("https://router.shop.example/sltRouter?method=IntegralExchangeService");
	}

	@Override
	public IntegralExchangeEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Reply keys are bound onto fields by name.
		return gson.fromJson(json.toString(), IntegralExchangeEntity.class); 
	}

}
