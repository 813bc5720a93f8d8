/*
 * Lists promotional gifts, each with a picture, goods name, spend threshold ("满X元赠") and quantity
 * ("*N"). It shares a goods item layout and changes it once per row view: the gift section is
 * shown, the spec line is made invisible and the count line is removed. Like the other
 * YasiteAdapter subclasses, it supplies the layout, holder, view lookup and binding hooks, and it
 * uses the inherited image loader.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ResultListEntity;

import java.util.ArrayList;
import java.util.List;

public class GiftsAdapter extends YasiteAdapter {
	private List<ResultListEntity> resultList = new ArrayList<ResultListEntity>();
	
	public GiftsAdapter(Context context) {
		super(context);
		setImageLoader();
	}

	public List<ResultListEntity> getResultList() {
		return resultList;
	}
	public void setResultList(List<ResultListEntity> resultList) {
		this.resultList = resultList;
	}


	@Override
	protected void setupChildViews(View convertView, ViewHolder holder) {
		final MyViewHolder h = (MyViewHolder) holder;
		h.gift_rela = (RelativeLayout) convertView.findViewById(R.id.gift_rela);
		// These visibility changes are made when the holder's views are first found and never
		// reverted, so they apply to every row.
		h.gift_rela.setVisibility(View.VISIBLE);
		h.goodstitle_tv = (TextView) convertView.findViewById(R.id.goodstitle_tv);
		h.goods_img = (ImageView) convertView.findViewById(R.id.goods_img);
		h.goodsguide_tv = (TextView) convertView.findViewById(R.id.goodsguide_tv);
		// INVISIBLE keeps the spec line's space in the layout. GONE on the count line below
		// removes its space entirely.
		h.goodsguide_tv.setVisibility(View.INVISIBLE);
		h.goodsnums_tv = (TextView) convertView.findViewById(R.id.goodsnums_tv);
		h.goodsnums_tv.setVisibility(View.GONE);
		h.giftmoney = (TextView) convertView.findViewById(R.id.giftmoney);
		h.giftname = (TextView) convertView.findViewById(R.id.giftname);
		
	}

	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object item) {
		ResultListEntity giftslist = null;
		// Items that are not ResultListEntity are skipped, and their row views keep whatever they
		// showed before.
		if (item instanceof ResultListEntity) {
			giftslist = (ResultListEntity) item;
			final MyViewHolder h = (MyViewHolder) holder;
			// The relative path is appended to the image host. A null path shows the square
			// placeholder jiazaiditufang.
			if (giftslist.getAbbreviationPicture() != null) {
				mImageLoader.displayImage("https://img.shop.example/" +giftslist.getAbbreviationPicture(), h.goods_img, options);
			}else {
				mImageLoader.displayImage("drawable://" + R.drawable.jiazaiditufang, h.goods_img);
			}

			if (giftslist.getReductionCondition() != null) {
				// A condition of "100" yields "满100元赠".
				h.giftname.setText("满" + giftslist.getReductionCondition() + "元赠");
			}else {
				h.giftname.setText("");
			}

			if (giftslist.getGoodsName() != null) {
				h.goodstitle_tv.setText(giftslist.getGoodsName());
			}else {
				h.goodstitle_tv.setText("");
			}

			if (giftslist.getGoodsNumber() != null) {
				// A goods number of "2" yields "*2".
				h.giftmoney.setText("*" + giftslist.getGoodsNumber());
			}else {
				h.giftmoney.setText("");
			}


		}
	}

	@Override
	protected ViewHolder setHolder() {
		return new MyViewHolder();
	}

	@Override
	protected void setLayoutResource(int position) {
		layoutId = R.layout.activity_goodslist_item;
	}

	class MyViewHolder extends ViewHolder {
		private RelativeLayout gift_rela;
		private TextView goodstitle_tv;
		private ImageView goods_img;
		private TextView goodsguide_tv;
		private TextView goodsnums_tv;
		private TextView giftmoney;
		private TextView giftname;
	}

	@Override
	public int getCount() {
		// resultList must be non-null, because size() is called on it directly.
		return getResultList().size();
	}

	@Override
	public Object getItem(int position) {
		return getResultList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


}
