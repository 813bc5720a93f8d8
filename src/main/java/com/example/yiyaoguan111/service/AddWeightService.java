/*
 * Records a height, weight and waistline reading through a GET request. A cached StoreScanEntity,
 * if present, adds store and staff ids and switches the form type. The details argument is
 * normalised into the type flag. For types other than "2", the bound Bluetooth scale's MAC address
 * and a model code are included. The record id picks the endpoint, and AddWeightAPI returns a
 * HealthResultEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.AddWeightAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao;
import com.example.yiyaoguan111.bluetooth.user.BleDevice;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddWeightService extends BaseService {

	private Context mContext;

	public AddWeightService(Context context) {
		super(context);
		mContext = context;
	}

	public HealthResultEntity getWeightEntity(String mSessionId, String weight, String height, String yaowei, String details, String recordId) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		// A cached StoreScanEntity means store mode, which adds storeId and staffId when they are
		// non-empty and sends formType "0". Without one, formType is "1".
		StoreScanEntity mStoreScanEntity = (StoreScanEntity) ACache.get(context).getAsObject("StoreScanEntity");
		if (mStoreScanEntity != null && !TextUtils.isEmpty(mStoreScanEntity.getStore_id())) {
			lists.add(getValue("storeId", mStoreScanEntity.getStore_id()));
		}
		if (mStoreScanEntity != null && !TextUtils.isEmpty(mStoreScanEntity.getUserId())) {
			lists.add(getValue("staffId", mStoreScanEntity.getUserId()));
		}
		lists.add(getValue("formType", mStoreScanEntity == null ? "1" : "0"));//0代表门店：formType
		// details is replaced by the sent type. "2" is kept, and anything else becomes "1" in
		// store mode or "3" otherwise. For example, details "0" with no cached store entity
		// becomes "3", so the scale lookup below still runs.
		details = "2".equalsIgnoreCase(details) ? details : (mStoreScanEntity != null ? "1" : "3");
		lists.add(getValue("type", details));
		lists.add(getValue("sessionId", mSessionId));
		// Both scale fields stay empty strings when the type is "2" or no weight device is bound,
		// and they are still sent as empty values.
		String balanceSn = "";
		String balanceVersion = "";

		// Only a non-"2" type reports the bound scale's address and model
		if (!"2".equals(details)) {
			// The device comes from BleDeviceDao's weight binding. Its MAC address becomes
			// balanceSn, and its manufacturer name is mapped to balanceVersion below.
			BleDevice mBleDevice = BleDeviceDao.getInstance(mContext).getWeightBindDevice();
			if (mBleDevice != null) {
				balanceSn = mBleDevice.getMacAddress();
				String mBindDevice = mBleDevice.getManufacturerName();
				if (!TextUtils.isEmpty(mBindDevice)) {
					// One specific manufacturer name maps to version "1", and any other non-empty
					// name maps to "2".
					if ("壹家仟方（黑色）".equals(mBindDevice)) {
						balanceVersion = "1";
					} else {
						balanceVersion = "2";
					}
				} else {
					// An empty manufacturer name is passed through as is, so balanceVersion keeps
					// that empty or null value instead of the "" default.
					balanceVersion = mBindDevice;
				}
			}
		}

		lists.add(getValue("balanceSn", balanceSn));
		lists.add(getValue("balanceVersion", balanceVersion));
		lists.add(getValue("height", height));
		// The yaowei argument is sent under the key "waistline".
		lists.add(getValue("waistline", yaowei));
		lists.add(getValue("weight", weight));
		lists.add(getValue("recordId", recordId));
		lists.add(getValue("versionSymbol", "1"));
		lists.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        // The record id picks the endpoint. An empty or null recordId gives
        // "healthy/addHeightWeight", and any other value gives "healthy/addHeightWeightV2".
        String url=TextUtils.isEmpty(recordId)?"healthy/addHeightWeight":"healthy/addHeightWeightV2";
		BaseAPI api = new AddWeightAPI(context, lists,url);
		try {
			// The request is a GET with the time header. A false result or any printed exception
			// makes the method return null.
			if (api.doGet(getTimeHead()))
				return (HealthResultEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
