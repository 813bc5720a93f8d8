/*
 * Deletes an order through the deleteOrder router method and returns the reply as a
 * DeleteOrderEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DeleteOrderEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteOrderAPI extends BaseAPI{

	public DeleteOrderAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=deleteOrder");
	}

	@Override
	public DeleteOrderEntity handlerResult(JSONObject json)
			throws JSONException {
		// Gson leaves fields that are absent from the reply at their defaults, such as null for
		// strings.
		return new Gson().fromJson(json.toString(), DeleteOrderEntity.class);
	}

}
