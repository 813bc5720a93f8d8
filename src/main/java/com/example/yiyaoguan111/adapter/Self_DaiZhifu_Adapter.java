/*
 * Shows orders awaiting payment with amount, creation date and first item's thumbnail, plus a
 * checkout button on each row. The button's listener reads the row's order from the shared list
 * and opens OrderDetailInfoActivity with its id, status and sn. It then empties the list and
 * refreshes. Count, item and id all read the one list, which setList replaces.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.OrderDetailInfoActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetWaitPaymentListEntity;
import com.example.yiyaoguan111.entity.GetWaitPaymentListEntityList;

import java.util.ArrayList;
import java.util.List;

public class Self_DaiZhifu_Adapter extends YasiteAdapter {
	
	/**
	 * Starts empty, so getCount returns 0 until setList supplies data.
	 */
	List<GetWaitPaymentListEntity> list = new ArrayList<GetWaitPaymentListEntity>();
	private String sessionId;
	/**
	 * Activity used to build and start the order-detail Intent.
	 */
	Activity mActivity;
	
	public Self_DaiZhifu_Adapter(Context context,String sessionId,Activity activity){
		super(context);
		this.sessionId=sessionId;
		this.mActivity=activity;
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

	public List<GetWaitPaymentListEntity> getList() {
		return list;
	}

	public void setList(List<GetWaitPaymentListEntity> list) {
		this.list = list;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void setupChildViews(View convertView, YasiteAdapter.ViewHolder holder) {
		ViewHolderTest holderTest = (ViewHolderTest) holder;
		holderTest.daizhifu_image =(ImageView) convertView.findViewById(R.id.daizhifu_image);
		holderTest.daizhifu_price =(TextView) convertView.findViewById(R.id.daizhifu_price);
		holderTest.daizhifu_xiadanshijian =(TextView) convertView.findViewById(R.id.daizhifu_xiadanshijian);
		holderTest.daizhifu_zhifufangshi =(TextView) convertView.findViewById(R.id.daizhifu_zhifufangshi);
		holderTest.daizhifu_qujiesuan =(TextView) convertView.findViewById(R.id.daizhifu_qujiesuan);
	}

	@Override
	protected void setChildViewData(YasiteAdapter.ViewHolder holder, int position, Object obj) {
		// The cast has no type check, so every item in list must be a GetWaitPaymentListEntity.
		GetWaitPaymentListEntity entity = (GetWaitPaymentListEntity)obj;
		ViewHolderTest holderTest = (ViewHolderTest) holder;
		
		if(entity.getAmount()!=null){
			holderTest.daizhifu_price.setText(entity.getAmount());
		}else{
			holderTest.daizhifu_price.setText("");
		}
		
		if(entity.getCreateDate()!=null){
			holderTest.daizhifu_xiadanshijian.setText(entity.getCreateDate());
		}else{
			holderTest.daizhifu_xiadanshijian.setText("");
		}
		
		if(entity.getList()!=null && entity.getList().size()>0){
	
			mImageLoader.displayImage("https://img.pharmacy.example/"+((GetWaitPaymentListEntityList) entity.getList().get(0)).getThumbnail(), holderTest.daizhifu_image,options);
		}else{
			mImageLoader.displayImage("drawable://2131231765", holderTest.daizhifu_image);
		}
		
		// A new listener per bind captures this row's position for the checkout tap.
		holderTest.daizhifu_qujiesuan.setOnClickListener(new ClickItem(position));
	}
	
	class ClickItem implements View.OnClickListener{
		/**
		 * Row index at bind time, used to read the order when tapped.
		 */
		private int position;
		public ClickItem(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
		
			Intent intent=new Intent(mActivity, OrderDetailInfoActivity.class);
			// All three extras ("orderid", "status", "ordersn") come from the same list entry at
			// the captured position.
			intent.putExtra("orderid", 
					list.get(position).getId());
			intent.putExtra("status", 
					list.get(position).getStatus());
			intent.putExtra("ordersn",
					list.get(position).getSn());
			mActivity.startActivity(intent);
			
			// After the activity is started, the list is emptied and the adapter refreshed, so no
			// rows show until setList supplies a new list.
			list.clear();
			notifyDataSetChanged();
		}
		
	}

	@Override
	protected YasiteAdapter.ViewHolder setHolder() {
		return new ViewHolderTest();
	}

	@Override
	protected void setLayoutResource(int position) {
		// Every position gets the same row layout.
		layoutId = R.layout.selfcenter_daizhifu_listview_item;
	}

	class ViewHolderTest extends YasiteAdapter.ViewHolder {
		private ImageView daizhifu_image;
		private TextView daizhifu_price;
		private TextView daizhifu_xiadanshijian;
		private TextView daizhifu_zhifufangshi;
		private TextView daizhifu_qujiesuan;
	}


}
