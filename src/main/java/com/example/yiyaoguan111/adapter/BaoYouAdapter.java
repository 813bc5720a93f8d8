/*
 * Shows promotion products as rows with name, market price, price and image, and lets each row add
 * its product to the cart. The base YasiteAdapter builds each row through setHolder,
 * setLayoutResource, setupChildViews and setChildViewData, and this class supplies the holder
 * type, layout and binding. Each cart button's listener keeps its row position and calls
 * addToCart. That shows the shared wait dialog, sends an AddCartHandler request with the cached
 * token, and on reply closes the dialog and reports the result by toast, plus a broadcast on
 * success.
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
import com.example.yiyaoguan111.entity.GetPromotionProductPageListEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class BaoYouAdapter extends YasiteAdapter{
	
	/**
	 * Starts empty, so getCount returns 0 until setOblist supplies data; setOblist stores the
	 * caller's list reference, not a copy.
	 */
	private List<GetPromotionProductPageListEntity> oblist = new ArrayList<GetPromotionProductPageListEntity>();
	 private WaitDialog dialog;
	public BaoYouAdapter(Context context,String uid,Activity act){
		super(context);
		setImageLoader();
		 // One dialog, built on the Activity, is shared by every add-to-cart click from this
		 // adapter.
		 dialog=new WaitDialog(act);
	}
	public List<GetPromotionProductPageListEntity> getOblist() {
		return oblist;
	}

	public void setOblist(List<GetPromotionProductPageListEntity> oblist) {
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
	protected void setupChildViews(View v, ViewHolder holder) {
		// The cast holds because setHolder always returns a ViewHolderShangPin.
		ViewHolderShangPin holder2 =(ViewHolderShangPin) holder;
		holder2.baoyou_image = (ImageView) v.findViewById(R.id.baoyou_image);
		holder2.baoyou_jiarugouwuche = (ImageView) v.findViewById(R.id.baoyou_jiarugouwuche);
		holder2.baoyou_marketPrice =  (TextView) v.findViewById(R.id.baoyou_marketPrice);
		holder2.baoyou_name =  (TextView) v.findViewById(R.id.baoyou_name);
		holder2.baoyou_price =  (TextView) v.findViewById(R.id.baoyou_price);
	}
	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object obj) {
		// Any other object type leaves the reused row's views as they were.
		if(obj instanceof GetPromotionProductPageListEntity){
			GetPromotionProductPageListEntity products = (GetPromotionProductPageListEntity) obj;
			ViewHolderShangPin holder2 =(ViewHolderShangPin) holder;
			// Null fields are set to empty text so a recycled row does not keep the previous
			// product's text.
			if(products.getPname() != null){
				holder2.baoyou_name.setText(products.getPname());
			}else{
				holder2.baoyou_name.setText("");
			}
			if(products.getMarketPrice() != null){
				// Prices are shown with a yuan sign prefix, e.g. a market price of "12.5" displays
				// as "￥12.5".
				holder2.baoyou_marketPrice.setText("￥"+products.getMarketPrice());
			}else{
				holder2.baoyou_marketPrice.setText("");
			}
			
			if(products.getPrice() != null){
				holder2.baoyou_price.setText("￥"+products.getPrice());
			}else{
				holder2.baoyou_price.setText("");
			}
			// The image value is a relative path appended to the image host; null or empty falls
			// back to a bundled drawable.
			if(products.getImage() != null && !products.getImage().equals("")){
				mImageLoader.displayImage("https://img.pharmacy.example/"+products.getImage(),holder2.baoyou_image, options);
			}else{
				mImageLoader.displayImage("drawable://2131231767",holder2.baoyou_image);
			}
			// A new listener is set on every bind, so a recycled button adds the product now shown
			// at this position.
			holder2.baoyou_jiarugouwuche.setOnClickListener(new ClickOnItemClickListener(position));
		}
	}
	class ClickOnItemClickListener implements View.OnClickListener{
		private int position;
		public ClickOnItemClickListener(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			addToCart(position);
		}
		
	}
	
	private void addToCart(int position){
		dialog.showDialog();
		// The token comes from CacheUtils, with an empty string if none is stored; the product id
		// is read from oblist when the button is clicked.
		new AddCartHandler(context, CacheUtils.getString(context,
				StringUtil.TOKEN, ""), oblist.get(position).getPid(), "1","0",null,"",
				new AddCartHandler.DataCallBack() {
					@Override
					public void addCart(CommonEntity entity) {
						// The dialog is closed first so it goes away on every outcome, including a
						// null reply.
						dialog.closeDialog();
						if (null != entity) {
							// Status "1" means success: a broadcast with this action goes out and
							// a success toast is shown. Any other status shows the server's
							// message, and a null entity shows the generic failure text.
							if("1".equals(entity.getStatusCode())){
								Intent intent=new Intent();
								intent.setAction("288_addshopcar");
								context.sendBroadcast(intent);
								ActivityUtil.showToast(context, context.getString(R.string.add_cart_ok));
							}else{
								ActivityUtil.showToast(context, entity.getMessage());
							}
						} else {
							ActivityUtil.showToast(context, context.getString(R.string.add_cart_fail));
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
		layoutId = R.layout.baoyou_listview_item;
	}
	class ViewHolderShangPin extends ViewHolder {
		private ImageView baoyou_image; 
		private TextView baoyou_marketPrice;
		private TextView baoyou_price; 
		private ImageView baoyou_jiarugouwuche; 
		private TextView baoyou_name;
	}
}
