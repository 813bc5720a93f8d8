/*
 * Shows health category names in a list and highlights one selected row. The caller stores a
 * position with setSelectItem. getView compares each row's position with it: the selected row gets
 * a white background and blue text, and every other row gets a gray background and gray text. Each
 * row is inflated once and then reused through a ViewHolder kept in the view's tag.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetHealthCategoryListEntity;
import com.example.yiyaoguan111.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class GetHealthIndexAdapter extends BaseAdapter {
	private List<GetHealthCategoryListEntity> category = new ArrayList<GetHealthCategoryListEntity>();
	private Context context;
	/**
	 * -1 never equals a row position, so no row is highlighted until setSelectItem is called.
	 */
	private int selectItem = -1;
	
	
	
	public GetHealthIndexAdapter(Context context) {
		super();
		this.context = context;
	}

	public GetHealthIndexAdapter(List<GetHealthCategoryListEntity> category,
			Context context) {
		super();
		this.category = category;
		this.context = context;
	}

	public List<GetHealthCategoryListEntity> getCategory() {
		return category;
	}

	public void setCategory(List<GetHealthCategoryListEntity> category) {
		this.category = category;
	}

	@Override
	public int getCount() {
		return category.size();
	}

	@Override
	public Object getItem(int position) {
		return category.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Only records the position and does not redraw anything. Rows show the new highlight the next
	 * time getView runs for them.
	 */
	public void setSelectItem(int position){
		selectItem = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view = convertView;
		// A new row is inflated and its holder attached with setTag. A recycled row gets its
		// holder back from the tag, so findViewById runs once per row view.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view = View.inflate(context, R.layout.activity_gethealth_left_item, null);
			viewHolder.name = (TextView) view.findViewById(R.id.health_left_name);
			view.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// A null or empty name sets "" explicitly, so a recycled row cannot keep the name of the
		// category it showed before.
		if (category.get(position).getCategory_name() != null && !category.get(position).getCategory_name().equals("")) {
			LOG.i("adapter------name", category.get(position).getCategory_name());
			viewHolder.name.setText(category.get(position).getCategory_name());
		}else {
			LOG.i("adapter------name", "为空");
			viewHolder.name.setText("");
		}

		// Both branches set the background and the text color. A recycled row could otherwise keep
		// the highlight of the position it showed before.
		if (position == selectItem) {
			view.setBackgroundResource(R.color.white);
			viewHolder.name.setTextColor(context.getResources().getColor(R.color.textblue));
		}else {
			view.setBackgroundResource(R.color.newgray);
			viewHolder.name.setTextColor(context.getResources().getColor(R.color.textgray));
		}

		return view;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	class ViewHolder{
		private TextView name;
	}

	public int getSelectItem() {
		return selectItem;
	}
}
