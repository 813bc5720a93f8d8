/*
 * Routes the caller's parameters to the router's addMemberFavoriteBrand method and decodes the
 * reply into an AddMemberFavoriteBrandEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddMemberFavoriteBrandEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/** 
* @Description:添加用户喜欢的品牌
*/
public class AddMemberFavoriteBrandAPI extends BaseAPI {

	public AddMemberFavoriteBrandAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=addMemberFavoriteBrand");
	}

	@Override
	public AddMemberFavoriteBrandEntity handlerResult(JSONObject result) throws JSONException {
		// Gson matches reply keys to the entity's field names and skips unknown keys instead of
		// failing on them.
		return new Gson().fromJson(result.toString(),
				AddMemberFavoriteBrandEntity.class);
	}

}
