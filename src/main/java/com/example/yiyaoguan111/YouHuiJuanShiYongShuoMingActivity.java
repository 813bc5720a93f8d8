/*
 * Shows the coupon usage instructions as a web page under a title bar. setupView sets the title to
 * "使用说明", hides the right title button, makes the left button finish the screen and loads the page
 * with JavaScript enabled. Links clicked on the page open inside the same WebView. onDestroy
 * detaches the WebView, stops it and destroys it before the activity ends.
 */
package com.example.yiyaoguan111;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

public class YouHuiJuanShiYongShuoMingActivity extends BaseNewActivity {
    private WebView youhuijuanshuoming;
    private TextView title_center_tv;
    private ImageButton title_right_ib;
    private ImageButton back;
    
	@Override
	public void setupView() {
		youhuijuanshuoming = (WebView) findViewById(R.id.youhuijuanshuoming);
		title_center_tv = (TextView) findViewById(R.id.title_center_tv);
		title_center_tv.setText("使用说明");
		title_right_ib = (ImageButton) findViewById(R.id.title_right_ib);
		// GONE hides the right button and frees its space in the title bar.
		title_right_ib.setVisibility(View.GONE);
		back = (ImageButton) findViewById(R.id.title_left_ib);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			  finish();
			}
		});
		youhuijuanshuoming.getSettings().setJavaScriptEnabled(true);	
		youhuijuanshuoming.loadUrl("https://router.pharmacy.example/static/coupon/coupon_explain.html");
		youhuijuanshuoming.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets this WebView load the clicked link itself, so links do not
				// open in an outside browser.
				return false;
			}
		});
	}

	@Override
	public void setContent() {
		setContentView(R.layout.youhuijuan_shuoming);	
	}

	@Override
	public void setModel() {
		
	}
	
	@Override
	protected void onDestroy() {
		// Release runs before super.onDestroy, while the WebView is still attached to its parent.
		releaseWebViews(youhuijuanshuoming);
		super.onDestroy();
	}

	 /**
	  * Removes the view from its parent first, then stops loading, disables JavaScript and clears
	  * history and children; a Throwable from destroy is caught and ignored.
	  */
	 private void releaseWebViews(WebView shangpin_IntroduceWebView) {
    	if (shangpin_IntroduceWebView != null) {
    		ViewParent parent = shangpin_IntroduceWebView.getParent();
    		if (parent != null) {
    			((ViewGroup)parent).removeView(shangpin_IntroduceWebView);
    				}
    				shangpin_IntroduceWebView.stopLoading();
    				shangpin_IntroduceWebView.getSettings().setJavaScriptEnabled(false);
    				shangpin_IntroduceWebView.clearHistory();
    				shangpin_IntroduceWebView.clearView();
    				shangpin_IntroduceWebView.removeAllViews();
    				try {
    					shangpin_IntroduceWebView.destroy();
    				} catch (Throwable ex) {
    				
    			} }

    	}

	@Override
	public boolean getIntentValue() {
		return true;
	}
}
