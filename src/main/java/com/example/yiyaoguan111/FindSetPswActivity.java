/*
 * Resets the account password for a phone number passed in by the previous screen. initView shows
 * the number as received, then keeps a normalized copy in mobile for every request. Tapping the
 * code text runs RegistHand to request an SMS code and starts a 60-second TimeCount on that text;
 * a failed reply cancels the countdown and restores the resend link. Btn validates the code and
 * both password fields in a fixed order. It then shows a wait dialog and runs SetRegistHand, whose
 * doTask reads the mobile, vcode and password fields that Btn just set. Status "10000" shows
 * success and hands control to SelfCenter_Login_Activity.upActivity. The eye buttons switch each
 * password field between masked and plain text.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.entity.ResetPwdEntity;
import com.example.yiyaoguan111.entity.ShortcutMobileEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.ResetPwdModel;
import com.example.yiyaoguan111.model.ShortcutMobileModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TimeCount;
import com.example.yiyaoguan111.util.WaitDialog;

public class FindSetPswActivity extends BaseNewActivity implements  View.OnClickListener {
	private ImageButton back,findsetpsw_pwd_guan,findsetpsw_psw_kai,
						findsetpsw_confirmpsw_guan,findsetpsw_confirmpsw_kai; 
	/**
	 * This placeholder is replaced by getIntent() in initView.
	 */
	private Intent intent=new Intent();
	private String mobile,password,toPsw,vcode;
	private EditText codr_ed,psw,topsw;
	private TextView title_text,coder_d;
	private View view_line1;//验证码倒计时期间隐藏的线
	private Button btn;
	private TimeCount timeCount;
	private ResetPwdModel model;
	private ResetPwdEntity entity;
	/**
	 * Shown in Btn just before the reset request; closed first thing in SetRegistHand.updateUI.
	 */
	private WaitDialog dialog=new WaitDialog(this);
	@Override
	public void setupView() {
		initView();	
	}
	private void initView(){
		//初始化
		intent=getIntent();
		findsetpsw_pwd_guan=getImageButton(R.id.findsetpsw_pwd_guan);
		findsetpsw_psw_kai=getImageButton(R.id.findsetpsw_psw_kai);
		findsetpsw_confirmpsw_guan=getImageButton(R.id.findsetpsw_confirmpsw_guan);
		findsetpsw_confirmpsw_kai=getImageButton(R.id.findsetpsw_confirmpsw_kai);
		mobile=intent.getStringExtra("phone");
		title_text=getTextView(R.id.findsetpsw_loginpsw_title_dialog);
		// The title uses the number exactly as passed in. The next line overwrites mobile with the
		// normalized form that both requests send.
		title_text.setText("我们已发送验证码至"+mobile);
		mobile=ActivityUtil.getMobileFrom344Format(mobile);
		codr_ed=getEdit(R.id.findsetpsw_loginpsw_codr);
		coder_d=getTextView(R.id.findsetpsw_loginpsw_codr_text);
		view_line1=findViewById(R.id.view_line1);
		psw=getEdit(R.id.findsetpsw_loginpsw_setpsw);
		topsw=getEdit(R.id.findsetpsw_loginpsw_tosetpsw);
		btn=getButton(R.id.findsetpsw_loginpsw_btn);
		back=getImageButton(R.id.findsetpsw_title_left_ib);
		coder_d.setOnClickListener(this);
		Onclik();
		// 60000 ms in 1000 ms steps gives about 60 ticks on coder_d. The divider line is hidden on
		// each tick and shown again when the countdown finishes.
		timeCount=new TimeCount(60000, 1000,coder_d,new TimeCount.CountDownTimerListener() {
			@Override
			public void onTick() {
				view_line1.setVisibility(View.GONE);
			}
			
			@Override
			public void onFinish() {
				view_line1.setVisibility(View.VISIBLE);
			}
		});
	}
	private void Onclik(){
		btn.setOnClickListener(this);
		back.setOnClickListener(this);
		findsetpsw_pwd_guan.setOnClickListener(this);
		findsetpsw_psw_kai.setOnClickListener(this);
		findsetpsw_confirmpsw_guan.setOnClickListener(this);
		findsetpsw_confirmpsw_kai.setOnClickListener(this);
	}
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setModel() {

	}
	
	class SetRegistHand extends HandlerHelp{

		public SetRegistHand(Context context) {
			super(context);
			model=new ResetPwdModel(context);
		}
		@Override
		public void doTask(Message msg) throws Exception {
			// The mobile and code are RSA-encrypted directly. The password is Base64-encoded first
			// and then RSA-encrypted.
			entity=model.RequestResetPwdInfo(ActivityUtil.encryptRSA(mobile),ActivityUtil.encryptRSA(
					vcode),ActivityUtil.encryptRSA(ActivityUtil.encryptBASE64(password)));
		}

		@Override
		public void updateUI() {
			// Closed before the branching, so the dialog goes away on success, on a server error
			// and on a null result.
			dialog.closeDialog();
			if(entity!=null){
			if(entity.getStatusCode().equals("10000")){
				ActivityUtil.showToast(context, "密码重置成功");
				SelfCenter_Login_Activity.upActivity(FindSetPswActivity.this);
			}else{
				ActivityUtil.showToast(context, entity.getMsg());
			}
			}else{
				ActivityUtil.showToast(context, "密码设置失败");
			}
			}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

	}
	/**
	 * Checks run in order and the first failure shows its toast and stops. The order is: empty
	 * code, empty password, spaces in the password, the checkPsw rule, a mismatched confirmation,
	 * then a code length other than 6. For example, matching valid passwords with code "12345"
	 * pass every earlier check and fail at the length test. The password is not trimmed, so stray
	 * spaces are caught by the replaceBlank comparison.
	 */
	private void Btn(){
		password=psw.getText().toString();
		vcode=codr_ed.getText().toString().trim();
		toPsw=topsw.getText().toString();
		KeyboardUtil.hideKeyboard(psw);
		if(vcode==null||(vcode.equals(""))){
			ActivityUtil.showToast(context, "请输入验证码");
		}else if(password==null||(password.equals(""))){
			ActivityUtil.showToast(context, "密码不能为空");
		}else if(!ActivityUtil.replaceBlank(password).equals(password)){
			ActivityUtil.showToast(context, "密码中不能包含空格");
		}else if(!ActivityUtil.checkPsw(password)){
			ActivityUtil.showToast(context, "密码应为8-20位大小写字母数字特殊字符组合");
		}else if(!toPsw.equals(password)){
			ActivityUtil.showToast(context, "两次密码不一致");
		}else if(vcode.length()!=6){
			ActivityUtil.showToast(context, "验证码不正确");
		}else{
			dialog.showDialog();
			new SetRegistHand(context).execute();
		}
		
	}
	
	
	/**
	 * 获取验证码
	 */
	class RegistHand extends HandlerHelp{
		
		ShortcutMobileEntity shortcutMobileEntity=null;
		ShortcutMobileModel shortcutMobileModel=null;
		public RegistHand(Context context) {
			super(context);
			shortcutMobileModel=new ShortcutMobileModel(context);
		}
		@Override
		public void doTask(Message msg) throws Exception {
			shortcutMobileEntity=shortcutMobileModel.RequestAddCouponInfo(mobile);
		}

		@Override
		public void updateUI() {
			// Only status "1" counts as success. Both failure branches undo the countdown that
			// onClick started: they cancel it, restore the resend text, re-enable the view and
			// show the divider again.
			if(shortcutMobileEntity!=null){
			if("1".equals(shortcutMobileEntity.getStatusCode())){
				ActivityUtil.showToast(context, "验证码即将下发到你手机");
			}else{
				timeCount.cancel();
				coder_d.setText("重发验证码");
				coder_d.setEnabled(true);
				view_line1.setVisibility(View.VISIBLE);
				ActivityUtil.showToast(context, "网络请求失败");
			}
			}else{
				timeCount.cancel();
				coder_d.setText("重发验证码");
				coder_d.setEnabled(true);
				view_line1.setVisibility(View.VISIBLE);
				ActivityUtil.showToast(context, "网络请求失败");
			}
			}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

	}				
	
	

	@Override
	public void setContent() {
		setContentView(R.layout.activity_findsetpsw);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.findsetpsw_title_left_ib:
			finish();
			break;
		case R.id.findsetpsw_pwd_guan:
			findsetpsw_pwd_guan.setVisibility(View.GONE);
			findsetpsw_psw_kai.setVisibility(View.VISIBLE);
			// HideReturnsTransformationMethod shows the password as plain text. The caret is then
			// set back to the end of the existing text.
			psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			Editable etext = psw.getText();
			Selection.setSelection(etext, etext.length());
			break;
		case R.id.findsetpsw_psw_kai:
			findsetpsw_psw_kai.setVisibility(View.GONE);
			findsetpsw_pwd_guan.setVisibility(View.VISIBLE);
			psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
			Editable etext1 = psw.getText();
			Selection.setSelection(etext1, etext1.length());
			break;
		// The same toggle pattern applies to the confirmation field; swapping which icon is
		// visible keeps exactly one of each pair shown.
		case R.id.findsetpsw_confirmpsw_kai:
			findsetpsw_confirmpsw_kai.setVisibility(View.GONE);
			findsetpsw_confirmpsw_guan.setVisibility(View.VISIBLE);
			topsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
			Editable etext3 = topsw.getText();
			Selection.setSelection(etext3, etext3.length());
			break;
		case R.id.findsetpsw_confirmpsw_guan:
			findsetpsw_confirmpsw_guan.setVisibility(View.GONE);
			findsetpsw_confirmpsw_kai.setVisibility(View.VISIBLE);
			topsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			Editable etext2 = topsw.getText();
			Selection.setSelection(etext2, etext2.length());
			break;
		case R.id.findsetpsw_loginpsw_codr_text://获取验证码 
			// The request and the countdown start together, so the link is disabled immediately;
			// RegistHand.updateUI cancels the countdown if the request fails.
			new RegistHand(context).execute();
			timeCount.start();
			break;
		case R.id.findsetpsw_loginpsw_btn:
			KeyboardUtil.hideKeyboard(v);
			Btn();
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Null-checked in case the timer was never created. Cancelling stops further ticks from
		// reaching this screen's views after it is destroyed.
		if(timeCount!=null)
			timeCount.cancel();
	}

}
