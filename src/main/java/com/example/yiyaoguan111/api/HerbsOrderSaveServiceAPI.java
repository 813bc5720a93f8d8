/*
 * Targets the getChOrderSaveService router method with the caller's parameters and parses the
 * reply into a RxOrderSaveEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HerbsOrderSaveServiceAPI extends BaseAPI {
	
	public HerbsOrderSaveServiceAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// Only this method query value separates it from the getChOrderInitService request.
		this.setMethod("https://router.shop.example/sltRouter?method=getChOrderSaveService");
	}

	@Override
	public RxOrderSaveEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// RxOrderSaveEntity is shared, so changes to it reach other users.
		return gson.fromJson(json.toString(), RxOrderSaveEntity.class); 
	}

}
