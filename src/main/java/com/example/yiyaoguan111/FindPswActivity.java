/*
 * Lets the user type a phone number and checks it locally before asking the server to verify it
 * for a password reset. findNext normalizes the input into the mobile field, rejects empty or
 * malformed numbers with a toast, then runs RegistHand and disables the button. RegistHand's
 * doTask stores the reply in verifyEntity, and its updateUI reads that field. Only status code
 * "20007" moves on to FindSetPswActivity. Any other reply, or none, re-enables the button and
 * shows a message.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.yiyaoguan111.entity.VerifyEntity;
import com.example.yiyaoguan111.model.VerifyModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;

public class FindPswActivity extends BaseNewActivity implements  View.OnClickListener {
	private ImageButton back;
	private Button find_btn;
	private EditText phone;
	private String mobile="";
	private VerifyEntity verifyEntity;
	private VerifyModel verifyModel;
	@Override
	public void setupView() {
		initView();
	}
	private void initView(){
		back=getImageButton(R.id.findpsw_title_left_ib);
		phone=getEdit(R.id.find__psw_phone_ed);
		find_btn=getButton(R.id.findpsw_btn);
		Onclik();
	}
	private void Onclik(){
		back.setOnClickListener(this);
		find_btn.setOnClickListener(this);
	}
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setModel() {
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_findpsw);
	}
	
	/**
	 * The constructor also creates the shared verifyModel, so a model exists before doTask uses
	 * it. doTask reads the mobile field, so findNext must set that field before execute is called.
	 */
	class RegistHand extends HandlerHelp{

		public RegistHand(Context context) {
			super(context);
			verifyModel=new VerifyModel(context);
		}
		@Override
		public void doTask(Message msg) throws Exception {
			verifyEntity=verifyModel.RequestVerifyInfo(mobile);
		}

		@Override
		public void updateUI() {

			// A null entity means doTask produced no result, and the generic network-failure toast
			// is shown.
			if(verifyEntity!=null){
			if("20007".equals(verifyEntity.getStatusCode())){
				Intent intent=new Intent(context, FindSetPswActivity.class);
				// Passes the trimmed raw input, not the normalized mobile; the next screen
				// displays it and then normalizes it again itself.
				intent.putExtra("phone", phone.getText().toString().trim());
				startActivity(intent);
				finish();
			}else{
				// Re-enabling here undoes the disable done in findNext, so the user can retry
				// after a rejected number.
				find_btn.setEnabled(true);
				ActivityUtil.showToast(context, verifyEntity.getMessage());
			}
			}else{
				find_btn.setEnabled(true);
				ActivityUtil.showToast(context, "网络请求失败");
			}
			}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

	}
	private void findNext(){

		// Stored in a field rather than a local because RegistHand.doTask reads mobile later.
		mobile=ActivityUtil.getMobileFrom344Format(phone.getText().toString().trim());

		if(mobile.equals("")){
			ActivityUtil.showToast(context, "手机号码不能为空");
		}else if(ActivityUtil.isMobileNO(mobile)){
			new RegistHand(context).execute();
			// Disabled so a second tap cannot start another request while one is pending; only the
			// failure branches of updateUI turn it back on.
			find_btn.setEnabled(false);
		}else{
			ActivityUtil.showToast(context, "手机号码格式不正确");
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.findpsw_btn:
			findNext();
			break;
		case R.id.findpsw_title_left_ib:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event finishes the screen; repeated events from a held key fall
		// through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
