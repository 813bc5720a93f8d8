/*
 * Handles the payment-result step for an order and returns the parsed StoreInOrderPayOkEntity, or
 * null on failure. getStoreBuyNear sends the orderId and eight cached client fields by POST
 * through StoreInOrderPayOkAPI. The isStoreInOrder flag decides whether addSign runs and is also
 * passed to the API object.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.StoreInOrderPayOkAPI;
import com.example.yiyaoguan111.entity.StoreInOrderPayOkEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 门店支付-门店支付返回
 */
public class StoreInOrderPayOkService extends BaseService {

	public StoreInOrderPayOkService(Context context) {
		super(context);
	}

	/**
	 * The same flag controls both the signing choice and the API constructor, so the two uses stay
	 * consistent only because this method passes one value to both.
	 */
	public StoreInOrderPayOkEntity getStoreBuyNear(String orderId,
												   boolean isStoreInOrder) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("orderId", orderId));
		// addSign runs only when isStoreInOrder is false. In that case the sign step follows
		// orderId; when the flag is true, the request is built without it.
		if(!isStoreInOrder){
			addSign(valuePairs);
		}
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		BaseAPI api = new StoreInOrderPayOkAPI(context,
				isStoreInOrder, valuePairs);
		try {
			if (api.doPost()) {
				return (StoreInOrderPayOkEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
