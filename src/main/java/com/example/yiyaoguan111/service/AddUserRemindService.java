/*
 * Adds a user reminder. The session is read from the cached token rather than passed in, and it
 * goes into the list together with the time number and the type. addSign is applied before the
 * cached client description is appended. AddUsetRemindAPI posts the list and yields a
 * CommonEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddUsetRemindAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddUserRemindService extends BaseService {

	private Context mContext;

	public AddUserRemindService(Context context) {
		super(context);
		this.mContext = context;
	}

	public CommonEntity addUserRemindList(String timeNum, String type) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		// The session comes from the cached TOKEN with an empty default, so a caller with no
		// stored token still sends an empty sessionId.
		lists.add(getValue("sessionId",CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
		lists.add(getValue("timeNum", timeNum));
		lists.add(getValue("type", type));
		// addSign runs on the list while it holds only sessionId, timeNum and type. Moving this
		// call after the client-info pairs would change what the list contains when addSign
		// receives it.
		addSign(lists);
		lists.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new AddUsetRemindAPI(context, lists);
		try {
			// No time header is passed to the post. A false result or a caught exception ends in
			// null.
			if (api.doPost()) {
				return (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
