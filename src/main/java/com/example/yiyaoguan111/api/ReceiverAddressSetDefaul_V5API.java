/*
 * Calls the router method receiverAddressSetDefaul-V5 with the supplied parameters and binds the
 * JSON reply to ReceiverAddressSetDefault_V5Entity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.ReceiverAddressSetDefault_V5Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiverAddressSetDefaul_V5API extends BaseAPI {

	public ReceiverAddressSetDefaul_V5API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=receiverAddressSetDefaul-V5");
	}

	@Override
	public ReceiverAddressSetDefault_V5Entity handlerResult(JSONObject json) throws JSONException {
		// Fields missing from the reply stay null or zero, and a value type mismatch throws
		// JsonSyntaxException.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), ReceiverAddressSetDefault_V5Entity.class);
	}

}
