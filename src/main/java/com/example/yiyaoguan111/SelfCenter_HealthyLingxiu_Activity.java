/*
 * Hosts a web page whose address arrives in the "jklxUrl" extra and links it to native screens
 * through a JavaScript bridge registered as "contact". Page scripts call bridge methods to fetch
 * cached client parameters, which are sent back by evaluating a JavaScript function, or to open
 * the product, cart, login, home, dialer and share screens. A custom WebViewClient intercepts link
 * navigation. A link whose part after the first '*' is "4" closes the activity, same-host links
 * stay in the WebView, and other links go to the external browser. For file uploads,
 * openFileChooser stores a callback that onActivityResult later completes, and onDestroy detaches
 * and destroys the WebView.
 */
package com.example.yiyaoguan111;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.PermissionUtil;
import com.example.yiyaoguan111.util.ShareBoardUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.util.List;

/**
 * 个人中心 健康领袖 连接web
 */
public class SelfCenter_HealthyLingxiu_Activity extends BaseNewActivity {

	private WebView webview;
	private String jklxUrl;
	private String name;
	/**
	 * Pending upload callback from the page; it is completed once in onActivityResult and then
	 * cleared.
	 */
	private ValueCallback<Uri> mUploadMessage;
	/**
	 * Request code that ties the image chooser started in openFileChooser to its result in
	 * onActivityResult.
	 */
	private final static int FILECHOOSER_RESULTCODE = 1;
	private String JSStr;
	private String phoneNum;
	private String shareUrlCopy;
	private Button lx_test;

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@JavascriptInterface
	@Override
	public void setupView() {

		if (getIntent().getExtras() != null) {
			name = getIntent().getExtras().getString("name");
			jklxUrl = getIntent().getExtras().getString("jklxUrl");
			LOG.i("健康领袖：", jklxUrl);

		}

		webview = (WebView) this.findViewById(R.id.healthy_web);
		WebSettings settings = webview.getSettings();

		settings.setAllowFileAccess(true); // 允许访问文件数据

		// 支持放大缩小
		settings.setBuiltInZoomControls(true);
		webview.getSettings().setBuiltInZoomControls(true);

		webview.getSettings().setJavaScriptEnabled(true);

		// openFileChooser keeps the page's callback and opens a system chooser limited to openable
		// images; the choice comes back to onActivityResult under FILECHOOSER_RESULTCODE.
		TestWebChromeClient webchromeclient = new TestWebChromeClient(new WebChromeClient()) {
			@Override
			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				startActivityForResult(Intent.createChooser(i, "选择图片"), FILECHOOSER_RESULTCODE);
			}
		};

		webview.setWebChromeClient(webchromeclient);

		lx_test = (Button) this.findViewById(R.id.lx_test); // 测试
		lx_test.setVisibility(View.GONE);
		webview.loadUrl(jklxUrl);
		// Exposes the bridge to page scripts under the name "contact", so a page calls, for
		// example, contact.commons().
		webview.addJavascriptInterface(new Contact(), "contact");

		// A second Contact instance is used here only to install the navigation-intercepting
		// WebViewClient.
		new Contact().setWebViewClient(webview);

