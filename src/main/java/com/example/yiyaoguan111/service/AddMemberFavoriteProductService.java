/*
 * Posts a request to AddMemberFavoriteProductAPI and returns the parsed CommonEntity, or null on
 * failure or exception. The form holds the session id, the type, platformType "app", the flag and
 * one id chosen by type, and addSign is applied to it. The cached device and channel fields are
 * appended after addSign runs.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddMemberFavoriteProductAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddMemberFavoriteProductService extends BaseService {

	public AddMemberFavoriteProductService(Context context) {
		super(context);
	}
	
	public CommonEntity getAddMemberFavoriteProduct(String sessionid,String goodsId,String type,String planNoCommon,String flag) {
		CommonEntity data = null;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("sessionId", sessionid));
		values.add(getValue("type", type));
		values.add(getValue("platformType","app"));
		// Only "0" sends productId; any other type, including null, sends planNoCommon instead.
		if("0".equals(type)){
			values.add(getValue("productId",goodsId ));
		}else{
			values.add(getValue("planNoCommon",planNoCommon ));
		}
		values.add(getValue("flag", flag));
		// addSign runs on the list as it stands here, before the device fields are appended, so
		// moving this line changes which parameters it is given.
		addSign(values);
		
		values.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		values.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		values.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		values.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		values.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		values.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		values.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		values.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		
		BaseAPI api = new AddMemberFavoriteProductAPI(context, values);
		try {
			if (api.doPost()) {
				data = (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
