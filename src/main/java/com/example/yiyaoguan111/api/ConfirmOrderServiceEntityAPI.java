/*
 * Confirms an order through the router's confirmOrderService method and turns the reply into a
 * ConfirmOrderServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ConfirmOrderServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 确认订单服务类
 */
public class ConfirmOrderServiceEntityAPI extends BaseAPI{

	public ConfirmOrderServiceEntityAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		// Here the method name is a query parameter on the shared router URL, while some sibling
		// classes use path-style endpoints instead.
		setMethod("https://router.example/sltRouter?method=confirmOrderService");
	}

	@Override
	public ConfirmOrderServiceEntity handlerResult(JSONObject jsonObject) throws JSONException {
		
		return new Gson().fromJson(jsonObject.toString(), ConfirmOrderServiceEntity.class);
	}

}
