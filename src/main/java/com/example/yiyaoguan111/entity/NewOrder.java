package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The order of an order detail answer: its goods lines and its detail.
 */
public class NewOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Items> items;
	private Detail detail;

	public List<Items> getItems() {
		return items;
	}

	public void setItems(List<Items> items) {
		this.items = items;
	}

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

}
