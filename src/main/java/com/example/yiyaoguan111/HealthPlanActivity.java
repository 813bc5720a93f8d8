/*
 * Hosts a health-data screen that swaps fragments in one container and shows the scanned store
 * clerk in the title bar. setModel reads a step status and step from the Intent, then check(-1)
 * shows the sign-data fragment. check hides every fragment created so far before adding or showing
 * the chosen one, so one transaction leaves a single fragment visible. Back and the left title
 * button return to the sign-data fragment while it is hidden, and otherwise finish. onResume
 * refreshes the clerk label from the ACache entry each time the screen returns to the foreground.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.fragment.BuyRecodeFragment;
import com.example.yiyaoguan111.fragment.HealthDataFragment;
import com.example.yiyaoguan111.fragment.MedicalRecodeFragment;
import com.example.yiyaoguan111.fragment.PersonFragment;
import com.example.yiyaoguan111.fragment.PrescriptionFragment;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.CircleImageView;

public class HealthPlanActivity extends BaseNewActivity implements View.OnClickListener {
	private TextView title_center_tv;
	private TextView title_right_text;
	private ImageButton title_right_ib;
	private FragmentManager fragmentManager;
	private HealthDataFragment healthDataFragment;
	private BuyRecodeFragment buyRecodeFragment;
	private MedicalRecodeFragment medicalRecodeFragment;
	private PrescriptionFragment prescriptionFragment;
	private PersonFragment personFragment;
	/**
	 * Avatar and name are read from CacheUtils once, when the activity object is built, and are
	 * used later only by showUserInfo.
	 */
	private String userImg = CacheUtils.getString(this, StringUtil.HEADPORTRAIT, "");
	private String userName = CacheUtils.getString(this, StringUtil.USERNAME, "");
	private StoreScanEntity storeScanEntity;
	/**
	 * Both values come from the Intent and are forwarded to HealthDataFragment each time it is
	 * shown.
	 */
	private String status;
	private String step;

	@Override
	public void setupView() {
		handleStoreInfo();
		title_center_tv = findViewById(R.id.title_center_tv);
		findViewById(R.id.view_line).setVisibility(View.GONE);


		ImageButton title_left_ib = findViewById(R.id.title_left_ib);
		title_left_ib.setOnClickListener(this);
	}

	/**
	 * 处理右边店员信息
	 */
	private void handleStoreInfo() {
		title_right_text = findViewById(R.id.title_right_text);
		title_right_ib = findViewById(R.id.title_right_ib);
		title_right_ib.setOnClickListener(this);
		title_right_text.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ACache aCache = ACache.get(this);
		// 获取到缓存的Object，这里可以转换成你需要的类型
		storeScanEntity = (StoreScanEntity) aCache.getAsObject("StoreScanEntity");
		// With no cached clerk, the label is hidden and a scan icon is shown; otherwise the label
		// reads "店员：" plus the name and the icon becomes switch-store. Both controls open the same
		// scan search.
		if (storeScanEntity == null) {
			title_right_text.setVisibility(View.GONE);
			title_right_text.setText("");
			title_right_ib.setImageResource(R.drawable.ic_scan_black);
		} else {
			title_right_text.setVisibility(View.VISIBLE);
			title_right_text.setText("店员：" + storeScanEntity.getUser_name());
			title_right_ib.setImageResource(R.drawable.ic_switch_store);
		}
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_healthplan);
	}

	@Override
	public void setModel() {
		if (getIntent() != null) {
			this.status = getIntent().getStringExtra("step_status");
			this.step = getIntent().getStringExtra("step");
		}
		fragmentManager = getSupportFragmentManager();
		// Logs the list-load event with the common parameters before the first fragment is shown.
		TouchEventForUM.MobEvent(context, "healthSignDataListOnload",
				TouchEventForUM.getCommonParam(context, "体征数据列表"));
		// -1 matches no view id, so check falls to its default branch and shows the sign-data
		// fragment.
		check(-1);
	}

	/**
	 * 更新用户名称及头像
	 *
	 * @param userImg
	 * @param userName
	 */
	public void showUserInfo(CircleImageView userImg, TextView userName) {
		// Empty cached values leave the passed views untouched; for example, an empty avatar path
		// skips the Glide load and keeps the view's current image.
		if (!TextUtils.isEmpty(this.userImg)) {
			GlideLoadUtils.getInstance().glideLoad(this, this.userImg, userImg, R.drawable.chouyan);
		}
		if (!TextUtils.isEmpty(this.userName)) {
			userName.setText(this.userName);
		}
	}

	/**
	 * which is a view id: R.id.tv_my_case shows MedicalRecodeFragment with the title 处方记录, and any
	 * other value, such as -1, shows HealthDataFragment. Each fragment is created and added on its
	 * first selection and only shown afterwards.
	 */
	public void check(int which) {
		String title = "";
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		hideAllFragment(fragmentTransaction);
		switch (which) {
		case R.id.tv_my_case:
			title = "处方记录";
			if (medicalRecodeFragment == null) {
				medicalRecodeFragment = MedicalRecodeFragment.newInstance();
				fragmentTransaction.add(R.id.fragment_container, medicalRecodeFragment);
			} else {
				fragmentTransaction.show(medicalRecodeFragment);
			}
			break;

		default:
			title = "体征数据";
			if (healthDataFragment == null) {
				healthDataFragment = HealthDataFragment.newInstance();
				fragmentTransaction.add(R.id.fragment_container, healthDataFragment);
			} else {
				fragmentTransaction.show(healthDataFragment);
			}
			// Runs on both the create and show paths, so the fragment always gets the current
			// status and step.
			healthDataFragment.setStepData(status, step);
			break;
		}
		// Unlike commit, this does not throw if state has already been saved; the change may then
		// be lost if the activity is restored.
		fragmentTransaction.commitAllowingStateLoss();
		title_center_tv.setText(title);
	}

	/**
	 * The null checks skip fragments that were never created, since those were never added to the
	 * transaction.
	 */
	private void hideAllFragment(FragmentTransaction transaction) {
		if (null != healthDataFragment) {
			transaction.hide(healthDataFragment);
		}
		if (null != buyRecodeFragment) {
			transaction.hide(buyRecodeFragment);
		}
		if (null != medicalRecodeFragment) {
			transaction.hide(medicalRecodeFragment);
		}
		if (null != prescriptionFragment) {
			transaction.hide(prescriptionFragment);
		}
		if (null != personFragment) {
			transaction.hide(personFragment);
		}
	}

	@Override
	public void onClick(View view) {
		// Clicks that isFastClick rejects are ignored.
		if (isFastClick(-1L)) {
			return;
		}
		switch (view.getId()) {
		case R.id.title_left_ib:
			// If the sign-data fragment exists but is hidden, another fragment is showing, so this
			// returns to sign data instead of closing.
			if (null != healthDataFragment && healthDataFragment.isHidden()) {
				check(-1);
			} else {
				finish();
			}
			break;

		case R.id.title_right_ib:
		case R.id.title_right_text:
			// Both right-hand controls open scan search with null as the extra argument.
			HmsScanSearchActivity.upActivity(this, HmsScanSearchActivity.class, null);
			break;
		}
	}

	/**
	 * 监听返回键，处理数据
	 */
	@Override
	public void onBackPressed() {
		if (null != healthDataFragment && healthDataFragment.isHidden()) {
			check(-1);
		} else {
			finish();
		}
	}

	/**
	 * 跳转页面
	 *
	 * @param activity
	 */
	public static void upActivity(Context activity, String status, String step) {
		Intent intent = new Intent(activity, HealthPlanActivity.class);
		// These keys must match the ones read in setModel.
		intent.putExtra("step_status", status);
		intent.putExtra("step", step);
		activity.startActivity(intent);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}
}
