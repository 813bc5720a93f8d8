/*
 * Searches a person's information through the router method set in the constructor. The reply is
 * decoded into PersonInfoEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonInfoServiceAPI extends BaseAPI {

	public PersonInfoServiceAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.shop.example/sltRouter?method=jkdaSearchV10URIService");
	}

	@Override
	public PersonInfoEntity handlerResult(JSONObject json) throws JSONException {
		// The JSONObject is converted to text so that Gson can build the entity from it.
		return new Gson().fromJson(json.toString(), PersonInfoEntity.class);
	}
	
}
