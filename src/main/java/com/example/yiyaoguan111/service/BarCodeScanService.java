/*
 * Sends a scanned code to the server and returns the parsed BarCodeScanEntity. The code goes out
 * under the parameter name barCode, followed by the eight cached device and channel fields. The
 * request is a plain POST with no signed header, unlike the services that pass getTimeHead. A null
 * return means the post did not succeed or threw.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BarCodeScanAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.BarCodeScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class BarCodeScanService extends BaseService{

	public BarCodeScanService(Context context) {
		super(context);
	}
	/**
	 * 
	 * qrcode 已经扫码的二维码 
	 */
	public BarCodeScanEntity getBarCodeScanEntity(String qrcode){
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// The wire name is barCode even though the argument is called qrcode.
		pairs.add(getValue("barCode",qrcode)); 
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new BarCodeScanAPI(context, pairs);
		BarCodeScanEntity entity = null;
		try {
			// doPost is called without arguments, so no sign or timestamp is attached to this
			// request.
			if (api.doPost()) {
				entity = (BarCodeScanEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
}
