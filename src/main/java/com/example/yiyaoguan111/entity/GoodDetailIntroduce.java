/*
 * Holds a goods introduction web address and, as a Visitable, gives the multi-type adapter its
 * view type through TypeFactory.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class GoodDetailIntroduce extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String webUrl;

	/**
	 * Passes this with its static type, so the TypeFactory.type overload that best fits
	 * GoodDetailIntroduce is picked at compile time.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
}
