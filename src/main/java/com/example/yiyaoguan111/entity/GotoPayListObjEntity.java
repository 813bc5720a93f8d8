/*
 * One pay option made of a pay plugin id and a public isChecked flag.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GotoPayListObjEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * It is public and not transient, so it starts false, is set by direct assignment and is
	 * serialized along with the id.
	 */
	public boolean isChecked;
	private String payplugin_id;

	public String getPayplugin_id() {
		return payplugin_id;
	}

	public void setPayplugin_id(String payplugin_id) {
		this.payplugin_id = payplugin_id;
	}
}
