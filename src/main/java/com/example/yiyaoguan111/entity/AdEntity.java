/*
 * Serializable holder for one advertisement record: name and flag, image and local and target
 * URLs, a share marker and a statusCode, all kept as Strings with plain getters and setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class AdEntity implements Serializable {

	/**
	 * Kept fixed so that streams written by this class still deserialize; changing it makes older
	 * data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String adFlag;
	private String adName;
	private String imgUrl;
	/**
	 * A String, not a boolean, so callers compare its text instead of testing true or false.
	 */
	private String isShare;
	private String localUrl;
	private String skipUrl;
	private String statusCode;

	public String getAdFlag() {
		return adFlag;
	}

	public void setAdFlag(String adFlag) {
		this.adFlag = adFlag;
	}

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getIsShare() {
		return isShare;
	}

	public void setIsShare(String isShare) {
		this.isShare = isShare;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public void setLocalUrl(String localUrl) {
		this.localUrl = localUrl;
	}

	public String getSkipUrl() {
		return skipUrl;
	}

	public void setSkipUrl(String skipUrl) {
		this.skipUrl = skipUrl;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
