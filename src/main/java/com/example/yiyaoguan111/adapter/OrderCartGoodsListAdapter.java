/*
 * Binds each goods entry of an order into an order_list row: name, thumbnail, spec, quantity, a
 * two-size price with an optional struck-through older price, and a badge that depends on the
 * address held by BaseApplication. It extends YasiteAdapter and supplies its hooks: the holder
 * type, the layout id, the view lookup and the per-row binding. The item list is swapped in with
 * setGoodMapList and read back through getCount and getItem, while image loading uses the
 * inherited mImageLoader and options.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.goodMapListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderCartGoodsListAdapter extends YasiteAdapter {
	/**
	 * Starts empty so getCount returns 0 before any data arrives; setGoodMapList stores the
	 * caller's list reference and does not refresh the view itself.
	 */
	private List<goodMapListEntity> goodMapList = new ArrayList<goodMapListEntity>();
	/**
	 * Reloaded from BaseApplication on every bind, so it always reflects the address current at
	 * bind time rather than when the adapter was built.
	 */
	private Address address;
	private String from;

	public OrderCartGoodsListAdapter(Context context, String from) {
		super(context);
		this.from = from;
		setImageLoader();
	}

	public List<goodMapListEntity> getGoodMapList() {
		return goodMapList;
	}

	public void setGoodMapList(List<goodMapListEntity> goodMapList) {
		this.goodMapList = goodMapList;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void setupChildViews(View convertView, ViewHolder holder) {
		MyViewHolder viewHolder = (MyViewHolder) holder;
		viewHolder.order_image = (ImageView) convertView.findViewById(R.id.order_image);
		viewHolder.iv_yaoshida = (ImageView) convertView.findViewById(R.id.iv_yaoshida);
		viewHolder.order_goods_name = (TextView) convertView.findViewById(R.id.order_goods_name);
		viewHolder.order_goods_guide = (TextView) convertView.findViewById(R.id.order_goods_guide);
		viewHolder.order_goods_sum = (TextView) convertView.findViewById(R.id.order_goods_sum);
		viewHolder.order_total_money = (TextView) convertView.findViewById(R.id.order_total_money);
		viewHolder.tv_mk_price = (TextView) convertView.findViewById(R.id.tv_mk_price);
		// Long product names are cut at the end with an ellipsis instead of wrapping.
		viewHolder.order_goods_name.setEllipsize(TextUtils.TruncateAt.END);
	}

	@Override
	protected void setChildViewData(ViewHolder mHolder, int position, Object obj) {
		goodMapListEntity goodMap = (goodMapListEntity) obj;
		MyViewHolder viewHolder = (MyViewHolder) mHolder;
		// Every field below is written in both branches, so a recycled row never keeps text or
		// images from the item it showed before.
		if (goodMap.getGoodsName() != null && !goodMap.getGoodsName().equals("")) {
			viewHolder.order_goods_name.setText(goodMap.getGoodsName());
		} else {
			viewHolder.order_goods_name.setText("");
		}
		if (goodMap.getAbbreviationPicture() != null && !goodMap.getAbbreviationPicture().equals("")) {
			// The stored picture value is a relative path appended to the image host; when it is
			// missing, a built-in drawable is shown by resource id.
			mImageLoader.displayImage("https://images.example/" + goodMap.getAbbreviationPicture(), viewHolder.order_image,
					options);
		} else {
			mImageLoader.displayImage("drawable://2131231765", viewHolder.order_image);
		}
		if (goodMap.getSpec() != null && !goodMap.getSpec().equals("")) {
			viewHolder.order_goods_guide.setText("规格：" + goodMap.getSpec());
		} else {
			viewHolder.order_goods_guide.setText("规格：");
		}
		if (goodMap.getQuantity() != null && !goodMap.getQuantity().equals("")) {
			viewHolder.order_goods_sum.setText("数量：" + goodMap.getQuantity());
		} else {
			viewHolder.order_goods_sum.setText("数量：");
		}
		// With a promotion price the activity price is shown struck through; otherwise fall back to activity or list price
		String price;
		String oprice;
		// Example: promPrice "9.9" and hdPrice "12" give price "9.9" and a struck "12"; hdPrice
		// "12" alone gives price "12" and no struck price; with neither, the list price is used.
		if (!TextUtils.isEmpty(goodMap.getPromPrice())) {
			price = goodMap.getPromPrice();
			oprice = goodMap.getHdPrice();
		} else if (!TextUtils.isEmpty(goodMap.getHdPrice())) {
			price = goodMap.getHdPrice();
			oprice = "";
		} else {
			price = goodMap.getPrice();
			oprice = "";
		}
		if (!TextUtils.isEmpty(price)) {
			// Example: price "12.5" becomes "¥12.5"; index 0 (the sign) is 14sp and indices 1 to 5
			// are 20sp, since the sign shifts the price by one.
			SpannableString spannableString = new SpannableString("¥" + price);
			spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 14)), 0, 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 20)), 1, price.length() + 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.order_total_money.setText(spannableString);
		} else {
			viewHolder.order_total_money.setText("");
		}
		if (!TextUtils.isEmpty(oprice)) {
			viewHolder.tv_mk_price.setText("¥" + oprice);
			// setFlags replaces all paint flags, so the else branch's setFlags(0) is what removes
			// a strike-through left on a recycled view.
			viewHolder.tv_mk_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		} else {
			viewHolder.tv_mk_price.setText("");
			viewHolder.tv_mk_price.getPaint().setFlags(0);
		}
		address = BaseApplication.getInstance().getAddress();
		// The badge shows only when the address has both a store id and an address id; isO2O "1"
		// and "0" pick different images, and any other value keeps whatever image the view already
		// had.
		if (TextUtils.isEmpty(address.getStoreId()) || TextUtils.isEmpty(address.getAddressId())) {
			viewHolder.iv_yaoshida.setVisibility(View.GONE);
		} else {
			viewHolder.iv_yaoshida.setVisibility(View.VISIBLE);
			if (goodMap.getIsO2O() != null && goodMap.getIsO2O().equals("1")) {
				viewHolder.iv_yaoshida.setImageResource(R.drawable.cart_back);
			} else if (goodMap.getIsO2O() != null && goodMap.getIsO2O().equals("0")) {
				viewHolder.iv_yaoshida.setImageResource(R.drawable.cart_oneday);
			}
		}
	}

	@Override
	protected ViewHolder setHolder() {
		return new MyViewHolder();
	}

	@Override
	protected void setLayoutResource(int mPosition) {
		// Every row uses the same layout whatever its position.
		layoutId = R.layout.order_list;
	}

	@Override
	public int getCount() {
		return getGoodMapList().size();
	}

	@Override
	public Object getItem(int position) {
		return getGoodMapList().get(position);
	}

	class MyViewHolder extends ViewHolder {
		private ImageView order_image;
		private TextView order_goods_name;
		private TextView order_goods_guide;
		private TextView order_goods_sum;
		private TextView order_total_money;
		private TextView tv_mk_price;
		private ImageView iv_yaoshida;
	}
}
