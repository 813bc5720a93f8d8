/*
 * Posts a session id and an id, plus eight cached device and channel values, through
 * DeleteCaseAPI. It returns the parsed DeleteCaseEntity or null. The result is read only when
 * doPost reports true, and any exception is printed and ends as null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DeleteCaseAPI;
import com.example.yiyaoguan111.entity.DeleteCaseEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName DeleteCaseService
 * 
 */
public class DeleteCaseService extends BaseService {

    public DeleteCaseService(Context context)
    {
        super(context);
    }
	
    public DeleteCaseEntity getDeleteCaseEntity(String sessionId,String id)
    {
		// The two caller values go first, then the device and channel fields, each read from
		// CacheUtils with an empty default.
		List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(getValue("sessionId", sessionId));
        params.add(getValue("id", id));
        
        params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
       
		BaseAPI api=new DeleteCaseAPI(context, params);
		try {
			// A false doPost skips the cast and falls through to the final null.
			if(api.doPost()){
				return (DeleteCaseEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// One null covers a failed post, a thrown exception or a failed cast, so callers must
		// check for it before reading the entity.
		return null;
    }
}
