package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One good of an activity's product list: id, name, picture path, the prices (list, member and
 * activity price) and the indication text; type "2" or "3" marks a prescription good.
 */
public class goodsListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pid;
	private String name;
	private String image;
	private String price;
	private String memPrice;
	private String acPrice;
	private String indication;
	private String type;

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMemPrice() {
		return memPrice;
	}

	public void setMemPrice(String memPrice) {
		this.memPrice = memPrice;
	}

	public String getAcPrice() {
		return acPrice;
	}

	public void setAcPrice(String acPrice) {
		this.acPrice = acPrice;
	}

	public String getIndication() {
		return indication;
	}

	public void setIndication(String indication) {
		this.indication = indication;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
