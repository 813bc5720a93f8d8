/*
 * Holds a disease search reply: a status code, a disease name, a describing remark and a list of
 * ListEntity items.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DiseaseSearchAPPEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String describeRemark;
	private String diseaseName;
	/**
	 * The setter keeps the given list itself and the getter returns it uncopied, so edits by any
	 * holder are shared; it is null until set.
	 */
	private List<ListEntity> list;
	private String statusCode;

	public String getDescribeRemark() {
		return describeRemark;
	}

	public void setDescribeRemark(String describeRemark) {
		this.describeRemark = describeRemark;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public List<ListEntity> getList() {
		return list;
	}

	public void setList(List<ListEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
