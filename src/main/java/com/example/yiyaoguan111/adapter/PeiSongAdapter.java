/*
 * Renders the delivery options at checkout: a selection box, a name with a trailing icon, a
 * description or a store name and address, and the delivery fee. Each row is styled in two passes.
 * The first sets defaults from the entry's isflag: "0" unavailable, "1" selected, anything else
 * unselected. The second sets the box again from whether the entry's id equals deliveryId. The
 * list and the selected id come in through the three-argument constructor, and setDeliveryWayList
 * does not refresh the list itself.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DeliveryWayListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class PeiSongAdapter extends BaseAdapter {
	private Context context;
	private List<DeliveryWayListEntity> deliveryWayList = new ArrayList<DeliveryWayListEntity>();
	/**
	 * Id of the chosen delivery option; null is turned into an empty string at the first bind, so
	 * no row matches it.
	 */
	private String deliveryId;
	/**
	 * When the selected id equals this value, rows are styled by isflag only, as the last branches
	 * do.
	 */
	private String HDID = "3";

	public PeiSongAdapter(Context context) {
		this.context = context;
	}

	public PeiSongAdapter(List<DeliveryWayListEntity> deliveryWayList, Context context, String id) {
		super();
		this.deliveryWayList = deliveryWayList;
		this.context = context;
		this.deliveryId = id;
	}

	public List<DeliveryWayListEntity> getDeliveryWayList() {
		return deliveryWayList;
	}

	public void setDeliveryWayList(List<DeliveryWayListEntity> deliveryWayList) {
		this.deliveryWayList = deliveryWayList;
	}

	@Override
	public int getCount() {
		return deliveryWayList.size();
	}

	@Override
	public Object getItem(int position) {
		return deliveryWayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.activity_jiusuan_peisong_item, null);
			viewHolder.peisong_iamgeview_box = (ImageView) convertView.findViewById(R.id.peisong_iamgeview_box);
			viewHolder.peisong_text_name = (TextView) convertView.findViewById(R.id.peisong_text_name);
			viewHolder.peisong_text_content = (TextView) convertView.findViewById(R.id.peisong_text_content);
			viewHolder.peisong_money = (TextView) convertView.findViewById(R.id.peisong_money);
			viewHolder.peisong_text_content2 = (TextView) convertView.findViewById(R.id.peisong_text_content2);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// isflag "0" hides the box, shows the unavailable icon, greys the fee and makes the row
		// focusable; the other two branches show a box, use the fee colour and the recommendation
		// icon, and clear focusability on recycled rows.
		if (deliveryWayList.get(position).getIsflag().equals("0")) {
			Drawable drawable = context.getResources().getDrawable(R.drawable.unavailable);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			viewHolder.peisong_text_name.setCompoundDrawables(null, null, drawable, null);
			viewHolder.peisong_iamgeview_box.setVisibility(View.INVISIBLE);
			viewHolder.peisong_money.setTextColor(context.getResources().getColor(R.color.text_unavailable_selector));
			convertView.setFocusable(true);
		} else if (deliveryWayList.get(position).getIsflag().equals("1")) {
			viewHolder.peisong_iamgeview_box.setVisibility(View.VISIBLE);
			viewHolder.peisong_iamgeview_box.setImageResource(R.drawable.shopgoods_selected);
			viewHolder.peisong_money.setTextColor(context.getResources().getColor(R.color.shopping_car_group_price));
			Drawable drawable = context.getResources().getDrawable(R.drawable.peisong_tuijian);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			viewHolder.peisong_text_name.setCompoundDrawables(null, null, drawable, null);
			convertView.setFocusable(false);
		} else {
			viewHolder.peisong_iamgeview_box.setVisibility(View.VISIBLE);
			viewHolder.peisong_iamgeview_box.setImageResource(R.drawable.shopgoods_unselected);
			viewHolder.peisong_money.setTextColor(context.getResources().getColor(R.color.shopping_car_group_price));
			Drawable drawable = context.getResources().getDrawable(R.drawable.peisong_tuijian);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			viewHolder.peisong_text_name.setCompoundDrawables(null, null, drawable, null);
			convertView.setFocusable(false);
		}

		if (deliveryId == null) {
			deliveryId = "";
		}
		// Example: deliveryId "2": the row whose id is "2" gets a visible selected box even if its
		// isflag is "0"; any other row with isflag "1" has its selected box from the first pass
		// turned to unselected, and an isflag "0" row stays hidden.
		if (deliveryId.equals(deliveryWayList.get(position).getId())) {
			viewHolder.peisong_iamgeview_box.setVisibility(View.VISIBLE);
			viewHolder.peisong_iamgeview_box.setImageResource(R.drawable.shopgoods_selected);
		} else if (deliveryId.equals(HDID)) {
			if (deliveryWayList.get(position).getIsflag().equals("1")) {
				viewHolder.peisong_iamgeview_box.setVisibility(View.VISIBLE);
				viewHolder.peisong_iamgeview_box.setImageResource(R.drawable.shopgoods_unselected);
			} else if (deliveryWayList.get(position).getIsflag().equals("0")) {
				viewHolder.peisong_iamgeview_box.setVisibility(View.INVISIBLE);
			}
		} else if (deliveryWayList.get(position).getIsflag().equals("1")) {
			viewHolder.peisong_iamgeview_box.setVisibility(View.VISIBLE);
			viewHolder.peisong_iamgeview_box.setImageResource(R.drawable.shopgoods_unselected);
		} else if (deliveryWayList.get(position).getIsflag().equals("0")) {
			viewHolder.peisong_iamgeview_box.setVisibility(View.INVISIBLE);
		}
		// Empty names and descriptions clear the text on a reused view.
		if (!TextUtils.isEmpty(deliveryWayList.get(position).getName())) {
			viewHolder.peisong_text_name.setText(deliveryWayList.get(position).getName());
		} else {
			viewHolder.peisong_text_name.setText("");
		}
		// Entries with id "5" show the organisation short name and a second line with the address;
		// all others show their intro text and hide the second line.
		if (!deliveryWayList.get(position).getId().equals("5")) {
			if (!TextUtils.isEmpty(deliveryWayList.get(position).getInstro())) {
				viewHolder.peisong_text_content.setText(deliveryWayList.get(position).getInstro());
			} else {
				viewHolder.peisong_text_content.setText("");
			}
			viewHolder.peisong_text_content2.setVisibility(View.GONE);
		} else {
			if (!TextUtils.isEmpty(deliveryWayList.get(position).getOrg_short_name())) {
				viewHolder.peisong_text_content.setText(deliveryWayList.get(position).getOrg_short_name());
			}
			if (!TextUtils.isEmpty(deliveryWayList.get(position).getOrg_short_name())) {
				viewHolder.peisong_text_content.setText(deliveryWayList.get(position).getOrg_short_name());
			} else {
				viewHolder.peisong_text_content.setText("");
			}
			viewHolder.peisong_text_content2.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(deliveryWayList.get(position).getAddress())) {
				viewHolder.peisong_text_content2.setText(deliveryWayList.get(position).getAddress());
			} else {
				viewHolder.peisong_text_content2.setText("");
			}
		}

		// Example: "8" gives "￥8" (full-width sign). Index 0..1 is drawn at 14sp and 1..2 at 20sp.
		// With no price, the text is cleared.
		if (!TextUtils.isEmpty(deliveryWayList.get(position).getDeliveryPrice())) {
			// The fullwidth sign keeps the fee index offset at one, as in the other price fields.
			SpannableString spannableString = new SpannableString("￥" + deliveryWayList.get(position).getDeliveryPrice());
			spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 14)), 0, 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 20)), 1,
					deliveryWayList.get(position).getDeliveryPrice().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.peisong_money.setText(spannableString);
		} else {
			viewHolder.peisong_money.setText("");
		}
		return convertView;
	}

	class ViewHolder {
		private ImageView peisong_iamgeview_box;
		private TextView peisong_text_name;
		private TextView peisong_text_content;
		private TextView peisong_money;
		private TextView peisong_text_content2;
	}
}
