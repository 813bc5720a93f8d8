/*
 * Binds a phone number to the account whose "uid" arrives in the launching intent, using an SMS
 * code. The send-code button is enabled only while the phone field passes
 * ActivityUtil.isMobileNOFor344Style. Tapping it runs GetMsgHandel, and a reply status of "1"
 * starts a 60-second countdown on that button. The confirm button checks the code and runs
 * BindingMobileHandler, which caches the session data and then opens ActivityRegistOk or posts a
 * CouponEvent. The handlers share state through activity fields: userName and vcode are set before
 * a handler runs, and each updateUI reads the entity field that its doTask assigns.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.DataEntity;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.entity.ShortcutMobileEntity;
import com.example.yiyaoguan111.event.CouponEvent;
import com.example.yiyaoguan111.model.BindingMobileModel;
import com.example.yiyaoguan111.model.ShortcutMobileModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TimeCount;
import com.example.yiyaoguan111.util.WaitDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class WXVipCode_Activty extends BaseNewActivity implements View.OnClickListener {

	public Activity logActivity;
	private EditText bindingphone_et;
	private EditText confirmcode_et;
	private TextView bindphone_getcode_btn;
	private String userName;
	private BindingMobileModel bindingMobileModel;
	private ShortcutMobileModel shortcutMobileModel;
	private RegisterMobileEntity registerMobileEntity;
	private ShortcutMobileEntity shortcutMobileEntity;
	private ArrayList<DataEntity> cardList = new ArrayList<DataEntity>();
	private WaitDialog dialog;
	private TimeCount time;
	private String vcode;
	private View view_line;

	
	private String uid;
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_bindingphone);
	}

	@Override
	public void setupView() {
		logActivity = this;
		// A missing intent leaves uid empty; uid is later sent with the binding request.
		if(getIntent()!=null){
			uid = getIntent().getStringExtra("uid");
		}else{
			uid = "";
		}
		dialog = new WaitDialog(WXVipCode_Activty.this);
		getImageButton(R.id.findsetpsw_title_left_ib).setOnClickListener(this);
		bindingphone_et = getEdit(R.id.bindingphone_et);
		confirmcode_et = getEdit(R.id.confirmcode_et);
		view_line = findViewById(R.id.view_line);
		bindphone_getcode_btn = getTextView(R.id.bindphone_getcode_btn);
		bindphone_getcode_btn.setOnClickListener(this);
		getButton(R.id.wxLogin_btn).setOnClickListener(this);
		bindingphone_et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				bindphone_getcode_btn.setEnabled(ActivityUtil.isMobileNOFor344Style(s.toString()));
			}
		});
	}

	@Override
	public void setModel() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.findsetpsw_title_left_ib:
			finish();
			break;
		case R.id.bindphone_getcode_btn:
			ModelGetMsg();
			break;
		case R.id.wxLogin_btn:
			Btn();
			break;
		default:
			break;
		}
	}

	/**
	 * The code is checked before the phone. An empty code, then a code that is not exactly 6
	 * characters, are each reported, and only then is an empty phone number reported.
	 */
	private void Btn() {
	    userName = ActivityUtil.getMobileFrom344Format(bindingphone_et.getText().toString().trim());
		vcode = confirmcode_et.getText().toString().trim();
		if (TextUtils.isEmpty(vcode)) {
			ActivityUtil.showToast(context, "请输入验证码");
		}else if(vcode.length() != 6){
			ActivityUtil.showToast(context, "验证码不正确");
		}else {
			if (TextUtils.isEmpty(userName)) {
				ActivityUtil.showToast(context, "手机号码为空");
			}else {
				// The wait dialog opened here is closed in BindingMobileHandler.updateUI, whatever
				// the result.
				dialog.showDialog();
				new BindingMobileHandler(context).execute();
			}
		}
	}

	/**
	 * Any earlier timer is cancelled first so two countdowns never drive the same button. The new
	 * timer (60000 ms total, 1000 ms ticks, so 60 ticks) is only created here; it starts in
	 * GetMsgHandel.updateUI on success.
	 */
	private void ModelGetMsg() {
		if (time != null) {
			time.cancel();
		}
		time = new TimeCount(60000, 1000, bindphone_getcode_btn,
				new TimeCount.CountDownTimerListener() {
					
					@Override
					public void onFinish() {
						view_line.setVisibility(View.VISIBLE);
					}
					
					@Override
					public void onTick() {
						view_line.setVisibility(View.GONE);
					}
				});
		// The raw text is validated first and converted with getMobileFrom344Format only if valid,
		// so the request always uses the converted number.
		userName = bindingphone_et.getText().toString().trim();
		if (ActivityUtil.isMobileNOFor344Style(userName)) {
			userName = ActivityUtil.getMobileFrom344Format(userName);
			new GetMsgHandel(logActivity).execute();
		} else {
			if (userName.equals("")) {
				ActivityUtil.showToast(context, "手机号码不能为空");
			} else {
				ActivityUtil.showToast(context, "手机号码格式不正确");
			}
		}
	}

	/**
	 * Starts this screen with the uid extra that setupView reads back.
	 */
	public static void upActivity(Activity activity ,String  uid) {
		Intent intent = new Intent(activity,WXVipCode_Activty.class);
		intent.putExtra("uid", uid);
		activity.startActivity(intent);
	}

	class BindingMobileHandler extends HandlerHelp {

		public BindingMobileHandler(Context context) {
			super(context);
			bindingMobileModel = new BindingMobileModel(context);
		}

		@Override
		public void updateUI() {
			dialog.closeDialog();
			// A null entity closes the dialog and shows nothing.
			if (registerMobileEntity != null) {
				// Status "10000" counts as success. The session id, member id, one id, phone
				// number and card number are then written to CacheUtils under the StringUtil keys.
				if (registerMobileEntity.getStatusCode().equals("10000")) {
					CacheUtils.putString(context, StringUtil.TOKEN,
							registerMobileEntity.getSessionId());
					CacheUtils.putString(context, StringUtil.USER_MEMBERID,
							registerMobileEntity.getMemberId());
					CacheUtils.putString(context, StringUtil.USER_ONEID,
							registerMobileEntity.getOneId());
					CacheUtils.putString(context, StringUtil.USERNAME, userName);
					CacheUtils.putString(context, StringUtil.CARDNO,
							registerMobileEntity.getMemcardno());

					// When isNew is "1", ActivityRegistOk is opened with the coupon list.
					// Otherwise a CouponEvent carrying the coupon text is posted on the default
					// EventBus.
					if ("1".equals(registerMobileEntity.getIsNew())) {
						ActivityRegistOk.upActivity(context, "",
								registerMobileEntity.getCouponList());
					}else{
						EventBus.getDefault().post(new CouponEvent(registerMobileEntity.getCouponDesc(), true));
					}
					
					SoftUtil.HideSoftInput(confirmcode_et.getWindowToken(),
							context);
					finish();
				} else {
					ActivityUtil.showToast(context,
							registerMobileEntity.getMessage());
				}

			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// The phone number and code pass through ActivityUtil.encryptRSA, while uid is sent
			// unchanged.
			registerMobileEntity = bindingMobileModel.RequestBindingMoblie(ActivityUtil.encryptRSA(userName), ActivityUtil.encryptRSA(vcode),uid);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
			
		}
	}

	private class GetMsgHandel extends HandlerHelp {
		public GetMsgHandel(Context context) {
			super(context);
			shortcutMobileModel = new ShortcutMobileModel(context);
		}

		@Override
		public void updateUI() {
			if (shortcutMobileEntity != null) {
				// The status is null-checked before comparing. Only "1" starts the countdown; any
				// other status shows the server message.
				if (shortcutMobileEntity.getStatusCode() != null
						&& shortcutMobileEntity.getStatusCode().equals("1")) {
					ActivityUtil.showToast(context, "短信即将下发");
					time.start();
				} else {
					ActivityUtil.showToast(context,
							shortcutMobileEntity.getMessage());
				}
			} else {
				ActivityUtil.showToast(context, "网络请求失败");
			}
		}

		@Override
		public void doTask(Message msg) throws Exception {
			shortcutMobileEntity = shortcutMobileModel.RequestAddCouponInfo(userName);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here stops ticks from touching this screen's views after it is destroyed.
		if (time != null) {
			time.cancel();
		}
	}

}
