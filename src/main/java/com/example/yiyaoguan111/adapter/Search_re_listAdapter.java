/*
 * Shows search terms, each as one text label on a rounded background, from a list that may hold
 * either Search_Re_ListEntity objects or plain strings. It follows the same YasiteAdapter template
 * of creating the holder, looking up the label and filling it for each row.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.Search_Re_ListEntity;

import java.util.List;

public class Search_re_listAdapter<T> extends YasiteAdapter {
	private List<T> mList;


	/**
	 * The list is kept by reference, and getmList returns that same object, so changes made
	 * through it appear after the next data-set refresh.
	 */
	public Search_re_listAdapter(Context context,List<T> mList) {
		super(context);
		this.mList=mList;
	}
	public List<T> getmList() {
		return mList;
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	class ViewHoderSearch extends ViewHolder {
		private TextView name;
	}

	@Override
	protected void setupChildViews(View v, ViewHolder mViewHolder) {
		ViewHoderSearch mViewHoderSearch = (ViewHoderSearch) mViewHolder;
		mViewHoderSearch.name=(TextView)v.findViewById(R.id.item_search_item_text);
	}

	@Override
	protected void setChildViewData(ViewHolder mViewHolder,int position, Object obj) {
		ViewHoderSearch mViewHoderSearch = (ViewHoderSearch) mViewHolder;

		// The background is applied on every bind, whatever the item's type.
		mViewHoderSearch.name.setBackgroundResource(R.drawable.shape_search_back);
		if(obj instanceof Search_Re_ListEntity) {
			Search_Re_ListEntity mSRL = (Search_Re_ListEntity) obj;
			// A null name, or an item that is neither an entity nor a String, leaves the label's
			// text as it was.
			if(mSRL.getHot_search_words_name()!=null) {
				mViewHoderSearch.name.setText(mSRL.getHot_search_words_name());
			}
		}else if(obj instanceof String){
			String s=(String)obj;
			mViewHoderSearch.name.setText(s);
		}
	}

	@Override
	protected ViewHolder setHolder() {
		return new ViewHoderSearch();
	}

	@Override
	protected void setLayoutResource(int position) {
		layoutId = R.layout.item_search_re;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


}
