/*
 * Serializable cache entry bundling the full city list, a hot-city list, and a selector map from
 * String keys to Integer values, so the three can be stored and restored together.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 包含城市信息列表的缓存实体类
 */
public class CitiesCacheEntity implements Serializable {
	private static final long serialVersionUID = -3201576565094218978L;
	private List<CityEntity> list;
	private List<CityEntity> hotCityList;
	/**
	 * Declared as HashMap rather than Map; HashMap is itself Serializable.
	 */
	private HashMap<String, Integer> selector;

	public CitiesCacheEntity(List<CityEntity> list,
			HashMap<String, Integer> selector, List<CityEntity> hotCityList) {
		this.list = list;
		this.selector = selector;
		this.hotCityList = hotCityList;
	}

	public CitiesCacheEntity() {
	}

	public List<CityEntity> getList() {
		return list;
	}

	public void setList(List<CityEntity> list) {
		this.list = list;
	}

	public HashMap<String, Integer> getSelector() {
		return selector;
	}

	public void setSelector(HashMap<String, Integer> selector) {
		this.selector = selector;
	}

	public List<CityEntity> getHotCityList() {
		return hotCityList;
	}

	public void setHotCityList(List<CityEntity> hotCityList) {
		this.hotCityList = hotCityList;
	}

	@Override
	public String toString() {
		// Prints list and selector only; hotCityList does not appear in the output.
		return "CitiesCacheEntity [list=" + list + ", selector=" + selector
				+ "]";
	}
}
