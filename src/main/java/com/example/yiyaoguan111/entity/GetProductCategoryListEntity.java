/*
 * Represents one top-level category row: an imgs string, a name, a pid and a plist of
 * GetSubProductCategoryListEntity children. GetProductCategoryEntity holds a list of these rows.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetProductCategoryListEntity implements Serializable {

	private static final long serialVersionUID = -1421495183023011053L;
	
	private String imgs;
	private String name;
	private String pid;
	/**
	 * plist stays null after the no-arg constructor until setPlist runs, so code that iterates it
	 * must check for null.
	 */
	private List<GetSubProductCategoryListEntity> plist;

	public String getImgs() {
		return imgs;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public List<GetSubProductCategoryListEntity> getPlist() {
		return plist;
	}

	public void setPlist(List<GetSubProductCategoryListEntity> plist) {
		this.plist = plist;
	}

	public GetProductCategoryListEntity(String imgs, String name, String pid,
			List<GetSubProductCategoryListEntity> plist) {
		super();
		this.imgs = imgs;
		this.name = name;
		this.pid = pid;
		this.plist = plist;
	}

	public GetProductCategoryListEntity() {
		super();
	}

	/**
	 * Includes plist's string form, so printing one row also prints every child row; a long child
	 * list produces a long line.
	 */
	@Override
	public String toString() {
		return "GetProductCategoryListEntity [imgs=" + imgs + ", name=" + name
				+ ", pid=" + pid + ", plist=" + plist + "]";
	}
}
