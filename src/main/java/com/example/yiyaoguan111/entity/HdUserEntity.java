/*
 * Answer with a status code and a list of HdUser rows, each a Visitable so it can go straight into
 * the multi-type adapter.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class HdUserEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<HdUser> list;
	private String statusCode;

	public List<HdUser> getList() {
		return list;
	}

	public void setList(List<HdUser> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Each row carries its own view type through Visitable, and busno, user_id and user_name are
	 * kept as plain text.
	 */
	public static class HdUser extends Visitable implements Serializable {

		private String busno;
		private String user_id;
		private String user_name;

		/**
		 * Picks the TypeFactory.type overload that fits HdUser at compile time.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getBusno() {
			return busno;
		}

		public void setBusno(String busno) {
			this.busno = busno;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public String getUser_name() {
			return user_name;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}
	}
}
