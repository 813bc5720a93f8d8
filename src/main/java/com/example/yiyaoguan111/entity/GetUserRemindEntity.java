/*
 * Holds a reminder answer: a message, a status code and a list of RemindData rows. A RemindData is
 * either a record with data, id, status and type, or a marker row built with the head, empty and
 * foot flags. setType returns the row itself, so it can be chained after a constructor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetUserRemindEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<GetUserRemindEntity.RemindData> dataList;
	private String message;
	private String statusCode;

	public List<GetUserRemindEntity.RemindData> getDataList() {
		return dataList;
	}

	public void setDataList(List<GetUserRemindEntity.RemindData> dataList) {
		this.dataList = dataList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class RemindData implements Serializable {

		private String data;
		private boolean empty;
		private boolean foot;
		private boolean head;
		private String id;
		private String status;
		private String type;

		/**
		 * Leaves all three flags false and every String null, which is the state of a plain record
		 * row.
		 */
		public RemindData() {
		}

		/** A list row that is the head or the empty-state row, not a record. */
		public RemindData(boolean head, boolean empty) {
			// Delegates with foot set to false, so new RemindData(false, true) gives head false,
			// empty true and foot false.
			this(head, empty, false);
		}

		public RemindData(boolean head, boolean empty, boolean foot) {
			this.head = head;
			this.empty = empty;
			this.foot = foot;
		}

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}

		public boolean isEmpty() {
			return empty;
		}

		public void setEmpty(boolean empty) {
			this.empty = empty;
		}

		public boolean isFoot() {
			return foot;
		}

		public void setFoot(boolean foot) {
			this.foot = foot;
		}

		public boolean isHead() {
			return head;
		}

		public void setHead(boolean head) {
			this.head = head;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getType() {
			return type;
		}

		/**
		 * Unlike the other setters it returns this, which allows new RemindData().setType(...) in
		 * one expression.
		 */
		public RemindData setType(String type) {
			this.type = type;
			return this;
		}
	}
}
