/*
 * One Visitable comment entry: the comment text, creation time, goods id, a score, URLs and a user
 * name, all Strings. Its type method reports the kind through a TypeFactory overload.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class GetPingLunAjaxURIServiceListEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comment;
	private String create_time;
	private String goods_id;
	/**
	 * sum_fraction is a String, so ranking or averaging it needs parsing, and a null or
	 * non-numeric value makes that parsing throw.
	 */
	private String sum_fraction;
	private String urls;
	private String user_name;

	/**
	 * Passes this typed as this class, so overload resolution picks the matching TypeFactory
	 * method, whose int is returned.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getSum_fraction() {
		return sum_fraction;
	}

	public void setSum_fraction(String sum_fraction) {
		this.sum_fraction = sum_fraction;
	}

	public String getUrls() {
		return urls;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
