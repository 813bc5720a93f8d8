/*
 * Lists membership cards with their number and points in a ListView, each row offering a bind
 * button. Tapping it runs a BindCardHandler, which sends the session id and that row's card number
 * through BindingHDCardModel and then either closes the activity on status "1" or shows the server
 * message.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DataEntity;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.model.BindingHDCardModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;

public class VipCardsAdapter extends BaseAdapter {
	private Activity context;
	private String sessionId;
	private ArrayList<DataEntity> list = new ArrayList<DataEntity>();
	private RegisterMobileEntity registerMobileEntity;
	private BindingHDCardModel bindingHDCardModel;

	public VipCardsAdapter(Activity context, String sessionId,
			ArrayList<DataEntity> list) {
		this.context = context;
		this.sessionId = sessionId;
		// Reads the caller's list directly in place of the empty default, so getCount and getView
		// see whatever that list holds at the time they run.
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
		return position;
	}

	@Override
	public View getView(final int position,View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Rows are inflated once and reused, and the holder stored as the tag spares repeated
		// findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.activity_bindvipcard_item,
					null);
			holder.viptitle_tv = (TextView) convertView.findViewById(R.id.viptitle_tv);
			holder.vipnum_tv = (TextView) convertView.findViewById(R.id.vipnum_tv);
			holder.jifen_sum = (TextView) convertView.findViewById(R.id.jifen_sum);
			holder.tobind_tv = (TextView) convertView.findViewById(R.id.tobind_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null or empty value sets empty text so a reused row never keeps the previous card's
		// number; points follow the same rule below.
		if (list.get(position).getMemcard()!=null&&!list.get(position).getMemcard().equals("")) {
			holder.vipnum_tv.setText(list.get(position).getMemcard());
		}else {
			holder.vipnum_tv.setText("");
		}
		if (list.get(position).getIntegral() != null&&!list.get(position).getIntegral().equals("")) {
			holder.jifen_sum.setText(list.get(position).getIntegral());
		}else {
			holder.jifen_sum.setText("");
		}
		// The listener is set again on each bind, so a reused row binds the position it now shows.
		holder.tobind_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new handler for each tap; it keeps this position, and doTask reads the card at
				// that index when it runs.
				new BindCardHandler(context, position).execute();
			}
		});
		return convertView;
	}
	class BindCardHandler extends HandlerHelp{
		int position;
		private RegisterMobileEntity registerMobileEntity;
		private BindingHDCardModel bindingHDCardModel;
		public BindCardHandler(Context context,int position) {
			super(context);
			this.position = position;
			// Each tap gets its own model. The response lands in this handler's
			// registerMobileEntity, which updateUI reads.
			bindingHDCardModel = new BindingHDCardModel(context);
		}

		@Override
		public void updateUI() {
			// A null result shows nothing; status "1" ends the activity and any other code shows
			// the message.
			if (registerMobileEntity != null) {
				if (registerMobileEntity.getStatusCode().equals("1")) {
					context.finish();
				}else {
					ActivityUtil.showToast(context, registerMobileEntity.getMessage());
				}
				
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			registerMobileEntity = bindingHDCardModel.RequestBindingHDCard(sessionId,list.get(position).getMemcard());
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
			
		}

	}
	class ViewHolder {
		private TextView viptitle_tv, vipnum_tv, jifen_sum, tobind_tv;
	}
}
