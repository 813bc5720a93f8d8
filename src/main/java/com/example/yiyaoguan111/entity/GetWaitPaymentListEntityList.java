/*
 * Holds a single thumbnail String, the only data an item of a waiting-payment list carries.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetWaitPaymentListEntityList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String thumbnail;

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
