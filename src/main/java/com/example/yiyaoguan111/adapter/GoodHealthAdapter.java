/*
 * Shows the goods of a health plan detail in RecyclerView rows. Each row has a picture, short
 * name, price, a struck-through old price when one exists, and a plus icon linking it to the next
 * item. onBindViewHolder passes each item to bindData, which also makes the row open the product
 * page when tapped. setDataList refills the inherited mDataList in place.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.entity.GetGoodsHealthPLanDetailEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.Collection;

public  class  GoodHealthAdapter extends RecyBaseAdapter<GetGoodsHealthPLanDetailEntity.PLanDetailGood>{
	private LayoutInflater mLayoutInflater;

	public GoodHealthAdapter(Context context){
		// mContext is an inherited field. It is set before the inflater is created from it.
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new GridHodler(mLayoutInflater.inflate(R.layout.goods_health_item,parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		bindData(mDataList.get(position),(GridHodler) holder,position);
	}

	private void bindData(final GetGoodsHealthPLanDetailEntity.PLanDetailGood item, GridHodler baseHolder,int position) {
		// Only the last item hides the plus icon. With three goods A, B and C, icons follow A and
		// B, which reads as A + B + C.
		if(position==getDataList().size()-1){
			baseHolder.iv_plus.setVisibility(View.GONE);
		}else{
			baseHolder.iv_plus.setVisibility(View.VISIBLE);
		}
		// The relative picture path is appended to the image host. The square placeholder drawable
		// is passed along to GlideLoadUtils.
		GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.shop.example/"+item.getAbbreviation_picture(), baseHolder.iv_doc_recommend, R.drawable.jiazaiditufang);
		baseHolder.tv_good_name.setText(item.getShort_name());
		baseHolder.tv_good_spec.setText("¥"+item.getPrice());
		// TextUtils.isEmpty is true for both null and "", so either one hides the old price.
		if(TextUtils.isEmpty(item.getOldPrice())){
			baseHolder.tv_mk_spec.setVisibility(View.GONE);
		}else{
			baseHolder.tv_mk_spec.setVisibility(View.VISIBLE);
			baseHolder.tv_mk_spec.setVisibility(View.VISIBLE);
			// setFlags replaces all paint flags with the strike-through flag alone. That drops
			// anti-aliasing, which the next line turns back on.
			baseHolder.tv_mk_spec.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			baseHolder.tv_mk_spec.getPaint().setAntiAlias(true);
			baseHolder.tv_mk_spec.setText("¥"+item.getOldPrice());
		}
		// Tapping the row opens ShangPin_InfoActivity with the item's short name and goods id.
		baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShangPin_InfoActivity.upActivity(mContext,item.getShort_name(), item.getGoods_id());
			}
		});
	}

	private class GridHodler extends  RecyclerView.ViewHolder{
		protected TextView tv_good_name;
		protected TextView tv_good_spec;
		protected TextView tv_mk_spec;
		protected ImageView iv_doc_recommend;
		protected ImageView iv_plus;

		public GridHodler(View itemView) {
			super(itemView);
			tv_good_name = (TextView) itemView.findViewById(R.id.tv_good_name);
			tv_good_spec = (TextView) itemView.findViewById(R.id.tv_good_spec);
			tv_mk_spec = (TextView) itemView.findViewById(R.id.tv_mk_spec);
			iv_doc_recommend = (ImageView) itemView.findViewById(R.id.iv_doc_recommend);
			iv_plus = (ImageView) itemView.findViewById(R.id.iv_plus);
		}
	}

	/**
	 * Copies the given elements into the existing mDataList, so later changes to the caller's
	 * collection do not affect it. No notify is sent, and list must be non-null because addAll is
	 * called on it.
	 */
	@Override
	public void setDataList(Collection<GetGoodsHealthPLanDetailEntity.PLanDetailGood> list) {
		mDataList.clear();
		mDataList.addAll(list);
	}
}
