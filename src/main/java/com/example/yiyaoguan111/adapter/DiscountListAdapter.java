/*
 * Shows a list of discount texts in an AdapterView, one trimmed string per row, reusing row views
 * through a ViewHolder tag.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends BaseAdapter {
	private Context context;
	private List<String> discountList=new ArrayList<String>();
	public DiscountListAdapter(Context context) {
		super();
		this.context = context;
	}
	
	public List<String> getDiscountList() {
		return discountList;
	}
	/**
	 * Replaces the list without calling notifyDataSetChanged, so the caller must refresh the view;
	 * the list must not be null, since getCount reads its size.
	 */
	public void setDiscountList(List<String> discountList) {
		this.discountList = discountList;
	}

	@Override
	public int getCount() {
		return getDiscountList().size();
	}

	@Override
	public Object getItem(int position) {
		return getDiscountList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		// Inflates discount_item only when nothing is recycled and caches its title view in the
		// tag.
		if (convertView == null) {
			holder = new ViewHolder();
			view = View.inflate(context, R.layout.discount_item, null);
			holder.discount_title=(TextView) view.findViewById(R.id.discount_title);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Null or empty entries show blank text so a recycled row drops its old title; other
		// entries are trimmed of leading and trailing whitespace.
		if(getDiscountList().get(position)!=null&&!getDiscountList().get(position).equals("")){
			holder.discount_title.setText(getDiscountList().get(position).trim());
		}else{
			holder.discount_title.setText("");
		}
		return view;
	}
	
	
	class ViewHolder{
		private TextView discount_title;
	}

}
