/*
 * Calls the router's cancelMemberFavoriteBrand method, the counterpart of the add-brand call, and
 * maps the reply onto a CancelMemberFavoriteBrandEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CancelMemberFavoriteBrandEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/** 
* @Description: 删除品牌的收藏
*/
public class CancelMemberFavoriteBrandAPI extends BaseAPI {

	public CancelMemberFavoriteBrandAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=cancelMemberFavoriteBrand");
	}

	@Override
	public CancelMemberFavoriteBrandEntity handlerResult(JSONObject result) throws JSONException {
		// A new Gson instance is created on each call and holds no shared state, and reply keys
		// bind to fields by name.
		return new Gson().fromJson(result.toString(),
				CancelMemberFavoriteBrandEntity.class);
	}

}
