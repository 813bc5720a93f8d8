/*
 * Removes several cart items in one call. Goods numbers for the B2C and O2O sides and the remote
 * ids are sent with a fixed platformType of "app" and the eight cached client fields. The request
 * is a POST signed with getTimeHead, and the server reply is parsed into the shared CommonEntity
 * type.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.Batch_del_V2_API;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class Batch_del_V2_Service extends BaseService {

	public Batch_del_V2_Service(Context context) {
		super(context);
	}

	public CommonEntity getBatch_del_V2(String sessionid,String goodsNosB2C,String goodsNosO2O,String remoteIds){
		
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// The session id argument is sent under the name userId, as in the other cart service.
		pairs.add(getValue("userId", sessionid));
		pairs.add(getValue("goodsNosB2C", goodsNosB2C));
		pairs.add(getValue("goodsNosO2O", goodsNosO2O));
		pairs.add(getValue("remoteIds", remoteIds));
		// platformType is always the literal "app" for this client.
		pairs.add(getValue("platformType", "app"));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		   BaseAPI api = new Batch_del_V2_API(context, pairs);
	        // Null comes back when doPost returns false or throws; the exception is only printed.
	        CommonEntity entity = null;
	        try {
	            if (api.doPost(getTimeHead())) {
	                entity = (CommonEntity) api.getHandleResult();
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return entity;
	}
}
