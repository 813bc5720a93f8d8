/*
 * Shows a list of image URLs, such as the pictures attached to a comment, as square thumbnails in
 * good_pinglun_item rows. It extends YasiteAdapter and supplies the holder, layout and binding
 * hooks. setList swaps in the URLs, refreshes the list and returns the adapter for chaining.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.view.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class PinLunAdapter extends YasiteAdapter {
	List<String> list = new ArrayList<String>();

	public List<String> getList() {
		return list;
	}

	/**
	 * Keeps the caller's list reference; later changes to that list show only after another
	 * refresh.
	 */
	public PinLunAdapter setList(List<String> list) {
		this.list = list;
		notifyDataSetChanged();
		return this;
	}

	public PinLunAdapter(Context context) {
		super(context);
		setImageLoader();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void setupChildViews(View convertView, ViewHolder holder) {
		ViewHolderType viewHolder = (ViewHolderType) holder;
		viewHolder.typeImg = (MLImageView) convertView.findViewById(R.id.iv_good_img);
	}

	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object obj) {
		// Items that are not strings are left unbound.
		if (obj instanceof String) {
			String img = (String) obj;
			ViewHolderType viewHolder = (ViewHolderType) holder;
			int imageWidth = 0;
			// Four square thumbnails per row across the screen width minus the margins
			int width = ActivityUtil.getWindowsWidthAndHeight((Activity) context, "W") - ActivityUtil.dip2px(context, 85);
			// Example: a 1080px window where 85dp converts to 255px leaves 825px, and 825 / 4
			// gives 206px squares, with integer division dropping the remainder.
			imageWidth = width / 4;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);
			viewHolder.typeImg.setLayoutParams(layoutParams);
			if (!TextUtils.isEmpty(img)) {
				// Values without "http" are taken as paths and prefixed with the media host; full
				// URLs are used as they are.
				if (!img.contains("http")) {
					img = "https://media.example" + img;
				}
				mImageLoader.displayImage(img, viewHolder.typeImg, options);
			} else {
				// An empty string shows a built-in drawable by resource id instead of loading.
				mImageLoader.displayImage("drawable://2131231766", viewHolder.typeImg);
			}
		}
	}

	@Override
	protected ViewHolder setHolder() {
		return new ViewHolderType();
	}

	@Override
	protected void setLayoutResource(int mPosition) {
		layoutId = R.layout.good_pinglun_item;
	}

	class ViewHolderType extends ViewHolder {
		private MLImageView typeImg;
	}
}
