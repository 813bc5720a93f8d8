/*
 * Lists after-sale return records (GetMeReturnsListEntity), filling each row with a status label,
 * product name, price, quantity and picture. It gives the YasiteAdapter base a layout id, a new
 * ViewHolderTest, the view lookups that fill that holder, and the binding from one entity to those
 * views. getCount, getItem and getItemId all read objList. setList swaps in the caller's list
 * reference, so that list is the one the rows show.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetMeReturnsListEntity;

import java.util.ArrayList;
import java.util.List;

public class SelfCenter_ShouHou_Adapter extends YasiteAdapter {
	/**
	 * Starts empty, so getCount returns 0 until setList supplies data. getList and setList share
	 * the reference rather than copying it.
	 */
	List<GetMeReturnsListEntity> objList = new ArrayList<>();
	
	
	public SelfCenter_ShouHou_Adapter(Context context) {
		super(context);
		setImageLoader();

	}
	

	public List<GetMeReturnsListEntity> getList() {
		return objList;
	}
	
	public void setList(List<GetMeReturnsListEntity> list){
		this.objList = list;
	}
	
	@Override
	public int getCount() {
		return objList.size();
	}
	
	@Override
	public GetMeReturnsListEntity getItem(int positon) {
		return objList.get(positon);
	}

	
	@Override
	public long getItemId(int positon) {
		// The id is just the row index, so ids shift when rows are inserted or removed.
		return positon;
	}
	@Override
	protected void setupChildViews(View convertView, YasiteAdapter.ViewHolder mViewHolder) {
		// This cast holds because setHolder returns a ViewHolderTest for this adapter.
		ViewHolderTest mViewHolderTest = (ViewHolderTest) mViewHolder;
		mViewHolderTest.self_center_shouhou_state_tv =(TextView) convertView.findViewById(R.id.self_center_shouhou_state_tv);
		mViewHolderTest.self_center_shouhou_item_yao_name = (TextView)convertView.findViewById(R.id.self_center_shouhou_item_yao_name);
		mViewHolderTest.self_center_shouhou_item_yao_price = (TextView)convertView.findViewById(R.id.self_center_shouhou_item_yao_price);
		mViewHolderTest.self_center_shouhou_item_yao_num = (TextView)convertView.findViewById(R.id.self_center_shouhou_item_yao_num);
		mViewHolderTest.self_center_shouhou_picture = (ImageView)convertView.findViewById(R.id.self_center_shouhou_picture);
	}

	@Override
	protected void setChildViewData(YasiteAdapter.ViewHolder mViewHolder, int position, Object obj) {
		// Only GetMeReturnsListEntity items are bound; anything else leaves the row's views
		// untouched.
		if(obj instanceof GetMeReturnsListEntity){
			GetMeReturnsListEntity dataEntity= (GetMeReturnsListEntity)obj;
			ViewHolderTest mViewHolderTest = (ViewHolderTest) mViewHolder;
			// Status is a string code from "0" to "9", each mapped to a Chinese label; for example
			// "0" shows 未处理 (unprocessed) and "9" shows 结束 (finished). A null status clears the
			// label.
			if(dataEntity.getStatus()!=null){
				if(dataEntity.getStatus().equals("0")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("未处理");
				}else if(dataEntity.getStatus().equals("1")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("已通过");
				}else if(dataEntity.getStatus().equals("2")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("未通过");
				}else if(dataEntity.getStatus().equals("3")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("验货通过");
				}else if(dataEntity.getStatus().equals("4")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("验货未通过");
				}else if(dataEntity.getStatus().equals("5")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("退款中");
				}else if(dataEntity.getStatus().equals("6")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("处理中");
				}else if(dataEntity.getStatus().equals("7")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("验货中");
				}else if(dataEntity.getStatus().equals("8")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("换货中");
				}else if(dataEntity.getStatus().equals("9")){
					mViewHolderTest.self_center_shouhou_state_tv.setText("结束");
				}
			}else{
				mViewHolderTest.self_center_shouhou_state_tv.setText("");
			}
			if(dataEntity.getName()!=null){
				mViewHolderTest.self_center_shouhou_item_yao_name.setText(dataEntity.getName());
			}else{
				mViewHolderTest.self_center_shouhou_item_yao_name.setText("");
			}
			
			if(dataEntity.getPrice()!=null){
				// The price gets a yuan-sign prefix, so "12.50" is shown as "¥12.50". A null price
				// clears the text.
				mViewHolderTest.self_center_shouhou_item_yao_price.setText("¥"+dataEntity.getPrice());
			}else{
				mViewHolderTest.self_center_shouhou_item_yao_price.setText("");
			}
			
			if(dataEntity.getQuantity()!=null){
				// The quantity gets an "x" prefix, so a quantity of "3" shows as "x3".
				mViewHolderTest.self_center_shouhou_item_yao_num.setText("x"+dataEntity.getQuantity());
			}else{
				mViewHolderTest.self_center_shouhou_item_yao_num.setText("");
			}
			
			if(dataEntity.getImg()!=null&&!dataEntity.getImg().equals("")){
				mImageLoader.displayImage("https://img.pharmacy.example/"+dataEntity.getImg(), mViewHolderTest.self_center_shouhou_picture, options);
			}else{
				mImageLoader.displayImage("drawable://2131231765",mViewHolderTest.self_center_shouhou_picture);
			}
					
		}
	}
	
	@Override
	protected YasiteAdapter.ViewHolder setHolder() {
		return new ViewHolderTest();
	}

	
	@Override
	protected void setLayoutResource(int position) {
		// Every position gets the same row layout.
		layoutId = R.layout.self_center_shouhou_item;
	}
	
	/**
	 * Keeps the five row views found in setupChildViews, so binding does not repeat findViewById.
	 */
	class ViewHolderTest extends YasiteAdapter.ViewHolder {
		private TextView self_center_shouhou_state_tv;
		private TextView self_center_shouhou_item_yao_name;
		private TextView self_center_shouhou_item_yao_price;
		private TextView self_center_shouhou_item_yao_num;
		private ImageView self_center_shouhou_picture;
	}
}
