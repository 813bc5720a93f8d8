/*
 * Prepares a herbal-medicine order before submission. herbsOrderInit collects the receiver, store,
 * delivery and remote ids, the cached token sent as sessionId, and the eight cached client fields,
 * then posts them via HerbsOrderInitServiceAPI. The response is cast to OrderEditionTwoEntity, and
 * a false post or an exception gives null. The four ids are sent exactly as the caller passes
 * them, with no null or empty check here.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.HerbsOrderInitServiceAPI;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HerbsOrderInitService extends BaseService {

	private Context mContext;

	public HerbsOrderInitService(Context context) {
		super(context);
		this.mContext = context;
	}

	public OrderEditionTwoEntity herbsOrderInit(String receiverId,
			String storeId, String deliveryId,String remoteId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// addSign receives the list while it is still empty. Other services here call it at
		// different points, for example after goodsId or after sessionId and resultType.
		addSign(params);
		params.add(getValue("sessionId",
				CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("remoteId", remoteId));
		params.add(getValue("storeId", storeId));
		params.add(getValue("deliveryId", deliveryId));
		params.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new HerbsOrderInitServiceAPI(context, params);
		try {
			if (api.doPost()) {
				return (OrderEditionTwoEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
