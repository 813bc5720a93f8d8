/*
 * Generic base adapter for order goods rows, holding the item list together with order identifiers
 * and status strings for subclasses to use. It inflates activity_goodslist for every row and fills
 * MyViewHolder with the row's view references. setChildViewData is empty, so putting data into the
 * views is left to subclasses. setList must be called before the adapter is queried, because list
 * starts null and getCount calls list.size().
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

import java.util.List;

public class BaseGoodItemsAdapter<T> extends YasiteAdapter {

	protected List<T> list;
	protected Context context;
	protected String orderStatus;
	protected String payCode;
	protected String isO2o;
	protected String eleOrderStatus;
	protected String orderSn;
	protected String orderid;

	/**
	 * orderStatus, isO2o and eleOrderStatus are not set here; they stay null until their setters
	 * are called.
	 */
	public BaseGoodItemsAdapter(Context context, String orderSn,
			String orderid, String paycode) {
		super(context);
		this.context = context;
		this.orderid = orderid;
		this.payCode = paycode;
		this.orderSn = orderSn;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public void setIsO2o(String isO2o) {
		this.isO2o = isO2o;
	}

	public void setEleOrderStatus(String eleOrderStatus) {
		this.eleOrderStatus = eleOrderStatus;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void setupChildViews(View v, ViewHolder holder) {

		// The cast holds because setHolder returns a MyViewHolder.
		MyViewHolder holder2 = (MyViewHolder) holder;
		holder2.order_image = (ImageView) v.findViewById(R.id.order_image);
		holder2.order_goods_name = (TextView) v
				.findViewById(R.id.order_goods_name);
		holder2.order_goods_guide = (TextView) v
				.findViewById(R.id.order_goods_guide);
		holder2.order_goods_sum = (TextView) v
				.findViewById(R.id.order_goods_sum);
		holder2.order_total_money = (TextView) v
				.findViewById(R.id.order_total_money);
		holder2.askservice_btn = (Button) v.findViewById(R.id.askservice_btn);
	}

	/**
	 * Left empty, so rows show only the layout's defaults unless a subclass overrides this.
	 */
	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object obj) {

	}

	@Override
	protected ViewHolder setHolder() {
		return new MyViewHolder();
	}

	@Override
	protected void setLayoutResource(int position) {
		layoutId = R.layout.activity_goodslist;
	}

	/**
	 * The fields are protected so subclasses can fill these views in their own setChildViewData.
	 */
	class MyViewHolder extends ViewHolder {

		protected ImageView order_image;
		protected TextView order_goods_name;
		protected TextView order_goods_guide;
		protected TextView order_goods_sum;
		protected TextView order_total_money;
		protected Button askservice_btn;

	}

}
