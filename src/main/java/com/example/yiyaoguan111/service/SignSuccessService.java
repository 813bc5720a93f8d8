/*
 * Sends a session id and eight cached client fields to SignSuccessAPI by POST. It returns the
 * parsed SignSuccessEntity, or null if doPost returns false or any step throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SignSuccessAPI;
import com.example.yiyaoguan111.entity.SignSuccessEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SignSuccessService extends BaseService{
	
	public SignSuccessService(Context context) {
		super(context);
	}
	
   /**
    * The parameter SessionId is sent under the lowercase key sessionId; the value is neither
    * checked nor taken from the cache.
    */
   public SignSuccessEntity getSignSuccess(String SessionId){
	   List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
	   valuePairs.add(getValue("sessionId", SessionId));
	   // Client fields default to "" when they are not cached, so all eight keys are present in
	   // every request.
	   valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
	   valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
	   valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
	   valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
	   valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
	   valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
	   valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
	   valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
	   BaseAPI api = new SignSuccessAPI(context,valuePairs);
	   try {
		if(api.doPost()){
			return (SignSuccessEntity)api.getHandleResult();
		}
	   } catch (Exception e ) {
		  e.printStackTrace();
	   }
	   return null;
   }
}
