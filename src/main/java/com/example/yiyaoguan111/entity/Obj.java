package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The returns info object of a returns info answer; no field is read yet.
 */
public class Obj implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<GetReturnsInfoListEntity> list;
	private String logisticsInfo;

	/** The goods of the return. */
	public List<GetReturnsInfoListEntity> getList() {
		return list;
	}

	/** "1" or "2" while no logistics is given, else "company,number". */
	public String getLogisticsInfo() {
		return logisticsInfo;
	}

}
