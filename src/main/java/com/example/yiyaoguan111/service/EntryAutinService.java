/*
 * Posts a return or service request for an order. The list holds the session, the plan number and
 * the whole-order flag, then count and products when they apply. Order details, the price, the
 * reason and four image values follow, then the cached device values. The post goes through
 * EntryAustinApi using the doPost overload that takes getTimeHead(). The parsed EntryAustinEntity
 * comes back, or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.EntryAustinApi;
import com.example.yiyaoguan111.entity.EntryAustinEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class EntryAutinService extends BaseService {

	public EntryAutinService(Context context) {
		super(context);
	}

	/**
	 * All fourteen parameters are strings, so a positional mix-up still compiles. count, planNo
	 * and isWholeOrderReturn sit last in the signature, after the images, even though they are
	 * added near the top of the list.
	 */
	public EntryAustinEntity getEntryaustinVoid(String sessionid,String orderId,
			String serviceType,String content,String products,String returnPrice,String returnReason,
			String img1,String img2,String img3,String img4,String count,String planNo,String isWholeOrderReturn) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionid));
		params.add(getValue("planNo", planNo));
		params.add(getValue("isWholeOrderReturn", isWholeOrderReturn));
		// Per-item details are only sent when the whole order is not returned
		if (!"1".equals(isWholeOrderReturn)) {
			// Only the exact string "1" skips these two pairs. null, "0" and "true" all send them,
			// because "1".equals(null) is false. For example, a flag of "0" with count "2" sends
			// count=2 and products.
			params.add(getValue("count", count));
			params.add(getValue("products", products));
		}
		params.add(getValue("orderId", orderId));
		params.add(getValue("serviceType", serviceType));
		params.add(getValue("content", content));
		params.add(getValue("returnPrice", returnPrice));
		params.add(getValue("returnReason", returnReason));
		// A null or empty img1, img2 or img3 becomes "". img4 is passed through as given, so a
		// null img4 reaches getValue as null.
		params.add(getValue("img1", TextUtils.isEmpty(img1)?"":img1));
		params.add(getValue("img2", TextUtils.isEmpty(img2)?"":img2));
		params.add(getValue("img3", TextUtils.isEmpty(img3)?"":img3));
		params.add(getValue("img4", img4));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new EntryAustinApi(context, params);
		try {
			// This call passes getTimeHead() to doPost. A false result, any exception, or a failed
			// cast gives null.
			if (api.doPost(getTimeHead())) {
				return (EntryAustinEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
