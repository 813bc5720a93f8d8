/*
 * One selectable self-test option with an int id, a name and a checked flag.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class Health_SelfTestSexEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive fields default to 0 and false, so an option that was never set is unchecked with
	 * id 0.
	 */
	private int bid;
	private boolean check;
	private String name;

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		this.bid = bid;
	}

	public boolean getCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
