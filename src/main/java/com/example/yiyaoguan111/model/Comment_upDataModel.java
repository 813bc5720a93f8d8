/*
 * Wraps Comment_upDataService, which the constructor creates from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.service.Comment_upDataService;

public class Comment_upDataModel extends Model {

	Comment_upDataService comment_upDataService;

	public Comment_upDataModel(Context context) {
		this.context = context;
		comment_upDataService = new Comment_upDataService(context);
	}

	/**
	 * Forwards the session id, order id, product id, content and score, all strings, to
	 * getCommentUpDataServiceVoid and returns its Comment_UpDataEntity.
	 */
	public Comment_UpDataEntity RequestApplyReturnInfo(String sessionid,
			String orderid,String productid,String content,String score) {
		return comment_upDataService.getCommentUpDataServiceVoid(sessionid, orderid, productid, content, score);
	}
}
