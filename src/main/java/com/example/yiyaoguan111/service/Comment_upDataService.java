/*
 * Submits a review, with its text and score, for one product of an order, and returns the parsed
 * Comment_UpDataEntity or null. The caller's fields, a fixed fromType and eight cached device and
 * channel values go into one name-value list. That list is handed to Comment_upDataApi and sent
 * with doGet, using the header value from getTimeHead(). A false result and a thrown exception
 * both end as null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.Comment_upDataApi;
import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**提交订单商品的评论和评分
 * @ClassName Comment_upDataService
 * 
 */
public class Comment_upDataService extends BaseService{

	  public Comment_upDataService(Context context) {
	    super(context);
	  }

	public Comment_UpDataEntity getCommentUpDataServiceVoid(String sessionid,
			String orderid,String productid,String content,String score) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("content", content));
		// fromType is always "2" here; callers cannot change it through this method.
		params.add(getValue("fromType", "2"));
		params.add(getValue("orderId", orderid));
		params.add(getValue("productid", productid));
		// The sessionid argument goes out under the userId key, so the server receives no field
		// named sessionid from this request.
		params.add(getValue("userId", sessionid));
		params.add(getValue("score", score));
		
		// Each cached value is read with an empty default, so a key that was never stored still
		// adds its parameter name to the request.
		params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new Comment_upDataApi(context, params);
		try {
			// This call uses GET with the getTimeHead() header, while most services beside it
			// POST; a false return skips straight to the null below.
			if(api.doGet(getTimeHead())){
				return (Comment_UpDataEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// The exception is only printed, so callers get the same null as for a false doGet
			// result.
			e.printStackTrace();
		}
		return null;
		
		
		
		
		
	}}
