/*
 * Shows a fixed about-us page in a WebView under a title bar, with only the back button active.
 * setupView hides the right-hand title items, enables JavaScript, loads the page and keeps link
 * navigation inside the same WebView. onDestroy tears the WebView down before the activity itself
 * is destroyed.
 */
package com.example.yiyaoguan111;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelfCenter_AboutUs_Activity extends BaseNewActivity implements
		View.OnClickListener {

	private TextView title_center_tv;
	private ImageButton title_left_ib;
	private LinearLayout title_right_ll;
	private Button title_right_tijiao_btn;

	private WebView about_us_webview;
	private String url = "https://router.example/static/about/about_us.html";

	/************************************ 初始化相关方法 ************************************/

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setModel() {
	}

	@Override
	public void setContent() {
		setContentView(R.layout.self_center_about_us);
	}

	@Override
	public void setupView() {
		initView();
		onClickModle();
	}

	private void onClickModle() {
		title_left_ib.setOnClickListener(this);
	}

	private void initView() {
		title_center_tv = getTextView(R.id.title_center_tv);
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_right_ll = getLinearLayout(R.id.title_right_ll);
		title_right_tijiao_btn = getButton(R.id.title_right_tijiao_btn);

		about_us_webview = (WebView) findViewById(R.id.about_us_webview);

		title_center_tv.setText("关于我们");
		title_right_ll.setVisibility(android.view.View.GONE);
		title_right_tijiao_btn.setVisibility(android.view.View.GONE);

		WebSettings webSettings = about_us_webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		about_us_webview.loadUrl(url);
		// 页面内的链接在当前WebView中打开
		about_us_webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

		});
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_left_ib:
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		releaseWebViews();
		super.onDestroy();
	}

	/**
	 * Detaches the WebView from its parent, then stops, clears and destroys it. Errors thrown by
	 * destroy are swallowed so that super.onDestroy still runs.
	 */
	private void releaseWebViews() {
		if (about_us_webview != null) {
			ViewParent parent = about_us_webview.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(about_us_webview);
			}
			about_us_webview.stopLoading();
			WebSettings webSettings = about_us_webview.getSettings();
			webSettings.setJavaScriptEnabled(false);
			about_us_webview.clearHistory();
			about_us_webview.clearView();
			about_us_webview.removeAllViews();
			try {
				about_us_webview.destroy();
			} catch (Throwable ex) {

			}
		}
	}

}
