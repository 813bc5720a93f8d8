/*
 * Sets up the software upgrade check on VersionURIService and converts the JSON reply into a
 * VersionURIServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.VersionURIServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 软件升级
 */
public class VersionURIServiceAPI extends BaseAPI {

	// 构造方法
	public VersionURIServiceAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=VersionURIService");
	}

	@Override
	public VersionURIServiceEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// The round trip through toString keeps the handler independent of JSONObject's accessors,
		// and Gson does all the field binding.
		return gson.fromJson(json.toString(), VersionURIServiceEntity.class);
	}
}
