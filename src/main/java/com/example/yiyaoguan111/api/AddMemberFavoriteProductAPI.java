/*
 * Sends the caller's parameters to the router's addMemberFavorite method and reads the reply into
 * the shared CommonEntity type, not a favourite-specific entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加收藏商品
 */
public class AddMemberFavoriteProductAPI extends BaseAPI{

	public AddMemberFavoriteProductAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=addMemberFavorite");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// If a reply value's JSON type does not fit its CommonEntity field, Gson throws its
		// unchecked JsonSyntaxException, not JSONException.
		return new Gson().fromJson(result.toString(),
				CommonEntity.class);
	}

}
