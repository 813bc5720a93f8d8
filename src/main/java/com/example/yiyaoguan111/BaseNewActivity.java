package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.abu.update_library.OnFailureListener;
import com.example.abu.update_library.UpdateAgent;
import com.example.abu.update_library.UpdateError;
import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.entity.QiyuScheduleEntity;
import com.example.yiyaoguan111.httphandler.GetCartNumHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.jalnolia.live.network.Response;

import java.lang.ref.WeakReference;
import java.util.List;

import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's screens. onCreate reads the intent (getIntentValue), sets the layout
 * (setContent), finds the views (setupView) and then binds the data (setModel), in that order.
 * Each screen is kept on the application's activity stack while it exists.
 */
public abstract class BaseNewActivity extends BaseActivity {

	protected Context context;
	protected BaseApplication application;
	/** This screen's entry on the application's activity stack. */
	protected WeakReference<Activity> contexts;
	protected Bundle savedInstanceState;
	/** Login-checking proxy of this screen, made when the screen implements ILogin. */
	protected ILogin proxyLogin;
	/** Floating entry of the check channel, added by addCherkChannel. */
	protected View floatView;
	private CompositeDisposable compositeDisposable;

	/** Reads the extras of the starting intent; false when it carried none. */
	public abstract boolean getIntentValue();

	public abstract void setContent();

	public abstract void setupView();

