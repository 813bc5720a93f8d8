/*
 * Shows a list of search categories in which each row has a first-level name in a text view and a
 * nested non-scrolling grid of second-level entries. It fits the YasiteAdapter template: setHolder
 * creates the holder, setupChildViews looks up the two views, setChildViewData fills them for each
 * row, and setLayoutResource names the row layout. The nested grid gets a new
 * SearchGridViewAdapter on every bind. The shared adapter field keeps only the adapter from the
 * most recent bind.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.SearchCategorypListEntity;
import com.example.yiyaoguan111.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends YasiteAdapter {

	List<SearchCategorypListEntity> oblist=new ArrayList<SearchCategorypListEntity>();

	public List<SearchCategorypListEntity> getOblist() {
		return oblist;
	}
	public void setOblist(List<SearchCategorypListEntity> oblist) {
		this.oblist = oblist;
	}


	/**
	 * A null list keeps the empty default, so getCount returns 0 instead of failing. The activity
	 * passed on to the nested grids is taken from the context only when the context is an
	 * Activity.
	 */
	public SearchListAdapter(Context context, List<SearchCategorypListEntity> oblist) {
		super(context);
		setImageLoader();
		if (oblist != null) {
			this.oblist = oblist;
		}
		if (context instanceof Activity) {
			mActivity = (Activity) context;
		}
	}
	/**
	 * Leaves oblist as the empty default, so rows appear only after setOblist supplies data.
	 */
	public SearchListAdapter(Context context,Activity activity) {
		super(context);
		setImageLoader();
		mActivity=activity;
	}

	@Override
	public int getCount() {
		return oblist.size();
	}

	@Override
	public Object getItem(int position) {
		return oblist.get(position);
	}


	class ViewHolderItem extends  ViewHolder {
		private TextView list_item_tv;		//一级赛选

		private NoScrollGridView list_item_gv;//二级赛选

	}
	private SearchGridViewAdapter adapter;
	private Activity mActivity;
	@Override
	protected void setupChildViews(View v, ViewHolder mViewHolder) {
		ViewHolderItem mHolderItem = (ViewHolderItem) mViewHolder;

		mHolderItem.list_item_tv = (TextView)v.findViewById(R.id.list_item_tv);
		mHolderItem.list_item_gv = (NoScrollGridView)v.findViewById(R.id.list_item_gv);

	}

	@Override
	protected void setChildViewData(ViewHolder mViewHolder, int position, Object obj) {
		if(obj instanceof SearchCategorypListEntity) {
			SearchCategorypListEntity entry = (SearchCategorypListEntity) obj;
			ViewHolderItem mHolderItem = (ViewHolderItem) mViewHolder;

			// A null name is shown as blank text, so a recycled row does not keep the name from
			// its previous category.
			if (entry.getName() != null) {
				mHolderItem.list_item_tv.setText(entry.getName());
			}else {
				mHolderItem.list_item_tv.setText("");
			}


			// The grid adapter is rebuilt on each bind from this category's big list. The field is
			// overwritten each time, so it refers only to the last row bound.
			if(entry.getBigList()!=null) {
		    	adapter = new SearchGridViewAdapter(context,mActivity);
		    	adapter.setList(entry.getBigList());
		    	mHolderItem.list_item_gv.setAdapter(adapter);
		    	adapter.notifyDataSetChanged();
			} else {
				// Clearing the adapter stops a recycled row from showing another category's
				// entries when this one has no sub-list.
				mHolderItem.list_item_gv.setAdapter(null);
			}

		}

	}

	@Override
	protected ViewHolder setHolder() {
		return new ViewHolderItem();
	}

	@Override
	protected void setLayoutResource(int position) {

		// Every position uses the same row layout.
		layoutId = R.layout.sousuo_list_item ;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

}
