/*
 * Requests the member's ID card number record by sending the session through GetMemberIdCardNoAPI.
 * Unlike the other services here, it sends no client fields, and it calls addSign on the
 * still-empty list before adding the session value, then casts the handled result to
 * GetMemberIdCardNoEntity, returning null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMemberIdCardNoAPI;
import com.example.yiyaoguan111.entity.GetMemberIdCardNoEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMemberIdCardNoService extends BaseService {
	

	public GetMemberIdCardNoService(Context context) {
		super(context);
	}

	public GetMemberIdCardNoEntity getMemberpoint(String sessionId) {

			List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();

			addSign(valuePairs);
			// The session is sent under the key "sessionid", added after addSign has already run.
			valuePairs.add(getValue("sessionid", sessionId));

		BaseAPI api = new GetMemberIdCardNoAPI(context, valuePairs);
		try {
		    if (api.doPost()) {
		    	GetMemberIdCardNoEntity entity = (GetMemberIdCardNoEntity) api
		                .getHandleResult(); 

		        return entity;  
		    }  
		} catch (Exception e) {  
		    e.printStackTrace();
		} 
		return null;
	}
}