	public abstract void setModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.savedInstanceState = savedInstanceState;
		context = this;
		application = BaseApplication.getInstance();
		contexts = new WeakReference<Activity>(this);
		if (application != null) {
			application.pushTask(contexts);
		}
		if (this instanceof ILogin) {
			proxyLogin = (ILogin) new LoginProxyHandler().newProxyInstance(this, this);
		}
		getIntentValue();
		setContent();
		setupView();
		setModel();
	}

	@Override
	protected void onDestroy() {
		cancelRequest();
		super.onDestroy();
		if (application != null) {
			application.removeTask(contexts);
		}
	}

	public Activity getActivity() {
		return this;
	}

	/** The login token kept in the cache, "" when not logged in. */
	public String getTokey() {
		return CacheUtils.getString(this, StringUtil.TOKEN, "");
	}

	/**
	 * Opens cls with the given extras (none when bundle is null).
	 */
	public static void upActivity(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private long lastClickTime;
	private static final long defaultSpaceTime = 900;

	/**
	 * True when called again within spaceTime ms of the last accepted click (900 ms when spaceTime
	 * is -1); only a false result moves the last accepted click.
	 */
	public boolean isFastClick(long spaceTime) {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if ((0 < timeD) && (timeD < (spaceTime == -1 ? defaultSpaceTime : spaceTime))) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/** Runs the screen's toLogin through the login check. */
	protected void checkLogin(View view) {
		if (proxyLogin != null) {
			proxyLogin.toLogin(view, -1);
		}
	}

	public void addDisposable(Disposable disposable) {
		if (disposable == null) {
			return;
		}
		if (compositeDisposable == null) {
			compositeDisposable = new CompositeDisposable();
		}
		compositeDisposable.add(disposable);
	}

	public void cancelRequest() {
		if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
			compositeDisposable.clear();
		}
	}

	/** Shows fragment in the container fl_content, keeping the step on the back stack. */
	protected void gotoSubFragment(Fragment fragment, int fl_content) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.addToBackStack(null);
		ft.replace(fl_content, fragment);
		ft.commitAllowingStateLoss();
	}

	/** Gives the fake_status_bar view inside root the height of the status bar. */
	public void updateFakeStatusbar(View root) {
		if (root == null) {
			return;
		}
		View fake = root.findViewById(R.id.fake_status_bar);
		if (fake == null) {
			return;
		}
		ViewGroup.LayoutParams lp = fake.getLayoutParams();
		if (lp != null) {
			lp.height = StatusBarHeightUtil.getStatusBarHeight(this);
			fake.setLayoutParams(lp);
		}
	}

	/** Receives the member's cart count; the entity is null when the request failed. */
	public interface GetCartNumCallBack {
		void getCartNum(GetCartSumURIServiceEntity entity);
	}

	/** Asks for the cart count of the logged-in member and hands it to callBack. */
	protected void getCartNum(final GetCartNumCallBack callBack) {
		new GetCartNumHandler(this, getTokey(), new GetCartNumHandler.DataCallBack() {
			@Override
			public void addCart(GetCartSumURIServiceEntity entity) {
				if (callBack != null) {
					callBack.getCartNum(entity);
				}
			}
		}).execute();
	}

	/**
	 * Asks the server for the newest version; a newer one is offered by the update dialog. With
	 * showResult the outcome of the check is told to the user; without it the check is silent.
	 */
	protected void checkUpdate(final boolean showResult) {
		byte[] postData = ("version=" + Uri.encode(versionName()) + "&type=android").getBytes();
		new UpdateAgent(this, "https://router.medshop.example/sltRouter?method=VersionURIService", postData, showResult,
				new OnFailureListener() {
					@Override
					public void onFail(UpdateError error) {
						if (isFinishing()) {
							return;
						}
						if (error.code >= UpdateError.DOWNLOAD_NETWORK_IO) {
							ActivityUtil.showToast(BaseNewActivity.this, "下载失败，请重试");
						} else if (showResult) {
							ActivityUtil.showToast(BaseNewActivity.this, error.code == UpdateError.UPDATE_NO_NEWER ? "当前已是最新版本" : "检查更新失败，请检查网络");
						}
					}
				}).check();
	}

	private String versionName() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			return info.versionName == null ? "" : info.versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Adds the floating check-channel entry (smart screen) at the bottom right of this screen;
	 * a tap opens the measurement screen.
	 */
	protected void addCherkChannel() {
		if (floatView != null) {
			return;
		}
		TextView entry = new TextView(this);
		entry.setText("检测通道");
		entry.setTextColor(0xffffffff);
		entry.setBackgroundColor(0xcc1e88e5);
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		entry.setPadding(pad, pad, pad, pad);
		entry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MeasureInfoActivity.upActivity(BaseNewActivity.this);
			}
		});
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
		lp.setMargins(0, 0, pad, pad * 8);
		((ViewGroup) findViewById(android.R.id.content)).addView(entry, lp);
		floatView = entry;
	}

	/**
	 * Opens the online customer service when a staff member is on duty (per the server's
	 * schedule); otherwise tells the user none is.
	 */
	public void qiyuSchedule(final String sourceTitle) {
		CommonNetWorkApi.getService(CommonApi.class).qiyuSchedule()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<List<QiyuScheduleEntity>>>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onNext(Response<List<QiyuScheduleEntity>> response) {
						if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
							Xn_goto("在线客服", sourceTitle);
						} else {
							ActivityUtil.showToast(context, "当前暂无值班客服");
						}
					}

					@Override
					public void onError(Throwable e) {
						ActivityUtil.showToast(context, "请检查网络");
					}

					@Override
					public void onComplete() {
					}
				});
	}

	public TextView getTextView(int id) {
		return (TextView) findViewById(id);
	}

	public ImageButton getImageButton(int id) {
		return (ImageButton) findViewById(id);
	}

	public ImageView getImageView(int id) {
		return (ImageView) findViewById(id);
	}

	public Button getButton(int id) {
		return (Button) findViewById(id);
	}

	public EditText getEdit(int id) {
		return (EditText) findViewById(id);
	}

	public LinearLayout getLinearLayout(int id) {
		return (LinearLayout) findViewById(id);
	}

	public RelativeLayout getRelativeLayout(int id) {
		return (RelativeLayout) findViewById(id);
	}

	public ListView getListView(int id) {
		return (ListView) findViewById(id);
	}
}
