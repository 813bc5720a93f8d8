/*
 * Fetches data from Search_Re_Api with a GET that carries only the current time in milliseconds as
 * a string, and returns the Search_ReEntity or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.Search_Re_Api;
import com.example.yiyaoguan111.entity.Search_ReEntity;

public class Search_ReService extends BaseService {
	public Search_ReService(Context ctx) {
		super(ctx);
	}

	public Search_ReEntity getSearch_Re() {
        String ts = System.currentTimeMillis() + "";
        BaseAPI api = new Search_Re_Api(context, ts);
		try {
			if(api.doGet()){
				return (Search_ReEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
