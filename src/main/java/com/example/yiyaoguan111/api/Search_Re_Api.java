/*
 * Requests the search_Re router method with only a ts value in the URL, using the context-only
 * base constructor, and binds the reply to Search_ReEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.Search_ReEntity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Search_Re_Api extends BaseAPI {

	public Search_Re_Api(Context context, String ts) {
		super(context);
		// ts is appended without encoding, and a null ts becomes the text "null".
		this.setMethod("https://router.shop.example/sltRouter?method=search_Re" + "&ts=" + ts);
	}

	@Override
	public Search_ReEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), Search_ReEntity.class);
	}

}
