/*
 * Builds an EntryAutinService from the caller's Context and forwards a fourteen-field request to
 * it, returning the EntryAustinEntity the service produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.EntryAustinEntity;
import com.example.yiyaoguan111.service.EntryAutinService;

public class EntryAutinModel extends Model {

	EntryAutinService entryAutinService;

	public EntryAutinModel(Context context) {
		this.context = context;
		entryAutinService = new EntryAutinService(context);
	}

	/**
	 * Parameter order is copied one-to-one into getEntryaustinVoid, so swapping two String
	 * arguments compiles but hands each value to the wrong parameter; the four image strings are
	 * separate positions, and blanks are not checked here.
	 */
	public EntryAustinEntity RequestCiaverify_V2_EntityInfo(String sessionid,String orderId,
			String serviceType,String content,String products,String returnPrice,String returnReason,
			String img1,String img2,String img3,String img4,String count,String planNo,String isWholeOrderReturn) {
		return entryAutinService.getEntryaustinVoid(sessionid, orderId, serviceType, content, products, returnPrice, returnReason, img1, img2, img3, img4, count, planNo, isWholeOrderReturn);
	}
}
