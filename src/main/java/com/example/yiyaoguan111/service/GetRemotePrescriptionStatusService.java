/*
 * Queries a status for an order id and posts it through GetRemotePrescriptionStatusServiceAPI. It
 * calls addSign on the still-empty list, then adds orderId and eight client fields. The parsed
 * entity is returned after a successful doPost, otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetRemotePrescriptionStatusServiceAPI;
import com.example.yiyaoguan111.entity.RemotePrescriptionStatusEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetRemotePrescriptionStatusService extends BaseService {
	private Context mContext;

	public GetRemotePrescriptionStatusService(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Returns null when doPost returns false, when it throws, or when the result fails the cast,
	 * so callers must check before use.
	 */
	public RemotePrescriptionStatusEntity getRemoteStatus(String orderId) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// addSign runs before any pair is added here. In GetProductCategoryService it runs after
		// the platForm pair, so the two calls do not see the same list contents.
		addSign(nameValuePairs);
		nameValuePairs.add(getValue("orderId", orderId));
		nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context,
				StringUtil.PHONE_TYPE, "")));
		nameValuePairs.add(getValue("net_type", CacheUtils.getString(context,
				StringUtil.NET_TYPE, "")));
		nameValuePairs.add(getValue("system_type", CacheUtils.getString(context,
				StringUtil.SYSTEM_TYPE, "")));
		nameValuePairs.add(getValue("client_type", CacheUtils.getString(context,
				StringUtil.CLIENT_TYPE, "")));
		nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context,
				StringUtil.CHANNEL_SN, "")));
		nameValuePairs.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		nameValuePairs.add(getValue("resolution", CacheUtils.getString(context,
				StringUtil.RESOLUTION, "")));
		nameValuePairs.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetRemotePrescriptionStatusServiceAPI(context,
				nameValuePairs);

		try {
			// The result is read only after doPost returns true. Exceptions are printed and not
			// rethrown.
			if (api.doPost())
				return (RemotePrescriptionStatusEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
