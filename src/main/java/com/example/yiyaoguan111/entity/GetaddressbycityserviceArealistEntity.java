/*
 * Serializable node holding an id, a name and a nested list of
 * GetaddressbycityserviceArealistListEntity children. GetaddressbycityserviceEntity keeps a list
 * of these nodes, so together they form a two-level tree. Instances are built through the full
 * constructor or through the empty one followed by setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetaddressbycityserviceArealistEntity implements Serializable { 

	private static final long serialVersionUID = -926537130171954507L;
	private String id;
	private String name;
	private List<GetaddressbycityserviceArealistListEntity> list;
	/**
	 * Stores the list reference as given, without checking for null or duplicate entries.
	 */
	public GetaddressbycityserviceArealistEntity(String id, String name,
			List<GetaddressbycityserviceArealistListEntity> list) {
		super();
		this.id = id;
		this.name = name;
		this.list = list;
	}
	/**
	 * Leaves id, name and list null until the setters are called.
	 */
	public GetaddressbycityserviceArealistEntity() {
		super();
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<GetaddressbycityserviceArealistListEntity> getList() {
		return list;
	}
	public void setList(List<GetaddressbycityserviceArealistListEntity> list) {
		this.list = list;
	} 
	
	@Override
	public String toString() {
		// The children are printed through the list's own toString, so each child's toString
		// decides how it appears.
		return "GetaddressbycityserviceArealistEntity [id=" + id + ", name="
				+ name + ", list=" + list + "]";
	}
	
	
	
}
