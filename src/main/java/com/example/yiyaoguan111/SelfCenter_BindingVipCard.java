/*
 * Lists membership cards the user can bind, using a session id and card list passed as intent
 * extras by upActivity and shown through a VipCardsAdapter. Both the back button and the "忽略"
 * title action simply close the screen.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.VipCardsAdapter;
import com.example.yiyaoguan111.entity.DataEntity;
import com.example.yiyaoguan111.util.LOG;

import java.util.ArrayList;

/**
 * 绑定会员卡列表
 */
public class SelfCenter_BindingVipCard extends BaseNewActivity implements View.OnClickListener{

	private ListView mCardList;
	private String sessionId;
	private VipCardsAdapter adapter;
	private ArrayList<DataEntity> cardsList = new ArrayList<DataEntity>();
	/** 标题栏 */
	private TextView title_center_tv;
	private ImageButton title_left_ib;
	private TextView title_right_share;

	@Override
	public void setupView() {
		if(getIntent()!=null){
			Bundle extras = getIntent().getExtras();
			// Read from the extras bundle that upActivity fills.
			sessionId = extras.getString("sessionId");
			// Logs only whether a session id arrived, never its value.
			LOG.i("绑定会员卡：=========", sessionId != null ? "sessionId received" : "sessionId missing");
			// The list comes back as a Serializable and is cast to ArrayList<DataEntity>. If the
			// extra is missing, this yields null.
			cardsList = (ArrayList<DataEntity>) getIntent().getSerializableExtra("list");
		}
		mCardList = getListView(R.id.vipcard_list);

		title_center_tv = getTextView(R.id.title_center_tv);
		title_center_tv.setText("绑定会员卡");
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_left_ib.setOnClickListener(this);
		title_right_share= getTextView(R.id.title_right_share);
		title_right_share.setOnClickListener(this);
		title_right_share.setText("忽略");
		title_right_share.setVisibility(View.VISIBLE);

		// The adapter is built only for a non-empty list; otherwise setAdapter receives null and
		// the list view stays empty.
		if(cardsList!=null && cardsList.size()>0){
			adapter = new VipCardsAdapter(this, sessionId, cardsList);
		}
		mCardList.setAdapter(adapter);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_bingvipcard);
	}
	@Override
	public void setModel() {
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_ib:// 左返回
			finish();
			break;
		case R.id.title_right_share:// 忽略
			// "忽略" leaves without binding, the same as going back.
			finish();
			break;

		default:
			break;
		}
	}
	/*startActivity*/
	public static void upActivity(Activity activity,String sessionId,ArrayList<DataEntity>dataEntities){
		Intent intent = new Intent(activity, SelfCenter_BindingVipCard.class);
		// These keys must match the ones read in setupView.
		intent.putExtra("sessionId", sessionId);
		intent.putExtra("list",dataEntities);
		activity.startActivity(intent);
	}

}
