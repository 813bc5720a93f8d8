/*
 * Requests one page of a list. The constructor builds the query URL from the page number in
 * ListParams and from device and channel values that CacheUtils has stored. handlerResult then
 * maps the JSON reply onto NewsListEntity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.NewsListEntity;
import com.example.yiyaoguan111.params.ListParams;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ListAPI extends BaseAPI {
	public ListAPI(Context context, ListParams pm) {
		super(context, pm);
		// Each cached lookup falls back to an empty string, so a key that was never saved still
		// appears with no value. For example, page 2 with an empty cache gives a query that
		// continues page=2&phone_type=&net_type= and so on through client_version=.
		String url = "https://router.shop.example/sltRouter?" + "/api/list.php&page="+pm.getPage() + "&phone_type="
				+ CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")
				+ "&net_type="
				+ CacheUtils.getString(context, StringUtil.NET_TYPE, "")
				+ "&system_type="
				+ CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")
				+ "&client_type="
				+ CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")
				+ "&channel_sn="
				+ CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")
				+ "&channel_name="
				+ CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")
				+ "&resolution="
				+ CacheUtils.getString(context, StringUtil.RESOLUTION, "")
				+ "&client_version="
				+ CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "");
		setMethod(url);
	}

	@Override
	public NewsListEntity handlerResult(JSONObject json) throws JSONException {
		// Gson binds JSON keys to the entity's fields by name. Keys with no matching field are
		// ignored, and fields missing from the reply keep their default values.
		return new Gson().fromJson(json.toString(), NewsListEntity.class);
	}
}
