/*
 * Removes cart items through deleteCartItemURIService and returns the reply as a
 * DeleteCartItemURIServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DeleteCartItemURIServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCartItemURIServiceAPI extends BaseAPI{

	/**
	 * The constructor forwards the context and parameters to BaseAPI first, as Java requires, and
	 * then sets the router method.
	 */
	public DeleteCartItemURIServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=deleteCartItemURIService");
	}

	@Override
	public DeleteCartItemURIServiceEntity handlerResult(JSONObject jsonObject) throws JSONException {
		
		// Only fields declared on the entity keep their values; other keys in the reply are
		// discarded.
		return new Gson().fromJson(jsonObject.toString(), DeleteCartItemURIServiceEntity.class);
	}

}
