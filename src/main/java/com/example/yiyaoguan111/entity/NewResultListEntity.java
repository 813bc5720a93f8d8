/*
 * Wraps a single list of DetailListEntity items, or of any subtype, which is set and read as a
 * whole.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class NewResultListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The wildcard lets a list of any subtype be stored, but only null can be added through this
	 * reference.
	 */
	private List<? extends DetailListEntity> detailList;

	public List<? extends DetailListEntity> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<? extends DetailListEntity> detailList) {
		this.detailList = detailList;
	}
}
