/*
 * Shows the launch screen, fades its image, and then sends the user on. On a new version it shows
 * an agreement dialog and opens the WeGOActivity guide. Otherwise it goes to YaoHomeActivity,
 * which can be delayed by a stored ad image with a countdown. An ad refresh is requested in the
 * background, and its result is stored through AdDao and AdImgDownloadService. The screen also
 * registers the home-screen shortcuts.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.dao.AdDao;
import com.example.yiyaoguan111.dialogfragment.AgreementDialog;
import com.example.yiyaoguan111.entity.AdEntity;
import com.example.yiyaoguan111.httphandler.GetAdHandler;
import com.example.yiyaoguan111.reload.AppStatusConstant;
import com.example.yiyaoguan111.reload.AppStatusManager;
import com.example.yiyaoguan111.service.AdImgDownloadService;
import com.example.yiyaoguan111.shortcut.ShortCutsManager;
import com.example.yiyaoguan111.util.AdapteDpiUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.CountDownTextView;
import com.smarx.notchlib.NotchScreenManager;

import java.io.File;
import java.io.FileInputStream;

/***
 * 欢迎页面
 */

public class WelcomeActivity extends FragmentActivity implements View.OnClickListener {
	private Activity weActivity;
	private ImageView wel_ImageView;
	private CountDownTextView tv_count_time;
	private boolean isNewVersion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AdapteDpiUtil.adapteDpi(this);
		// The app status is set before super.onCreate.
		AppStatusManager.getAppStatusManagerInstance().setAppStatus(AppStatusConstant.APPSTATUS_NORMAL);
		super.onCreate(savedInstanceState);
		// When the launcher relaunches the app while its task already runs, this instance is not
		// the task root. It then finishes at once so the existing task comes forward instead of
		// restarting.
		if (!this.isTaskRoot()) {
			Intent mainIntent = getIntent();
			if (mainIntent != null) {
				String action = mainIntent.getAction();
				if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
						&& Intent.ACTION_MAIN.equals(action)) {
					finish();
					return;
				}
			}
		}
		setContentView(R.layout.activity_wel);
		NotchScreenManager.getInstance().setDisplayInNotch(this);

		weActivity = this;
		wel_ImageView = findViewById(R.id.wel_image);
		tv_count_time = findViewById(R.id.tv_count_time);

		setModel();
        TouchEventForUM.MobEvent(this,"launcher_app");
		addShortCut();
	}

	public void addShortCut() {
		ShortCutsManager mScm = null;
		// App shortcuts need API level 25. They are set only when all three creations return
		// non-null, in the order 2, 1, 0.
		if (Build.VERSION.SDK_INT >= 25) {
            mScm = new ShortCutsManager(this);
            ShortcutInfo scmOne = mScm.createShortCut(2);
            ShortcutInfo scmTwo = mScm.createShortCut(1);
            ShortcutInfo scmThree = mScm.createShortCut(0);
            if (scmOne != null && scmTwo != null && scmThree != null) {
                mScm.setShortCuts(scmOne, scmTwo, scmThree);
            }
        }
	}

	public void setModel() {
		// isNewVersion is read before the animation, and showAgreeDialog uses it once the fade
		// ends.
		isNewVersion = AppInitManager.INSTANCE.isNewVersion(this);
		//判断广告图是否下载
		downLoadAdImg();
		init();
	}

	/**
	 * 下载广告图片
	 */
	private void downLoadAdImg() {
		new GetAdHandler(WelcomeActivity.this,
				new GetAdHandler.DataCallBack() {
					@Override
					public void addCart(AdEntity mAdEntity) {
						// Only status "1" changes anything. An ad flag of "0" or an empty image
						// URL clears the stored ad. An image URL not yet stored clears the old
						// data and starts the download service with the entity. Nothing waits for
						// that download, so showAgreeDialog uses whatever AdDao holds when the
						// fade ends.
						if (mAdEntity != null) {
							if ("1".equals(mAdEntity.getStatusCode())) {
								if ("0".equals(mAdEntity.getAdFlag())
										|| TextUtils.isEmpty(mAdEntity.getImgUrl())) {
									//清空广告数据
									AdDao.getInstance(weActivity).deleteAllData();
									return;
								}

								if(!AdDao.getInstance(weActivity).isAdExists(mAdEntity.getImgUrl())) {
									//清空广告数据
									AdDao.getInstance(weActivity).deleteAllData();
									//重新请求下载广告
									Intent intent = new Intent(WelcomeActivity.this, AdImgDownloadService.class);
									intent.putExtra("adDetail", mAdEntity);
									startService(intent);
								}
							}
						}
					}
				}).execute();
	}

	private void init() {
		// The image fades from full opacity to 0.2 over 1500 ms before the next step runs.
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
		alphaAnimation.setDuration(1500);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				showAgreeDialog();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		wel_ImageView.startAnimation(alphaAnimation);
	}

	private void showAgreeDialog() {
		if (isNewVersion) {
			AgreementDialog dialog = new AgreementDialog(this, R.style.fragment_dialog_fullscreen);
			dialog.show();
			dialog.setAgreeClickListner(new AgreementDialog.AgreeClickListner() {
				// Agree and disagree both save the version and open the guide. Disagree also signs
				// the account out and records the refusal.
				@Override
				public void agree() {
					//保存版本号
					AppInitManager.INSTANCE.saveVersion(weActivity);
					//更新隐私协议状态
					AppInitManager.INSTANCE.updatePrivacyAgree(weActivity);
					goGuideActivity();
				}

				@Override
				public void disagree() {
					//退出账号
					AppInitManager.INSTANCE.quitAccount(weActivity);
					//保存版本号
					AppInitManager.INSTANCE.saveVersion(weActivity);
					//更新隐私协议状态
					AppInitManager.INSTANCE.disagreePrivacy(weActivity);
					goGuideActivity();
				}
			});
		} else {
			// When privacy was accepted, a push "body" goes straight to home. Otherwise the stored
			// ad image is shown if its path is set, the file exists and it decodes. Each failure
			// clears the ad data and opens home at once.
			AppInitManager.INSTANCE.postInit(weActivity);
			final Intent intent = new Intent();
			if (AppInitManager.INSTANCE.isAgreePrivacy(this)) {
				//推送
				if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("body"))) {
					intent.putExtra("body", getIntent().getStringExtra("body"));
					goMainActivity(intent);
				} else {
					String ad_path = AdDao.getInstance(weActivity).getAdLocalPath();
					if (TextUtils.isEmpty(ad_path)) {
						goMainActivity(intent);
						return;
					}
					File adImgFile = new File(ad_path);
					if (!adImgFile.exists()) {
						//清空广告数据
						AdDao.getInstance(weActivity).deleteAllData();
						goMainActivity(intent);
						return;
					}

					try {
						FileInputStream adImgfis = new FileInputStream(adImgFile);
						Bitmap bitmap = BitmapFactory.decodeFileDescriptor(adImgfis.getFD());
						if (bitmap == null) {
							//清空广告数据
							AdDao.getInstance(weActivity).deleteAllData();
							adImgfis.close();
							goMainActivity(intent);
							return;
						}
						wel_ImageView.setImageBitmap(bitmap);
						wel_ImageView.setOnClickListener(this);
						TouchEventForUM.MobEvent(weActivity,"launch_ad_show");
						// The skip counter runs for 4000 ms in 1000 ms steps and opens home when
						// it finishes, unless the ad is tapped first.
						tv_count_time.displayCountDown(4000, 1000, new CountDownTextView.CountTimeDownCallBack() {
							@Override
							public void timeTick(long times) {
								tv_count_time.setText(String.format("跳过\n%d", times));
							}

							@Override
							public void timeFinish() {
								goMainActivity(intent);
							}
						});
						adImgfis.close();
					} catch (Exception e) {
						// The countdown may have started already; it must not open home again.
						tv_count_time.cancelTimeTask();
						goMainActivity(intent);
					}
				}
			} else {
				goMainActivity(intent);
			}
		}
	}

	private void goGuideActivity() {
		Intent intent = new Intent();
		if (getIntent() != null) {
			if (!TextUtils.isEmpty(getIntent().getStringExtra("body"))) {
				intent.putExtra("body", getIntent().getStringExtra("body"));
			}
		}

		intent.setClassName(this, WeGOActivity.class.getName());
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		finish();
	}

	private void goMainActivity(Intent intent) {
		intent.setClassName(this, YaoHomeActivity.class.getName());
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		finish();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press is consumed so the launch screen cannot be left during the fade or
		// the ad.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.wel_image:
				TouchEventForUM.MobEvent(weActivity,"launch_ad_click");
				AdEntity mAdEntity = AdDao.getInstance(weActivity).queryAdData();
				// A tap does something only when the stored ad has a skip URL. It then stops the
				// countdown and passes the ad entity to home. With no skip URL, the tap is ignored
				// and the countdown goes on.
				if(!TextUtils.isEmpty(mAdEntity.getSkipUrl())){
					tv_count_time.cancelTimeTask();
					Intent intent = new Intent();
					intent.putExtra("adEntity",mAdEntity);
					goMainActivity(intent);
					finish();
				}
				break;
		}
	}
}
