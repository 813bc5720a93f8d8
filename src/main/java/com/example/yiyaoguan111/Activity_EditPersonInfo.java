/*
 * setModel shows the wait dialog and runs GetMemberInfoHandler. Its doTask fetches the member with
 * the cached login token, and its updateUI closes the dialog, then either fills the fields or
 * shows a toast. The fields mobile and oneId are written by that load and by updateMobile, and
 * showUpdateMobile reads them to build the fragment. The container rl_update_mobile stays hidden
 * except while the fragment is in it.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.entity.GetMemberInfoEntity;
import com.example.yiyaoguan111.fragment.UpdateMobileFragment;
import com.example.yiyaoguan111.model.GetMemberInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;

/**
 * The signed-in member's info. It loads the member and shows the nickname and mobile number;
 * tapping the number opens UpdateMobileFragment over the screen, which closes it through
 * hideUpdateMobile or updateMobile.
 */
public class Activity_EditPersonInfo extends BaseNewActivity {
	private ImageButton title_left_ib;
	private TextView title_center_tv;
	private TextView nickname_tv;
	private TextView mobile_tv;
	private View rl_update_mobile;
	private WaitDialog dialog;
	private GetMemberInfoModel getMemberInfoModel;
	private GetMemberInfoEntity getMemberInfoEntity;
	/**
	 * Null until a successful load, so showUpdateMobile ignores taps before then.
	 */
	private String mobile;
	private String oneId;

	public static void upActivity(Context context) {
		context.startActivity(new Intent(context, Activity_EditPersonInfo.class));
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.editpersoninfo_activity);
	}

	@Override
	public void setupView() {
		dialog = new WaitDialog(this);
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_center_tv = getTextView(R.id.title_center_tv);
		title_center_tv.setText("个人信息");
		nickname_tv = getTextView(R.id.nickname_tv);
		mobile_tv = getTextView(R.id.mobile_tv);
		rl_update_mobile = findViewById(R.id.rl_update_mobile);
		// The container starts hidden, so the fragment area takes no space until the number is
		// tapped.
		rl_update_mobile.setVisibility(View.GONE);
		title_left_ib.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mobile_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showUpdateMobile();
			}
		});
	}

	@Override
	public void setModel() {
		// dialog exists here because the base onCreate runs setupView before setModel.
		dialog.showDialog();
		new GetMemberInfoHandler(context).execute();
	}

	/** The fragment sends the old number with the new one, so it opens only once the member is loaded. */
	private void showUpdateMobile() {
		if (TextUtils.isEmpty(mobile)) {
			return;
		}
		rl_update_mobile.setVisibility(View.VISIBLE);
		// replace leaves at most one fragment in the container after repeated taps. The step is
		// not put on the back stack, so the fragment is closed by hideUpdateMobile rather than by
		// popping. commitAllowingStateLoss does not throw if the state was already saved.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.rl_update_mobile, UpdateMobileFragment.newInstance(mobile, oneId))
				.commitAllowingStateLoss();
	}

	public void hideUpdateMobile() {
		// The lookup is by container id, so it finds whatever the last replace put there. When
		// nothing is found, the container is still hidden.
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_update_mobile);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		rl_update_mobile.setVisibility(View.GONE);
	}

	/** Called by UpdateMobileFragment once the server took the new number. */
	public void updateMobile(String newMobile) {
		// Keeping mobile current means that reopening the fragment passes the new number as the
		// old one.
		mobile = newMobile;
		mobile_tv.setText(newMobile);
		hideUpdateMobile();
	}

	class GetMemberInfoHandler extends HandlerHelp {
		public GetMemberInfoHandler(Context context) {
			super(context);
			// The model is created with each handler, so every setModel uses a fresh one.
			getMemberInfoModel = new GetMemberInfoModel(context);
		}

		@Override
		public void doTask(Message msg) throws Exception {
			// getTokey gives "" when there is no login. updateUI reads the entity stored here.
			getMemberInfoEntity = getMemberInfoModel.requestMemberInfoEntity(getTokey());
		}

		@Override
		public void doTaskAsNoNetWork(Message msg) throws Exception {
		}

		@Override
		public void updateUI() {
			dialog.closeDialog();
			// A null entity means the request produced nothing, so it is shown as a network
			// failure.
			if (getMemberInfoEntity == null) {
				ActivityUtil.showToast(context, "网络请求失败");
			} else if ("1".equals(getMemberInfoEntity.getStatusCode()) && getMemberInfoEntity.getData() != null) {
				GetMemberInfoEntity.MemberInfo info = getMemberInfoEntity.getData();
				mobile = info.getMOBILE();
				oneId = info.getONEID();
				nickname_tv.setText(info.getNICKNAME());
				mobile_tv.setText(mobile);
			} else {
				ActivityUtil.showToast(context, getMemberInfoEntity.getMsg());
			}
		}
	}
}
