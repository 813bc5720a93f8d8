/*
 * Sends the caller's parameters to the JkdaSearchV10URIServiceV202304 path on the dos-router-pro
 * host and maps the reply onto a HealthDataEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthDataEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取健康数据
 */
public class HealthaDataServiceAPI extends BaseAPI {

	public HealthaDataServiceAPI(Context context ,List<NameValuePair> pm) {
		super(context,pm);
		// This address is a bare path, with no method query and no /app segment.
		this.setMethod("https://dos-router-pro.shop.example/JkdaSearchV10URIServiceV202304");
	}

	@Override
	public HealthDataEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson binds reply keys onto fields by name.
		return gson.fromJson(json.toString(), HealthDataEntity.class); 
	}

}
