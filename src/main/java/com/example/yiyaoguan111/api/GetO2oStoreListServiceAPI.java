/*
 * Queries getO2oStoreListService with remoteId placed in the URL itself and the other parameters
 * passed in the list, then binds the reply to O2oStoreListEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.O2oStoreListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetO2oStoreListServiceAPI extends BaseAPI {

	public GetO2oStoreListServiceAPI(Context context, String remoteId, List<NameValuePair> pm) {
		super(context, pm);
		// remoteId is concatenated without URL encoding, and a null id becomes the literal text
		// "null" in the query.
		this.setMethod("https://router.shop.example/sltRouter?method=getO2oStoreListService" + "&remoteId=" + remoteId);
	}

	@Override
	public O2oStoreListEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), O2oStoreListEntity.class);
	}

}
