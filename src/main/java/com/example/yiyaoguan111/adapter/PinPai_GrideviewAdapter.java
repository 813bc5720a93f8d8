/*
 * Shows a grid of a brand's products, with name, price, market price, image and discount text,
 * plus an add-to-cart button in each cell. Each bind attaches a click listener that remembers the
 * cell position. A tap calls addToCart, which shows the shared wait dialog and sends an
 * AddCartHandler request with the cached token and that product's pid. The callback closes the
 * dialog, then shows a success toast and sends a broadcast, or shows the server message or a
 * generic failure text. The product list is replaced as a whole through setOblist and read by
 * index when a tap happens.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetBrandProductListEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class PinPai_GrideviewAdapter extends YasiteAdapter {

	/**
	 * Products shown in the grid. addToCart also indexes this list by the position captured at
	 * bind time.
	 */
	List<GetBrandProductListEntity> oblist = new ArrayList<GetBrandProductListEntity>();
	Activity activity;

	WaitDialog dialog;

	/**
	 * The image loader is set up here, and one wait dialog is created and reused for every
	 * add-to-cart request.
	 */
	public PinPai_GrideviewAdapter(Context context, Activity activity) {
		super(activity);
		this.activity = activity;
		setImageLoader();
		dialog = new WaitDialog(activity);
	}

	public List<GetBrandProductListEntity> getOblist() {
		return oblist;
	}

	public void setOblist(List<GetBrandProductListEntity> oblist) {
		this.oblist = oblist;
	}

	@Override
	public int getCount() {
		return oblist.size();
	}

	@Override
	public Object getItem(int position) {
		return oblist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void setupChildViews(View convertView, ViewHolder holder) {
		ViewHolderShangPin temp = (ViewHolderShangPin) holder;

		temp.name = (TextView) convertView.findViewById(R.id.pinpai_name);
		temp.price = (TextView) convertView.findViewById(R.id.price);
		temp.marketPrice = (TextView) convertView
				.findViewById(R.id.marketPrice);
		temp.image = (ImageView) convertView
				.findViewById(R.id.pinpaishoucang_image);
		temp.zhekouimage = (TextView) convertView.findViewById(R.id.zhekokou);

		temp.jiarugouwuche = (ImageView) convertView
				.findViewById(R.id.shangpinshoucang_jiarugouwuche);
	}

	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object obj) {
		if (obj instanceof GetBrandProductListEntity) {
			GetBrandProductListEntity o = (GetBrandProductListEntity) obj;

			ViewHolderShangPin temp = (ViewHolderShangPin) holder;

			// Null fields are written as empty text so a recycled cell does not keep the previous
			// product's values.
			if (o.getName() != null) {
				temp.name.setText(o.getName());
			} else {
				temp.name.setText("");
			}

			if (o.getPrice() != null) {
				// Example: a price of "12.5" displays as "¥12.5". The market price below uses the
				// same format.
				temp.price.setText("¥" + o.getPrice());
			} else {
				temp.price.setText("");
			}
			if (o.getMarketPrice() != null) {
				temp.marketPrice.setText("¥" + o.getMarketPrice());
			} else {
				temp.marketPrice.setText("");
			}

			// Relative image paths are appended to the shop's image host. A null or empty path
			// shows a fixed drawable resource with no display options.
			if (o.getImage() != null && !o.getImage().equals("")) {
				mImageLoader.displayImage("https://img.shop.example/" + o.getImage(), temp.image, options);
			} else {
				mImageLoader.displayImage("drawable://2131231767", temp.image);
			}
			// Example: a discount of "8.5" displays as "8.5折".
			if (o.getDiscount() != null && !o.getDiscount().equals("")) {
				temp.zhekouimage.setText(o.getDiscount() + "折");
			} else {
				temp.zhekouimage.setText("");
			}

				// A new listener is made on every bind, so a recycled cell's button always targets
				// the position it currently shows.
				temp.jiarugouwuche
						.setOnClickListener(new ClickOnItemClickListener(
								position));
		}

	}

	/**
	 * Holds the position of one cell for its add-to-cart button.
	 */
	class ClickOnItemClickListener implements View.OnClickListener{
		private int position;
		public ClickOnItemClickListener(int position){
			this.position=position;
		}
		@Override
		public void onClick(View v) {
			// Only the add-to-cart button id triggers an action, and any other view id is ignored.
			switch (v.getId()) {
				case R.id.shangpinshoucang_jiarugouwuche:
					addToCart(position);
					break;
			}
		}
	}
	/**
	 * Adds one product to the cart asynchronously. The dialog shown first is closed at the start
	 * of the callback, whatever the result.
	 */
	private void addToCart(int position) {
		dialog.showDialog();
		// The token comes from the cache and falls back to an empty string when none is stored.
		new AddCartHandler(context, CacheUtils.getString(context, StringUtil.TOKEN, ""), oblist.get(position).getPid(),
                "1", "0", null, "",
				new AddCartHandler.DataCallBack() {
					@Override
					public void addCart(CommonEntity commonEntity) {
						dialog.closeDialog();
						if (commonEntity != null) {
							// Only status code "1" counts as success. Any other code shows the
							// message returned with the response.
							if ("1".equals(commonEntity.getStatusCode())) {
								ActivityUtil.showToast(context,context.getString(R.string.add_cart_ok));
								// 发送广播
								Intent intent = new Intent();
								// Sends the "288_addshopcar" broadcast so receivers of that action
								// can react to the cart change.
								intent.setAction("288_addshopcar");
								context.sendBroadcast(intent);
							} else{
								ActivityUtil.showToast(context,commonEntity.getMessage());
							}
						} else{
							// A null entity means no usable response was received, so the generic
							// failure text is shown.
							ActivityUtil.showToast(context,context.getString(R.string.add_cart_fail));
						}
					}
				}).execute();
	}

	@Override
	protected ViewHolder setHolder() {
		return new ViewHolderShangPin();
	}

	@Override
	protected void setLayoutResource(int position) {
		// Every cell uses the same layout.
		layoutId = R.layout.gridview_all_item_gouwu;
	}

	class ViewHolderShangPin extends ViewHolder {
		private TextView name;// 名称
		private TextView price;// 价格
		private TextView marketPrice;// 市场价格
		private ImageView image;// 图片
		private ImageView jiarugouwuche;
		private TextView zhekouimage;
	}

}
