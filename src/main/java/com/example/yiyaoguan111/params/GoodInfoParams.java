package com.example.yiyaoguan111.params;

/**
 * Parameters of the goods detail request: the goods id put into GoodInfoAPI's URL.
 */
public class GoodInfoParams {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
