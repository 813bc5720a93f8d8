/*
 * Serializable holder for msg and status strings; these shorter names differ from the message and
 * statusCode used by sibling entities.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class SubmitStepEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msg;
	private String status;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
