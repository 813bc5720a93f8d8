/*
 * Lists delivery time slots and highlights the one already chosen for either today or tomorrow.
 * The isToday flag decides whether todaySelectDate or tomorrowSelectDate is the selection. getView
 * copies that value into selectDate for each row and marks a row when its getDate() or
 * getDateStr() equals it. Only setDispatchTimeModels refreshes the list itself; the other setters
 * take effect on the next getView.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.model.DispatchTimeModel;

import java.util.ArrayList;
import java.util.List;

public class DispatchTimeAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Chooses which stored selection marks a row: true uses todaySelectDate, false uses
	 * tomorrowSelectDate.
	 */
	private boolean isToday;
	private List<DispatchTimeModel>dispatchTimeModels=new ArrayList<DispatchTimeModel>();
	private String todaySelectDate;
	private String tomorrowSelectDate;
	/**
	 * Rewritten from isToday on every getView call, so it holds the selection for the row being
	 * drawn.
	 */
	private String selectDate;
	/**
	 * Starts with an empty slot list and no selections, so no row is marked until they are set.
	 */
	public DispatchTimeAdapter(Context context) {
		super();
		this.context = context;
	}
	
	public DispatchTimeAdapter(List<DispatchTimeModel>dispatchTimeModels,
			 Context context,boolean isToday,String todaySelectDate,String tomorrowSelectDate) {
		super();
		this.dispatchTimeModels = dispatchTimeModels;
		this.context = context;
		this.isToday=isToday;
		this.todaySelectDate=todaySelectDate;
		this.tomorrowSelectDate=tomorrowSelectDate;
	}
	
	public List<DispatchTimeModel> getDispatchTimeModels() {
		return dispatchTimeModels;
	}

	/**
	 * Swaps the list and calls notifyDataSetChanged, so the view redraws with the new slots.
	 */
	public void setDispatchTimeModels(List<DispatchTimeModel> dispatchTimeModels) {
		this.dispatchTimeModels = dispatchTimeModels;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dispatchTimeModels.size();
	}

	@Override
	public Object getItem(int position) {
		return dispatchTimeModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	
	public boolean isToday() {
		return isToday;
	}

	public void setToday(boolean isToday) {
		this.isToday = isToday;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		
		final ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder();
			view = View.inflate(context, R.layout.activity_dispatch_time_item, null);
			holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
			holder.tv_yunfei=(TextView)view.findViewById(R.id.tv_yunfei);
			holder.dispatch_time_box=(ImageView)view.findViewById(R.id.dispatch_time_box);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		 // Shows the slot's getDate() text; that value must not be null, because equals is also
		 // called on it below.
		 holder.tv_time.setText(dispatchTimeModels.get(position).getDate());
		 if(isToday){
			 selectDate=todaySelectDate;
		 }else{
			 selectDate=tomorrowSelectDate;
		 }
		 // A row matches on either field: with isToday true and todaySelectDate equal to a slot's
		 // getDateStr(), that row shows the box and blue text.
		 if(dispatchTimeModels.get(position).getDate().equals(selectDate)||dispatchTimeModels.get(position).getDateStr().equals(selectDate)){
			 holder.dispatch_time_box.setVisibility(View.VISIBLE);
			 holder.tv_time.setTextColor(ContextCompat.getColor(context,R.color.new_new_blue));
		      holder.tv_yunfei.setTextColor(ContextCompat.getColor(context,R.color.new_new_blue));
		 }else{
			 holder.dispatch_time_box.setVisibility(View.INVISIBLE);
			 holder.tv_time.setTextColor(ContextCompat.getColor(context,R.color.grey_333333));
		     holder.tv_yunfei.setTextColor(ContextCompat.getColor(context,R.color.grey_333333));
		 }
		return view;
	}

	class ViewHolder {
		private TextView tv_time;
		private TextView tv_yunfei;
		private ImageView dispatch_time_box;
	}

	public String getTodaySelectDate() {
		return todaySelectDate;
	}

	/**
	 * Stores the value only; visible rows show it after the list is refreshed.
	 */
	public void setTodaySelectDate(String todaySelectDate) {
		this.todaySelectDate = todaySelectDate;
	}

	public String getTomorrowSelectDate() {
		return tomorrowSelectDate;
	}

	public void setTomorrowSelectDate(String tomorrowSelectDate) {
		this.tomorrowSelectDate = tomorrowSelectDate;
	}
	

}
