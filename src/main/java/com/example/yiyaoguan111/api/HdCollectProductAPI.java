/*
 * Targets the hdCollectProduct router method with the caller's parameters and parses the JSON
 * reply into a HdCollectProductEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.HdCollectProductEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HdCollectProductAPI extends BaseAPI {

	public HdCollectProductAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The address is fixed; every varying input arrives through pm.
		this.setMethod("https://router.shop.example/sltRouter?method=hdCollectProduct");
	}

	@Override
	public HdCollectProductEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Keys are bound onto fields by name.
		return gson.fromJson(json.toString(), HdCollectProductEntity.class); 
	}

}
