/*
 * Lists the gift goods of an order with a picture, short name, spec, quantity and an optional gift
 * marker. It fills in YasiteAdapter's hooks: the layout id, the holder type, the one-time view
 * lookup and the per-row data binding. mImageLoader, options and layoutId are inherited fields.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.NewGiftGoodsList;

import java.util.ArrayList;
import java.util.List;

public class GiftGoodsAdapter extends YasiteAdapter{
	private List<NewGiftGoodsList> giftGoodsList = new ArrayList<NewGiftGoodsList>();

	public GiftGoodsAdapter(Context context) {
		super(context);
		// Runs at construction, before any row is bound, because setChildViewData uses
		// mImageLoader and options.
		setImageLoader();
	}

	public List<NewGiftGoodsList> getGiftGoodsList() {
		return giftGoodsList;
	}

	/**
	 * Stores the list as given and does not notify. The caller must trigger a redraw.
	 */
	public void setGiftGoodsList(List<NewGiftGoodsList> giftGoodsList) {
		this.giftGoodsList = giftGoodsList;
	}

	@Override
	protected void setupChildViews(View convertView, ViewHolder holder) {
		final MyViewHolder h = (MyViewHolder) holder;
		h.order_image = (ImageView) convertView.findViewById(R.id.order_image);
		h.order_goods_name = (TextView) convertView.findViewById(R.id.order_goods_name);
		h.order_goods_guide = (TextView) convertView.findViewById(R.id.order_goods_guide);
		h.order_goods_sum = (TextView) convertView.findViewById(R.id.order_goods_sum);
		h.order_total_money = (TextView) convertView.findViewById(R.id.order_total_money);
		// Gift rows never show a total price, so the view is hidden once at lookup time instead of
		// on every bind.
		h.order_total_money.setVisibility(View.GONE);
		h.askservice_btn = (Button) convertView.findViewById(R.id.askservice_btn);
		h.gift_img = (ImageView) convertView.findViewById(R.id.gift_img);
	}

	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object item) {
		NewGiftGoodsList giftitem = (NewGiftGoodsList) item;
		final MyViewHolder h = (MyViewHolder) holder;
		if (giftitem.getAbbreviation_picture() != null) {
			mImageLoader.displayImage("https://img.shop.example/" + giftitem.getAbbreviation_picture(), h.order_image, options);
		}else {
			mImageLoader.displayImage("drawable://" + R.drawable.jiazaiditu, h.order_image);
		}

		if (giftitem.getShort_name() != null) {
			h.order_goods_name.setText(giftitem.getShort_name());
		}else {
			h.order_goods_name.setText("");
		}

		if (giftitem.getSpec() != null) {
			// The "规格：" label stays even when spec is null, so that row shows the label with
			// nothing after it.
			h.order_goods_guide.setText("规格："+giftitem.getSpec());
		}else {
			h.order_goods_guide.setText("规格：");
		}

		if (giftitem.getQuantity() != null) {
			h.order_goods_sum.setText("数量："+giftitem.getQuantity());
		}else {
			h.order_goods_sum.setText("数量：");
		}

		// If_premiums "1" shows the gift marker and "0" hides it. Any other value, including null,
		// leaves the marker's visibility as it was from the layout or from a previous binding of
		// this view.
		if (giftitem.getIf_premiums() != null && giftitem.getIf_premiums().equals("1")) {
			h.gift_img.setVisibility(View.VISIBLE);
		}else if(giftitem.getIf_premiums() != null && giftitem.getIf_premiums().equals("0")){
			h.gift_img.setVisibility(View.GONE);
		}

	}

	@Override
	protected ViewHolder setHolder() {
		return new MyViewHolder();
	}

	@Override
	protected void setLayoutResource(int position) {
		// Every position uses the same layout.
		layoutId = R.layout.activity_goodslist;
	}

	@Override
	public int getCount() {
		// The list must be non-null: size() is called on it directly.
		return getGiftGoodsList().size();
	}

	@Override
	public Object getItem(int position) {
		return getGiftGoodsList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class MyViewHolder extends ViewHolder{
		private ImageView order_image;
		private TextView order_goods_name;
		private TextView order_goods_guide;
		private TextView order_goods_sum;
		private TextView order_total_money;
		private Button askservice_btn;
		private ImageView gift_img;
	}
}
