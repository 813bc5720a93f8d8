/*
 * Uploads a member's profile fields to the server and returns the parsed CommonEntity reply.
 * submitPersonInfo maps each profile getter onto a form key through addParams, and adds the head
 * image only when it is non-empty. It then appends eight client fields from the cache and posts
 * the list with UpdatePersonInfoAPI. A false post result, or any exception once the post starts,
 * gives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpdatePersonInfoAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitPersonInfoService extends BaseService {

	/**
	 * Holds the same Context that is passed to the superclass. The method below reads the
	 * inherited context field instead.
	 */
	private Context mContext;

	public SubmitPersonInfoService(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Adds the pair only when value is non-null, so an unset profile field leaves its key out of
	 * the request entirely, while an empty string is still sent. For example, a null nickName
	 * sends no nickName key, but a nickName of "" sends nickName with an empty value.
	 */
	private void addParams(List<NameValuePair> params, String key, String value) {
		if(value != null){
			params.add(getValue(key, value));
		}
	}

	/**
	 * memberInfo must not be null. The first getter runs outside the try block, so a
	 * NullPointerException reaches the caller instead of becoming a null return.
	 */
	public CommonEntity submitPersonInfo(PersonInfoEntity.MemberInfo memberInfo) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Some server key names differ from the getter names: birthday goes out as birthdayDt, and
		// address goes out as detailAddress.
		addParams(params, "birthdayDt", memberInfo.getBirthday());
		addParams(params, "companyName", memberInfo.getCompanyName());
		addParams(params, "industry", memberInfo.getIndustry());
		addParams(params, "detailAddress", memberInfo.getAddress());
		addParams(params, "familyMember", memberInfo.getFamilyMember());
		addParams(params, "identityCard", memberInfo.getIdentityCard());
		addParams(params, "isMarry", memberInfo.getIsMarry());
		addParams(params, "medicalCard", memberInfo.getMedicalCard());
		addParams(params, "medicalType", memberInfo.getMedicalType());
		addParams(params, "mobile", memberInfo.getMobile());
		addParams(params, "nation", memberInfo.getNation());
		addParams(params, "nickName", memberInfo.getNickName());
		addParams(params, "placeOrigin",memberInfo.getPlaceOrigin());
		addParams(params, "realName", memberInfo.getRealName());
		addParams(params, "sex", memberInfo.getSex());
		// headImage uses a stricter test than addParams. TextUtils.isEmpty is true for both null
		// and "", so an empty headPortrait sends nothing, unlike the other profile fields.
		if(!TextUtils.isEmpty(memberInfo.getHeadPortrait())){
			params.add(getValue("headImage", memberInfo.getHeadPortrait()));
		}
		// The client fields come after the profile fields and are always added, whatever the
		// profile holds.
		params.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
	
		// A ClassCastException from the cast below is an Exception, so it is also caught and
		// turned into null.
		BaseAPI api = new UpdatePersonInfoAPI(context, params);
		try {
			if (api.doPost()) {
				return (CommonEntity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
