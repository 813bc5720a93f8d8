/*
 * Fetches one page of messages and returns a MessageEntity, or null on failure. It takes no
 * session argument and reads the session from the cached TOKEN value. GetMessageListServiceAPI
 * sends the request with doPost(getTimeHead()) rather than the no-argument doPost.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMessageListServiceAPI;
import com.example.yiyaoguan111.entity.MessageEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMessageListService extends BaseService {

	public GetMessageListService(Context context) {
		super(context);
	}
	public MessageEntity getMessageList(String pageNo,String maxnumber){
		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		// The session id comes from CacheUtils under StringUtil.TOKEN, with an empty-string
		// default passed for the lookup.
		parames.add(getValue("sessionId", CacheUtils.getString(
				context, StringUtil.TOKEN, "")));
		parames.add(getValue("pageNo", pageNo));
		// maxnumber goes out under the key pageSize. Both paging values are sent exactly as given,
		// for example pageNo "2" and pageSize "10".
		parames.add(getValue("pageSize", maxnumber));

		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		// With phone_type above, these calls append the eight shared client fields from
		// CacheUtils.
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));

		BaseAPI baseAPI = new GetMessageListServiceAPI(context, parames);
		
		try {

			// The value from getTimeHead is passed to doPost. A false return or any exception
			// leads to null.
			if (baseAPI.doPost(getTimeHead())) {

				return (MessageEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

		return null;
		
	}
}
