/*
 * Configures an image upload that hands both form params and a file list to the base class and
 * targets a URL carrying eight cached device and client values, and its handlerResult returns null
 * instead of parsing.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图片
 * 
 */
public class UploadAPI extends BaseAPI {
	// 构造方法
	public UploadAPI(Context context, List<NameValuePair> params,
			List<NameValuePair> fileList) {
		super(context, params, fileList);
		// Values are read from the cache once, at construction, so later changes do not reach this
		// instance, and a missing key becomes an empty value, e.g. "&net_type=&system_type=".
		setMethod("https://router.medshop.example/sltRouter?" + 
				"/api/upload.php&phone_type="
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
				+ CacheUtils.getString(context, StringUtil.CLIENT_VERSION, ""));
	}

	@Override
	public Object handlerResult(JSONObject json) throws JSONException {
		return null;
	}
}
