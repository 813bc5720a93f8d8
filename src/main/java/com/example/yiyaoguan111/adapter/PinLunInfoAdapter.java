/*
 * Shows a list of product reviews, with one row per review entity. Each row gets the reviewer
 * name, the creation time, a star rating derived from the review's score, the comment text, and an
 * optional grid of attached images. The base adapter is given the row layout, a holder from
 * setHolder, view lookup in setupChildViews and data binding in setChildViewData. setChildViewData
 * reads the holder fields that setupChildViews filled, so it needs a holder that has already been
 * through view lookup. Tapping an image in a row's grid opens ShangpinLunActivity with all of that
 * review's image addresses and the tapped image's 1-based position.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangpinLunActivity;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceListEntity;
import com.example.yiyaoguan111.view.CircleImageView;
import com.example.yiyaoguan111.view.MyGridView;
import com.example.yiyaoguan111.view.RatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PinLunInfoAdapter extends YasiteAdapter {

	private Context context;

	/**
	 * Backing rows for getCount and getItem. setList replaces this reference, and a null list
	 * would make getCount throw.
	 */
	List<GetPingLunAjaxURIServiceListEntity> list = new ArrayList<GetPingLunAjaxURIServiceListEntity>();

	public PinLunInfoAdapter(Context context) {
		super(context);
        this.context = context;
	}


	public List<GetPingLunAjaxURIServiceListEntity> getList() {
		return list;
	}

	/**
	 * Stores the caller's list object itself, so getList returns that same object rather than a
	 * copy.
	 */
	public void setList(List<GetPingLunAjaxURIServiceListEntity> list) {
		this.list = list;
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
		// The row id is just the position, so ids move when rows are inserted or removed.
		return position;
	}





	@Override
	protected void setupChildViews(View convertView, ViewHolder holder) {
		// Runs for a newly inflated row and caches each child view in the holder, so binding needs
		// no repeated findViewById calls.
		ViewHolderShangPin temp = (ViewHolderShangPin) holder;
		temp.headimage = (CircleImageView) convertView
				.findViewById(R.id.headimage);
		temp.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		temp.tv_create_time = (TextView) convertView
				.findViewById(R.id.tv_create_time);
		temp.rb_star = (RatingBar) convertView.findViewById(R.id.rb_star);
		temp.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
		temp.iv_gridview = (MyGridView) convertView
				.findViewById(R.id.iv_gridview);
	}

	@Override
	protected void setChildViewData(ViewHolder holder, int position, Object obj) {
		// Objects of any other type leave the row's views as they were.
		if (obj instanceof GetPingLunAjaxURIServiceListEntity) {
			final GetPingLunAjaxURIServiceListEntity o = (GetPingLunAjaxURIServiceListEntity)obj;
			ViewHolderShangPin temp = (ViewHolderShangPin) holder;
			// A new list on every bind, so each grid adapter owns the addresses of this review
			// only.
			final List<String> url_list = new ArrayList<String>();
			temp.tv_name.setText(o.getUser_name());
			temp.tv_create_time.setText(o.getCreate_time());
			// Score is mapped to 2..5 stars
			float star = (float) Math.ceil(Float.parseFloat(o.getSum_fraction())/4);
			// Example: a sum_fraction of "13" gives ceil(3.25) = 4 stars, "5" gives 2 after the
			// lower clamp, and "24" gives 6, which clamps to 5. The score must be numeric text or
			// parseFloat throws.
			if (star < 2) {
				star = 2;
			}
			if (star > 5) {
				star = 5;
			}
			temp.rb_star.setStar(star);
			temp.tv_content.setText(o.getComment());
			// A null or empty urls string hides the grid completely.
			if (TextUtils.isEmpty(o.getUrls())) {
				temp.iv_gridview.setVisibility(View.GONE);
			}else{
				temp.iv_gridview.setVisibility(View.VISIBLE);
				final String _url[];
				// Comma-separated addresses are split, so "a.jpg,b.jpg" gives two grid cells. A
				// single address is wrapped as a one-element array, so _url is always set for the
				// click listener.
				if (o.getUrls().contains(",")) {
					 _url = o.getUrls().split(",");
					 url_list.addAll(Arrays.asList(_url));
					temp.iv_gridview.setAdapter(new PinLunAdapter(context)
							.setList(url_list));
				} else {
					_url = new String[1];
					 _url[0] = o.getUrls();
					 url_list.add(_url[0]);
					temp.iv_gridview.setAdapter(new PinLunAdapter(context)
							.setList(url_list));
				}

				// The listener captures this row's _url array. The grid position is zero-based and
				// is sent as 1-based text, so tapping the third image sends "3".
				temp.iv_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View v, int position,long id) {

							Intent intent = new Intent(context, ShangpinLunActivity.class);
							intent.putExtra("current", position + 1 + "");
							intent.putExtra("urls", _url);
							context.startActivity(intent);
					}
				});
			}

		}

	}

	@Override
	protected ViewHolder setHolder() {
		return new ViewHolderShangPin();
	}

	@Override
	protected void setLayoutResource(int position) {
		// Every position uses the same row layout.
		layoutId = R.layout.shangpin_info_pinglun_listview_item;
	}

	/**
	 * Caches the child views of one review row.
	 */
	class ViewHolderShangPin extends ViewHolder {
		private CircleImageView headimage;
		private TextView tv_name;
		private TextView tv_content;
		private TextView tv_create_time;
		private RatingBar rb_star;
		private MyGridView iv_gridview;
	}

}
