/*
 * Serializable pair of strings, type and videoUrl.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class VideoInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String videoUrl;

	/**
	 * Sets both fields at once; the no-argument constructor below leaves both null for later
	 * setters.
	 */
	public VideoInfo(String type, String videoUrl) {
		this.type = type;
		this.videoUrl = videoUrl;
	}

	public VideoInfo() {
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
