package com.example.yiyaoguan111.params;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * Parameters of the news list request: the page put into ListAPI's URL. It is also the
 * request's (form) parameter list.
 */
public class ListParams extends ArrayList<NameValuePair> {

	private int page;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