		lx_test.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * <p>
	 * 处理选择文件返回处理
	 * </p>
	 * 
	 * @see android.app.Activity#onActivityResult(int, int,
	 *      android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Share SDK results are forwarded only after the user has agreed to the privacy terms.
		if (AppInitManager.INSTANCE.isAgreePrivacy(this)){
			UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
		}
		if (requestCode == FILECHOOSER_RESULTCODE) {

			// A chooser result with no pending callback is ignored.
			if (null == mUploadMessage)
				return;
			// A cancelled pick or a missing intent hands null to the page, so its upload request
			// completes instead of waiting.
			Uri result = intent == null || resultCode != RESULT_OK ? null
					: intent.getData();
			mUploadMessage.onReceiveValue(result);
			mUploadMessage = null;
		}

	}

	/**
	 * 请求权限
	 *
	 * @param permissions
	 */
	private void requestPermission(String... permissions) {
		// On grant, a call intent is started for the number last stored in phoneNum, and a failure
		// to start it is only printed. The deny and settings callbacks do nothing.
		PermissionUtil.requestPermission(this, "", true, new PermissionUtil.PermissionHandlerLinster() {
			@Override
			public void settingPermission() {

			}

			@Override
			public void cancelSettingPermission() {

			}

			@Override
			public void denyPermission(List<String> permissions) {
				// 部分权限获取失败 无法使用

			}

			@Override
			public void grantePermission(List<String> permissions) {
				try {
					startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNum)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, permissions);


	}


	public void callPhone() {
		requestPermission("android.permission.CALL_PHONE");
	}

	/** 与健康领袖页面同一主机的链接在本页打开，其他网站交给手机浏览器（不带JS接口）。 */
	private void loadPage(WebView view, String url) {
		// Hosts are compared against the starting page address: a link on the same host loads here
		// with the bridge still attached, and any other host opens in the phone's browser.
		if (ActivityUtil.isSameHost(jklxUrl, url)) {
			view.loadUrl(url);
		} else {
			ActivityUtil.openInBrowser(this, url);
		}
	}

	/* JS调用 */
	private final class Contact {

		@JavascriptInterface
		public void call(String phone) {
			// Bridge methods run on a WebView background thread, so the dial request is posted to
			// the UI thread; phoneNum also keeps the number for the permission flow.
			phoneNum = phone;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
				ActivityUtil.callPhone(SelfCenter_HealthyLingxiu_Activity.this, phone);
				}
			});
		}

		/**
		 * Builds a flat JSON object of nine cached client values, each an empty string when not
		 * cached, and returns it by calling the page's commons function with the object as a
		 * single-quoted string argument.
		 */
		@JavascriptInterface
		public void commons() {

			/**
			 * 添加公共参数
			 */
			JSStr = "{"
					+ " \"sessionid\":\""
					+ CacheUtils.getString(context, StringUtil.TOKEN, "")
					+ "\", "
					+ "\"net_type\":\""
					+ CacheUtils.getString(context, StringUtil.NET_TYPE, "")
					+ "\", "
					+ "\"system_type\":\""
					+ CacheUtils
							.getString(context, StringUtil.SYSTEM_TYPE, "")
					+ "\", "
					+ "\"client_type\":\""
					+ CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")
					+ "\", "
					+ "\"channel_sn\":\""
					+ CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")
					+ "\", "
					+ "\"channel_name\":\""
					+ CacheUtils
							.getString(context, StringUtil.CHANNEL_NAME, "")
					+ "\", "
					+ "\"resolution\":\""
					+ CacheUtils.getString(context, StringUtil.RESOLUTION, "")
					+ "\", "
					+ "\"client_version\":\""
					+ CacheUtils.getString(context, StringUtil.CLIENT_VERSION,
							"")
					+ "\", "
					+ "\"phone_type\":\""
					+ CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")
					+ "\"" + "}";
			// Copied to a final local so the UI-thread runnable uses this call's string even if a
			// later bridge call rebuilds JSON.
			final String js = JSStr;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					webview.loadUrl("javascript:commons('" + js + "')");
				}
			});

		}

		@JavascriptInterface
		public void goodsInfo(String name, String id) {
			ShangPin_InfoActivity.upActivity(SelfCenter_HealthyLingxiu_Activity.this, name, id);
		}

		@JavascriptInterface
		public void login(String log) {
			// Only a non-empty value is stored, under "weblog" together with a "web" marker,
			// before the login screen opens.
			if (log != null) {
				if (!log.equals("")) {
					CacheUtils.putString(getApplicationContext(), "web", "web");
					CacheUtils.putString(getApplicationContext(), "weblog", log);
					SelfCenter_Login_Activity.upActivity(SelfCenter_HealthyLingxiu_Activity.this);
				}
			}
		}

		@JavascriptInterface
		public void car(String jop) {
			MyShopCarActivity.upActivity(SelfCenter_HealthyLingxiu_Activity.this);
		}

		/**
		 * Same round trip as commons, but only the session token is sent, to the page's common
		 * function.
		 */
		@JavascriptInterface
		public void common() {

			JSStr = "{" + "\"sessionid\":\""
					+ CacheUtils.getString(context, StringUtil.TOKEN, "")
					+ "\"" + "}";
			final String js = JSStr;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					webview.loadUrl("javascript:common('" + js + "')");
				}
			});

		}

		@JavascriptInterface
		public void openYaoHome(String tag) {
			BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
			EventBus.getDefault().post(new HomeEvent(R.id.home));
		}

		/** WebView传值 */
		@JavascriptInterface
		public void toast(String str) {
			ActivityUtil.showToast(context, str);
			LOG.i("测试", str);

		}

		/** 分享 */
		@JavascriptInterface
		public void share(String sharename, String shareUri, String title,
				String imgurl) {
			LOG.i("健康领袖—分享", shareUri);

			shareUrlCopy = shareUri;
			showShare(sharename, shareUri, title, imgurl);

		}
		
		/**
		 * Returning true from shouldOverrideUrlLoading stops the WebView from loading the link
		 * itself, so each intercepted link ends in either finish or loadPage.
		 */
		@JavascriptInterface
		public void setWebViewClient(WebView webView) {

			webView.setWebViewClient(new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// The URL is decoded first, and the decoded form, including any '*' suffix, is
					// what gets checked and loaded.
					String html = URLDecoder.decode(url);
					LOG.i("WEB++", html);
					if (html.contains("*")) {
						String[] weblog = html.split("\\*"); // 将String分割
						String firstPart = weblog[0];
						String JK = weblog.length > 1 ? weblog[1] : null;
						LOG.i("haha", firstPart);
						LOG.i("JK", JK);
						if (JK != null) {
							if (!JK.equals("")) {
								if (JK.equals("4")) {
									finish();
								} else {
									loadPage(view, html);
								}
							} else {
								loadPage(view, html);
							}
						} else {
							loadPage(view, html);
						}
					} else {
						loadPage(view, html);
					}
					return true;
				}
			});
		}
	}

	/**
	 * <p>
	 * 返回键监听
	 * </p>
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always closes the activity instead of stepping back through the page history.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);}

	@Override
	public void setContent() {
		setContentView(R.layout.self_center_healthylingxiu);
	}

	/** 分享链接 */
	protected void showShare(String sharename, String shareUri, String title,
			String imgurl) {
		// Passes the link, title, name and image to the shared share board.
		ShareBoardUtil.getInstance().showShare(this, shareUri, title, sharename, imgurl, -1);
	}

	@Override
	public void setModel() {
	}

	@Override
	protected void onDestroy() {
		releaseWebViews();
		// Share SDK is released only under the same privacy-consent condition used when forwarding
		// results to it.
		if (AppInitManager.INSTANCE.isAgreePrivacy(this)){
			UMShareAPI.get(this).release();
		}
		super.onDestroy();
	}

	/**
	 * 释放WebView方法
	 */
	private void releaseWebViews() {
		// The WebView is detached from its parent before it is stopped, cleared and destroyed. Any
		// Throwable from destroy is swallowed, so onDestroy still reaches super.
		if (webview != null) {
			ViewParent parent = webview.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(webview);
			}

			webview.stopLoading();
			webview.getSettings().setJavaScriptEnabled(false);
			webview.clearHistory();
			webview.clearView();
			webview.removeAllViews();

			try {
				webview.destroy();
			} catch (Throwable ex) {
			}
		}

	}
}
