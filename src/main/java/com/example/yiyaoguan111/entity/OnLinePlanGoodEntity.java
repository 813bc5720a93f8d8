package com.example.yiyaoguan111.entity;

import java.io.Serializable;

@com.baozi.treerecyclerview.annotation.TreeDataType(iClass = com.example.yiyaoguan111.recy_tree.OnLineOrderGoodlChild.class)
public class OnLinePlanGoodEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String returnStatus;

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}
}
