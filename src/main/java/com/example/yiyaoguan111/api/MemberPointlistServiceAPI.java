/*
 * Fetches the member's combined point list. The context and parameters go to BaseAPI, and the
 * reply is bound to MemberPointlistServiceEntitiy.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberPointlistServiceEntitiy;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberPointlistServiceAPI  extends BaseAPI{
	public MemberPointlistServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=memberpointlistservice");
	}
	@Override
	public MemberPointlistServiceEntitiy handlerResult(JSONObject json) throws JSONException {
	// Gson fills MemberPointlistServiceEntitiy from the reply text, and absent keys leave fields
	// at their defaults.
	return new Gson().fromJson(json.toString(), MemberPointlistServiceEntitiy.class);
	}
}
