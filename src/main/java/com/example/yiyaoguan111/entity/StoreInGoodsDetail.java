/*
 * Serializable goods line with seven string fields (count, image, minFlag, name, spec, unit,
 * weight) that also extends Visitable so it can report a view type. Values are only stored; count
 * and weight are strings, so any arithmetic needs parsing by the caller.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class StoreInGoodsDetail extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String count;
	private String image;
	private String minFlag;
	private String name;
	private String spec;
	private String unit;
	private String weight;

	/**
	 * Hands itself to TypeFactory.type; the overload is picked at compile time from this class's
	 * type, and the returned int is passed back unchanged.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getMinFlag() {
		return minFlag;
	}

	public void setMinFlag(String minFlag) {
		this.minFlag = minFlag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
