/*
 * Asks the server for the account-binding information of a session and a device uuid. Both
 * arguments and the eight cached device and channel values are placed in a parameter list that
 * GetCheckedNumberAPI posts. The method returns the parsed GetCheckedNumberEntity only when doPost
 * reports success.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCheckedNumberAPI;
import com.example.yiyaoguan111.entity.GetCheckedNumberEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 
 * @Description:检查绑定服务
 * @ClassName: GetCheckedNumberService 
 */
public class GetCheckedNumberService extends BaseService{

	public GetCheckedNumberService(Context context) {
		super(context);
	}

	
	/**
	 * 获取绑定账号信息
	 */
	public GetCheckedNumberEntity getGetCheckedNumberEntity(String sessionId, String uuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		// No addSign call is made here, so the list carries only these two fields and the device
		// values.
		params.add(getValue("uuid", uuid));
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetCheckedNumberAPI(context, params);
		try {
			if (api.doPost()) {
				return (GetCheckedNumberEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// Any exception, including a failed cast of the handled result, is printed, and the
			// method falls through to return null, the same value used for an unsuccessful post.
			e.printStackTrace();
		}
		return  null;
	}
	
}
