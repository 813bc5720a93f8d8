/*
 * Requests one page of entries for a goods id through GetPingLunAjaxURIServiceAPI and returns a
 * GetPingLunAjaxURIServiceEntity, or null. The paging values arrive as ints and are turned into
 * strings. The eight shared client fields are then appended and a plain doPost is made.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPingLunAjaxURIServiceAPI;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPingLunAjaxURIServiceService extends BaseService {

	public GetPingLunAjaxURIServiceService(Context context) {
		super(context);
	}
	
	public GetPingLunAjaxURIServiceEntity getGetPingLunAjaxURIService(String productid, int pageno,String flag,int maxnumber){
		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		// productid is sent under the key goodsId, and flag is sent under type below.
		parames.add(getValue("goodsId", productid));
		// Concatenating with "" gives the decimal text: 3 becomes "3", and a negative value keeps
		// its sign, so -1 becomes "-1".
		parames.add(getValue("pageNo", pageno+""));
		// maxnumber goes out under the key pageSize, converted the same way.
		parames.add(getValue("pageSize", maxnumber+""));
		parames.add(getValue("type", flag));

		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		// With phone_type above, these calls append the eight shared client fields, each with an
		// empty-string default.
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));

		BaseAPI baseAPI = new GetPingLunAjaxURIServiceAPI(context,parames);
		
		try {
			if (baseAPI.doPost()) {
				// A false doPost, any exception, or a failed cast leads to the null return.
				return (GetPingLunAjaxURIServiceEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
