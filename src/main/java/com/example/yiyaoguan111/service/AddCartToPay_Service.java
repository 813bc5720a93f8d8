/*
 * Builds the form parameters for a cart request with operateStatus fixed at "2" and posts them
 * through AddCartToPayService_API. The request carries a time header from getTimeHead. It returns
 * the parsed CommonEntity, or null when the post reports failure or throws. The store id comes
 * from the application's current address, and the salesman value is read from CacheUtils using the
 * product or plan id as the key.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.AddCartToPayService_API;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 加入购物车并且去付款
 * 
 */
public class AddCartToPay_Service extends BaseService {
	/**
	 * Holds the same context passed to the base class; it is used only for the salesman lookups.
	 */
	private Context mContext;

	public AddCartToPay_Service(Context context) {
		super(context);
		mContext = context;
	}

	public CommonEntity getAddCarToPay(String sessionId, String product_id,
			String amount, String type, String productid_product_set,
			String isO2O) {
		CommonEntity data = null;
		// This runs outside the try block, so an exception from a missing address reaches the
		// caller instead of returning null.
		String store_id = BaseApplication.getInstance().getAddress()
				.getStoreId();
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(getValue("count", amount));
		parameters.add(getValue("isO2O", isO2O));
		parameters.add(getValue("operateStatus", "2"));
		parameters.add(getValue("platformType", "app"));
		// Type "0" sends goodsId and type "1" sends planNoCommon, each with a salesman looked up
		// by that id. Any other type sends neither id and no salesman field.
		if ("0".equals(type)) {
			parameters.add(getValue("salesman", CacheUtils.getString(mContext,
					product_id, "")));
			parameters.add(getValue("goodsId", product_id));
		} else if ("1".equals(type)) {
			parameters.add(getValue("salesman", CacheUtils.getString(mContext,
					productid_product_set, "")));
			parameters.add(getValue("planNoCommon", productid_product_set));
		}

		parameters.add(getValue("userId", sessionId));
		parameters.add(getValue("type", type));
		parameters.add(getValue("storeId", store_id));
		// The device and channel fields come from the cache and are sent as an empty string when
		// they are absent.
		parameters.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		parameters.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		parameters.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		parameters.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		parameters.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		parameters.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		parameters.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		parameters.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new AddCartToPayService_API(context,parameters);	
	
		try {
			// Unlike the plain doPost() services, this post carries the time header.
			if (api.doPost(getTimeHead())) {
				data = (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
