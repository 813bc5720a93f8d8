/*
 * Groups a city list, a hot-city list and a zimu string. Unlike CitiesCacheEntity it has no
 * selector map and is not Serializable.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class CitiesEntity {
	private List<CityEntity> list;
	private List<CityEntity> hotCityList;
	private String zimu;
	public List<CityEntity> getList() {
		return list;
	}
	public void setList(List<CityEntity> list) {
		this.list = list;
	}
	public List<CityEntity> getHotCityList() {
		return hotCityList;
	}
	public void setHotCityList(List<CityEntity> hotCityList) {
		this.hotCityList = hotCityList;
	}
	public String getZimu() {
		return zimu;
	}
	public void setZimu(String zimu) {
		this.zimu = zimu;
	}
	
}
