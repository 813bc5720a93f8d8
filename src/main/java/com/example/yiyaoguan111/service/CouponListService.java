/*
 * Fetches a coupon list without any user-specific argument; the request carries only the eight
 * cached device and channel values. The list goes to RegCouponListServiceAPI and is sent with
 * doGet plus the getTimeHead() header. The cast result is returned when the call succeeds, and
 * null otherwise.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.RegCouponListServiceAPI;
import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 优惠券列表
 * @ClassName CouponListService
 * 
 */
public class CouponListService extends BaseService{
	/**
	 * Holds the same Context that is passed to super; the request below reads the inherited
	 * context field instead.
	 */
	private Context mContext;

	
	public CouponListService(Context context){
		super(context);
		mContext=context;
		
	}


	public RegCouponListEntity getCouponList() {
		List<NameValuePair> params=new ArrayList<NameValuePair>();
	
		
		params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api =new RegCouponListServiceAPI(context,params);
		try {
			// A GET, not a POST, with the time header; a false return falls through to the null at
			// the end.
			if(api.doGet(getTimeHead())){
				return (RegCouponListEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reached when doGet returns false or any exception is caught and printed.
		return null;
	}
	
}
