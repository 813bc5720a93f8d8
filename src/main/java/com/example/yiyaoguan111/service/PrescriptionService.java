/*
 * Fetches one page of the current user's prescriptions and returns it as a PrescriptionEntity.
 * getPrescriptionData sends fromType "2", the page number and size as given, and the token cached
 * under StringUtil.TOKEN as userId. It signs those four pairs with addSign, then appends eight
 * device and channel fields before PrescriptionServiceAPI posts the list.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PrescriptionServiceAPI;
import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 药方列表接口
 */

public class PrescriptionService extends BaseService {
    private Context mContext;

	public PrescriptionService(Context context) {
		super(context);
        this.mContext = context;
	}

    /**
     * pageNo and pageSize are passed through as strings without checks. The result is null when
     * doPost returns false or when any exception is caught and printed.
     */
    public PrescriptionEntity getPrescriptionData(String pageNo, String pageSize) {
        PrescriptionEntity entity = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("fromType", "2"));
        params.add(getValue("pageNo",pageNo));
        params.add(getValue("pageSize",pageSize));
        params.add(getValue("userId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));

		// Only the four request pairs are in the list when addSign runs; the device fields are
		// added afterwards.
		addSign(params);
        
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
        BaseAPI api = new PrescriptionServiceAPI(context, params);
	    try {
	    	if (api.doPost()) {
		        entity = (PrescriptionEntity) api.getHandleResult();
	    	}
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    
		return entity;
	}
}
