/*
 * Calls the router's getMemberFavoriteBrandPage method with the caller's pairs and maps the JSON
 * answer onto a GetMemberFavoriteBrandPageEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetMemberFavoriteBrandPageEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMemberFavoriteBrandPageAPI extends BaseAPI {

	public GetMemberFavoriteBrandPageAPI(Context context, List<NameValuePair> pm) {
		// BaseAPI replaces a null pm with an empty list, so the request still goes out with no
		// fields.
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getMemberFavoriteBrandPage");
	}

	@Override
	public GetMemberFavoriteBrandPageEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetMemberFavoriteBrandPageEntity.class);
	}

}
