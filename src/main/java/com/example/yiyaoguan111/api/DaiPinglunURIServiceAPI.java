/*
 * Loads comment-center data through the router's commentCenterService method and binds the reply
 * to DaiPinglunURIServiceListEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DaiPinglunURIServiceListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DaiPinglunURIServiceAPI extends BaseAPI{

	public DaiPinglunURIServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=commentCenterService");
	}

	@Override
	public DaiPinglunURIServiceListEntity handlerResult(JSONObject jsonObject) throws JSONException {
		// The whole reply, lists included, is bound in one Gson pass, and fields are matched to
		// JSON keys by name.
		return new Gson().fromJson(jsonObject.toString(), 
				DaiPinglunURIServiceListEntity.class);
	}

}
