/*
 * Submits a herbal-medicine order. herbsOrderSubmit sends the inquiry, receiver, delivery, store
 * and remote ids, the delivery time and the remark, the cached token as sessionId, two fixed
 * values and the eight cached client fields through HerbsOrderSaveServiceAPI. The posted result is
 * cast to RxOrderSaveEntity, and null is returned when the post reports false or anything inside
 * the try throws, including the cast.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.HerbsOrderSaveServiceAPI;
import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HerbsOrderSubmitService extends BaseService {
	private Context mContext;

	public HerbsOrderSubmitService(Context context) {
		super(context);
		this.mContext = context;
	}

	public RxOrderSaveEntity herbsOrderSubmit(String inquiryId,
			String receiverId, String delivery_time, String deliveryId,
			String storeId, String remark,String remoteId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// As in HerbsOrderInitService, addSign is applied to the empty list before any request
		// field is added.
		addSign(params);
		params.add(getValue("deliveryId", deliveryId));
		params.add(getValue("inquiryId", inquiryId));
		// paymentmethodId and source are hard-coded to "1" and "3" on every call. Only the seven
		// arguments and the cached values vary between requests.
		params.add(getValue("paymentmethodId", "1"));
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("remark", remark));
		params.add(getValue("sessionId",
				CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("source", "3"));
		params.add(getValue("delivery_time", delivery_time));
		params.add(getValue("storeId", storeId));
		params.add(getValue("remoteId", remoteId));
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
		BaseAPI api = new HerbsOrderSaveServiceAPI(context, params);
		try {
			if (api.doPost()) {
				return (RxOrderSaveEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
