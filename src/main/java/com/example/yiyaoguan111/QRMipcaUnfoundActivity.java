/*
 * Shows a "not found" screen with the right title button hidden. The back button finishes the
 * activity. The go-home text is passed to checkLogin, after which toLogin builds a
 * WangYiChatManager whose callback ignores its Boolean result.
 */
package com.example.yiyaoguan111;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QRMipcaUnfoundActivity extends BaseNewActivity implements View.OnClickListener, ILogin{
	@Override
	public void setModel() {
		
	}

	private ImageButton title_left_ib;
	private ImageButton title_right_ib;
	private TextView title_center_tv;
	private TextView erweima_text_gohome;
	
	@Override
	public void setContent() {
		setContentView(R.layout.activity_capture_unfound);
	}
	

	
	/**
	 * 初始化布局
	 */
	@Override
	public void setupView() {
		initView();
	}
	
	private void initView(){
		//标题
		title_center_tv = getTextView(R.id.title_center_tv);
		title_center_tv.setText("未找到");
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_right_ib = getImageButton(R.id.title_right_ib);
		erweima_text_gohome = getTextView(R.id.erweima_text_gohome);
		title_right_ib.setVisibility(View.GONE);
		
		// Listeners are attached only after all the views above are assigned.
		setOnclick();		
	}
	
	private void setOnclick(){
		title_left_ib.setOnClickListener(this);
		erweima_text_gohome.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if(id==R.id.title_left_ib){
			finish();
		}else if(id==R.id.erweima_text_gohome){
			// Go-home does no work here; for this id the action happens in toLogin.
			checkLogin(view);
		}
	}

	@Override
	public void toLogin(View view, int pos) {
		if(view.getId()==R.id.erweima_text_gohome){
			// Builds the chat manager for this activity; the callback returns null and does
			// nothing with the Boolean it receives.
			new WangYiChatManager.Builder(getActivity())
					.build(new Function1<Boolean, Unit>() {
						@Override
						public Unit invoke(Boolean aBoolean) {
							return null;
						}
					});
		}
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}
}
