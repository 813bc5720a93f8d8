/*
 * Groups cart goods under one activity. It holds a long activity id, the two string fields manZeng
 * and manJian, and the list of ShoppingCarGoodsEntity lines that belong to it.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 新购物车新增实体类
 *
 */
public class ShoppingCarNewJoinActivityerEntity implements Serializable {

	private static final long serialVersionUID = -5518390213700042168L;
	/**
	 * Defaults to 0 when never set. Each good's own activity_id is a string, so comparing the two
	 * needs Long.parseLong or String.valueOf.
	 */
	private long activity_id;
    private String manZeng;
    private String manJian;
    private List<ShoppingCarGoodsEntity> goods;
	public long getActivity_id() {
		return activity_id;
	}
	public void setActivity_id(long activity_id) {
		this.activity_id = activity_id;
	}
	public String getManZeng() {
		return manZeng;
	}
	public void setManZeng(String manZeng) {
		this.manZeng = manZeng;
	}
	public String getManJian() {
		return manJian;
	}
	public void setManJian(String manJian) {
		this.manJian = manJian;
	}
	public List<ShoppingCarGoodsEntity> getGoods() {
		return goods;
	}
	public void setGoods(List<ShoppingCarGoodsEntity> goods) {
		this.goods = goods;
	}

}
