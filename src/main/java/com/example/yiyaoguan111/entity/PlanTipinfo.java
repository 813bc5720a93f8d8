/*
 * Holds a tip's title and content as strings and its image as an int, and returns its type number
 * through TypeFactory as a Visitable item.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class PlanTipinfo extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tipContent;
	/**
	 * An int, so when never set it reads as 0, not null like the string fields.
	 */
	private int tipImg;
	private String tipTitle;

	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getTipContent() {
		return tipContent;
	}

	public void setTipContent(String tipContent) {
		this.tipContent = tipContent;
	}

	public int getTipImg() {
		return tipImg;
	}

	public void setTipImg(int tipImg) {
		this.tipImg = tipImg;
	}

	public String getTipTitle() {
		return tipTitle;
	}

	public void setTipTitle(String tipTitle) {
		this.tipTitle = tipTitle;
	}
}
