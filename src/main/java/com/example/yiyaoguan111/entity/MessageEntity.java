/*
 * Push message answer with a status code and a list of PushMessage items. Each PushMessage is a
 * Visitable, so the list can go straight into the multi-type adapter, which asks every item for
 * its view type through TypeFactory. All message fields, the read flag and the creation date among
 * them, are plain strings.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class MessageEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<PushMessage> pushList;
	private String statusCode;

	public List<PushMessage> getPushList() {
		return pushList;
	}

	public void setPushList(List<PushMessage> pushList) {
		this.pushList = pushList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class PushMessage extends Visitable implements Serializable {

		private String activity;
		private String content;
		private String content_type;
		private String create_date;
		private String id;
		/**
		 * The read state is text, so a check has to compare strings rather than test a boolean.
		 */
		private String is_read;
		private String text;
		private String title;

		/**
		 * Picks the overload that fits PushMessage at compile time; the content_type field plays
		 * no part in the view type it returns.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getActivity() {
			return activity;
		}

		public void setActivity(String activity) {
			this.activity = activity;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getContent_type() {
			return content_type;
		}

		public void setContent_type(String content_type) {
			this.content_type = content_type;
		}

		public String getCreate_date() {
			return create_date;
		}

		public void setCreate_date(String create_date) {
			this.create_date = create_date;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getIs_read() {
			return is_read;
		}

		public void setIs_read(String is_read) {
			this.is_read = is_read;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
