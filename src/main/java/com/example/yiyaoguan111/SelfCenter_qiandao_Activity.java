/*
 * Signs the user in for points and then shows their point totals. setModel starts a QianHandler,
 * which sends the sign request with the token cached in setupView. Its updateUI starts a MyHandler
 * whenever a response came back, after showing the server message as a toast if the status is not
 * "1". MyHandler fetches the summary and writes the total and tomorrow's points into the two text
 * views. A registered broadcast action opens the login screen.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.AddsignEntity;
import com.example.yiyaoguan111.entity.SignSuccessEntity;
import com.example.yiyaoguan111.entity.SignSuccessListEntity;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.AddsignModel;
import com.example.yiyaoguan111.model.SignSuccessModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.List;

/**
 * 签到领积分界面
 */
public class SelfCenter_qiandao_Activity extends BaseNewActivity {
	private ImageButton back;
	private ImageButton title_right_ib;
	private TextView title_center_tv;
	/**
	 * Read from the cache in setupView, with an empty string when no token is stored; both
	 * requests send it as is.
	 */
	private String sessionId = "";
	private AddsignModel addsignModel;
	private AddsignEntity addsignEntity;
	private SignSuccessModel signSuccessModel;
	private SignSuccessEntity signSuccessEntity;
	private TextView PointSum_TV,tomorrowPoint_TV;
	private List<SignSuccessListEntity> list;

	@Override
	public void setupView() {
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		PointSum_TV = (TextView) findViewById(R.id.PointSum_TV);
		tomorrowPoint_TV = (TextView) findViewById(R.id.tomorrowPoint_TV);
		title_center_tv = (TextView) findViewById(R.id.title_center_tv);
		title_center_tv.setText("领积分");
		back = (ImageButton) findViewById(R.id.title_left_ib);
		title_right_ib = (ImageButton) findViewById(R.id.title_right_ib);
		title_right_ib.setVisibility(View.GONE);
		back.setOnClickListener(onclick);
		
		// Registers for the same action string that doBrodEvent matches; other actions reach only
		// the base handling.
		registerBoradcastReceiver("288_addShopCar_go_Login");
	}
	@Override
	protected void doBrodEvent(String action) {
		super.doBrodEvent(action);
		if (action.equals("288_addShopCar_go_Login")) {
			SelfCenter_Login_Activity.upActivity(context);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// logOut() runs after the base teardown each time this screen is destroyed.
		logOut();
	}
	@Override
	public void setContent() {
		setContentView(R.layout.my_jifen_activity);
	}

	@Override
	public void setModel() {
		// Starts the chain: QianHandler's updateUI is what starts MyHandler, so the summary
		// request always follows the sign request.
		new QianHandler(context).execute();
	}
	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.title_left_ib:
				finish();
				break;
			}
		}
	};

	class QianHandler extends HandlerHelp {

		public QianHandler(Context context) {
			super(context);
			addsignModel = new AddsignModel(context);
		}

		@Override
		public void updateUI() {
			// With a null response neither a toast nor the summary request happens, so the point
			// views keep their layout text.
			if (addsignEntity != null) {
				if (!addsignEntity.getStatusCode().equals("1")) {
					ActivityUtil.showToast(SelfCenter_qiandao_Activity.this.context, addsignEntity.getMsg());
				}
				// Runs for a failed status too, so the totals still refresh when the sign-in was
				// refused.
				new MyHandler(SelfCenter_qiandao_Activity.this.context).execute();
			}

		}

		@Override
		public void doTask(Message msg) throws Exception {
			addsignEntity = addsignModel.RequestAddsignInfo(sessionId);

		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		
		}
	}

	class MyHandler extends HandlerHelp {

		public MyHandler(Context context) {
			super(context);
			signSuccessModel = new SignSuccessModel(context);
		}

		@Override
		public void updateUI() {
			if (signSuccessEntity != null) {
				// The values are appended to the label text, so a point sum of 20 ends in "20".
				PointSum_TV.setText("我的积分"+signSuccessEntity.getPointSum());
				tomorrowPoint_TV.setText("明天可领取"+signSuccessEntity.getTomorrowPoint()+"积分");
				list = signSuccessEntity.getList();
				
			}

		}

		@Override
		public void doTask(Message msg) throws Exception {
			signSuccessEntity = signSuccessModel
					.RequestSignSuccessEntity(sessionId);
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press event finishes the screen; auto-repeated events with a repeat
		// count above zero fall through to the base handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean getIntentValue() {
		// Returns true with no intent checks.
		return true;
	}
}
