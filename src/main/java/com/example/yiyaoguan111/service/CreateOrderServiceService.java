/*
 * Creates an order from the checkout choices passed in and returns the parsed
 * CreateOrderServiceEntity or null. Nine caller fields cover the receiver, payment method, coupon,
 * payment plugin, source, invoice flag and title, and delivery. Eight cached device and channel
 * values follow them. CreateOrderServiceAPI posts the list, and the method returns the handled
 * result only when doPost reports true.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CreateOrderServiceAPI;
import com.example.yiyaoguan111.entity.CreateOrderServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName CreateOrderServiceService
 * 
 */
public class CreateOrderServiceService extends BaseService{

	public CreateOrderServiceService(Context context) {
		super(context);
	}

	public CreateOrderServiceEntity getCreateOrderService(String sessionId,
			String receiverId, String paymentMethodId, String couponCodeId,
			String paymentPluginId, String source, String isInvoice,
			String invoiceTitle, String deliveryId) {
        // No argument is checked here, so an empty or null couponCodeId, invoiceTitle or any other
        // field is passed to getValue as it stands.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId",sessionId));
        params.add(getValue("receiverId",receiverId));
        params.add(getValue("paymentMethodId",paymentMethodId));
        params.add(getValue("couponCodeId",couponCodeId));
        params.add(getValue("paymentPluginId",paymentPluginId));
        params.add(getValue("source",source));
        // isInvoice and invoiceTitle are sent side by side; nothing here ties the title to the
        // flag, so a title goes out even when the flag is negative.
        params.add(getValue("isInvoice",isInvoice));
        params.add(getValue("invoiceTitle",invoiceTitle));
        params.add(getValue("deliveryId",deliveryId));
        
        params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
     
		BaseAPI api = new CreateOrderServiceAPI(context, params);
		try {
			// The order result is read and cast only after a successful post.
			if (api.doPost()) {
				return (CreateOrderServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Callers cannot tell a server refusal from a network or parsing exception; both arrive as
		// null.
		return null;
		
	}

}
