/*
 * Calls the router's getDocListService method with inquryType added to the URL and the pairs sent
 * as usual, and maps the answer onto a DocListEntity via Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.DocListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDocListServiceAPI extends BaseAPI {

	public GetDocListServiceAPI(Context context, List<NameValuePair> pm, String inquryType) {
		super(context, pm);
		// inquryType is appended as given, not URL-encoded, and a null value is appended as the
		// text null.
		this.setMethod("https://router.shop.example/sltRouter?method=getDocListService" + "&inquryType=" + inquryType);
	}

	@Override
	public DocListEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), DocListEntity.class);
	}

}
