/*
 * Pairs one order detail object with its list of item entities so both can travel together as one
 * Serializable value; toString prints both through their own toString.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class getOrderDetailService_OrdertEntity implements Serializable{

	/**
	 * The fixed serial version keeps serialized instances readable across builds while the fields
	 * stay compatible. Both the detail object and the runtime list held here must also be
	 * serializable, or writing the object fails.
	 */
	private static final long serialVersionUID = -199222747959667843L;
	private getOrderDetailOrder_DetailEntity detail;
	private List<getOrderDetailOrder_ItemsEntity> items;
	public getOrderDetailService_OrdertEntity() {
		super();
	}
	public getOrderDetailService_OrdertEntity(
			getOrderDetailOrder_DetailEntity detail,
			List<getOrderDetailOrder_ItemsEntity> items) {
		super();
		this.detail = detail;
		this.items = items;
	}
	public getOrderDetailOrder_DetailEntity getDetail() {
		return detail;
	}
	public void setDetail(getOrderDetailOrder_DetailEntity detail) {
		this.detail = detail;
	}
	public List<getOrderDetailOrder_ItemsEntity> getItems() {
		return items;
	}
	public void setItems(List<getOrderDetailOrder_ItemsEntity> items) {
		this.items = items;
	}
	@Override
	public String toString() {
		return "getOrderDetailService_OrdertEntity [detail=" + detail
				+ ", items=" + items + "]";
	}

}
