/*
 * Shows the points rules page in a WebView under a title bar. The left button closes the screen.
 * The right text closes it, goes to YaoHomeActivity and posts a HomeEvent carrying the mycenter
 * id. When the screen is destroyed, the WebView is taken down before super.onDestroy runs.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.event.HomeEvent;

import de.greenrobot.event.EventBus;

/**
 * 功能:  积分规则返回
 */
public class IntegralRuleDecActivity extends BaseNewActivity{
    private ImageButton	title_left_ib, title_right_ib;
	private TextView title_center_tv ,title_right_tv;
	private WebView integralrule_web;
	public static void upActivity(Context context) {
		context.startActivity(new Intent(context, IntegralRuleDecActivity.class));
	}
	@Override
	public void setupView() {
		initView();
	}

	public void initView(){
		title_right_ib =  getImageButton(R.id.title_right_ib);
		// The right image button is hidden and replaced by the text "个人中心".
		title_right_ib.setVisibility(View.GONE);
		title_right_tv = getTextView(R.id.title_right_tv);
		title_right_tv.setVisibility(View.VISIBLE);
		title_right_tv.setText("个人中心");
		title_left_ib = getImageButton(R.id.title_left_ib);
		title_left_ib.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		title_center_tv = getTextView(R.id.title_center_tv);
		title_center_tv.setText("积分规则");
		integralrule_web = (WebView) findViewById(R.id.integralrule_web);
		
		// The page loads as soon as the view is set up; setModel loads nothing.
		integralrule_web.loadUrl("https://m.pharmacy.example/html5/club/rule.html");
		title_right_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish comes first. Then the application moves to the home activity and the
				// event carries the mycenter id to its subscribers.
				finish();
				BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
				EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
			}
		});
	}

	//get 方法参数
	@Override
	public boolean getIntentValue() {
		return true;
	}
	@Override
	public void setContent() {
		setContentView(R.layout.activity_integralruledec);
	}

	@Override
	public void setModel() {
		
	}
	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy so that the WebView is released while the activity is still
		// intact.
		releaseWebViews();
		super.onDestroy();
	}
	private void releaseWebViews() {
		if (integralrule_web != null) {
			// Make sure you remove the WebView from its parent view before doing anything.
			ViewParent parent = integralrule_web.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(integralrule_web);
			}

			// Loading is stopped and JavaScript turned off before the history and child views are
			// cleared, so no page work continues once destroy runs.
			integralrule_web.stopLoading();

			integralrule_web.getSettings().setJavaScriptEnabled(false);
			integralrule_web.clearHistory();
			integralrule_web.clearView();
			integralrule_web.removeAllViews();

			// Any error from destroy is swallowed, so onDestroy always goes on to call super.
			try {
				integralrule_web.destroy();
			} catch (Throwable ex) {
			}
		}
	}
}
