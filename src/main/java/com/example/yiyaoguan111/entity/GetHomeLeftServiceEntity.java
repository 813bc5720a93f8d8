/*
 * Carries home page side service data: a status code, a head list of tab entries and a down list
 * of GetHomeLeftServiceLeftEntity rows. Accessors assign and return the lists directly, with no
 * copying and no default when a list is null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHomeLeftServiceEntity implements Serializable {
	/***
	 * 首页左面服务实体类
	 */
	private static final long serialVersionUID = 2945960925637576916L;
	private String statusCode;
	private List<GetHomeLeftServiceLeftEntity> down;//下面列表数据
	private List<GetHomeLeftServiceTabEntity> head;//上面选项卡
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<GetHomeLeftServiceLeftEntity> getDown() {
		return down;
	}

	public void setDown(List<GetHomeLeftServiceLeftEntity> down) {
		this.down = down;
	}

	public List<GetHomeLeftServiceTabEntity> getHead() {
		return head;
	}

	public void setHead(List<GetHomeLeftServiceTabEntity> head) {
		this.head = head;
	}

	

}
