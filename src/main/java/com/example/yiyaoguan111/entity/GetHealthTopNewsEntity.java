/*
 * One news item that can sit in a Visitable list: article URL, send date, share image URL, a title
 * flag, tags and a title. Its type method reports the item's kind through a TypeFactory. The
 * nested TopNewsTag holds a single tag name.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class GetHealthTopNewsEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String articleUrl;
	private String send_dt;
	private String share_image_url;
	/**
	 * A primitive boolean, so it starts as false until setShowTitle(true) is called.
	 */
	private boolean showTitle;
	private List<TopNewsTag> tagList;
	private String title;

	/**
	 * Passes this with static type GetHealthTopNewsEntity, so the TypeFactory overload for that
	 * class is chosen and its int is returned.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getArticleUrl() {
		return articleUrl;
	}

	public void setArticleUrl(String articleUrl) {
		this.articleUrl = articleUrl;
	}

	public String getSend_dt() {
		return send_dt;
	}

	public void setSend_dt(String send_dt) {
		this.send_dt = send_dt;
	}

	public String getShare_image_url() {
		return share_image_url;
	}

	public void setShare_image_url(String share_image_url) {
		this.share_image_url = share_image_url;
	}

	public boolean isShowTitle() {
		return showTitle;
	}

	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	public List<TopNewsTag> getTagList() {
		return tagList;
	}

	public void setTagList(List<TopNewsTag> tagList) {
		this.tagList = tagList;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Declares no serialVersionUID, so its computed id changes whenever its members change.
	 */
	public static class TopNewsTag implements Serializable {

		private String tag_name;

		public String getTag_name() {
			return tag_name;
		}

		public void setTag_name(String tag_name) {
			this.tag_name = tag_name;
		}
	}
}
