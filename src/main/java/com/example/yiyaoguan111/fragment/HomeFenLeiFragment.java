/*
 * Category home screen that shows a web page in a WebView built in code. The page can open a
 * category screen through a JavaScript bridge, and tapping the title bar opens search.
 * doCreateEvent binds the views in setupView before setModel attaches the click listener. onResume
 * and onHiddenChanged share the isFirst flag to decide when the visible hook runs.
 */
package com.example.yiyaoguan111.fragment;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.example.yiyaoguan111.FenLeiActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SousuoKeyResultActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.CustomWebView;

/**
 * (分类首页)
 */
public class HomeFenLeiFragment extends BaseFragment {

	private LinearLayout search_title_main;

	/**
	 * Holds the last hidden value from onHiddenChanged; it starts false, so the first resume
	 * counts as visible.
	 */
	private boolean isFirst;

	@Override
	protected void doCreateEvent(View mainView) {
		super.doCreateEvent(mainView);
		setupView(mainView);
		setModel();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the visible hook while the fragment is hidden, since onHiddenChanged already
		// handles becoming visible.
		if(!isFirst)
			onVisable();
	}
	
	 @Override
	public void onHiddenChanged(boolean hidden) {
		 super.onHiddenChanged(hidden);
		 isFirst = hidden;
		 if(!hidden){
			 onVisable();
		 }else{
			 inVisable();
		 }
	}

	public void setupView(View mainView) {
		activity.updateFakeStatusbar(mainView);
		search_title_main = (LinearLayout) mainView
				.findViewById(R.id.search_title_main);
		 CustomWebView webView = initWebView(mainView);
	        webView.getSettings().setJavaScriptEnabled(true);
	        // Page script can call contact.goToClass with a category id, which opens
	        // FenLeiActivity for that id.
	        webView.addJavascriptInterface(new Contact(), "contact");
	        webView.setWebViewClient(new MyWeViewClient());
	        webView.loadUrl("https://router.pharmacy.example/static/customer/html5/viewClass/index.html");
	}
	
	final private class Contact {
		@JavascriptInterface
        public void goToClass(String classId) {
        	FenLeiActivity.upActivity(getActivity(), classId);
        }
    }
	
	@SuppressWarnings("deprecation")
	private static final class MyWeViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself instead of passing it to
            // another app.
            return false;
        }
    }
	
	private CustomWebView initWebView(View mainView){
		LinearLayout ll_view = (LinearLayout) mainView.findViewById(R.id.view_home_fenlei);
		// Added to the container with MATCH_PARENT in both directions so it fills that container.
		CustomWebView webView = new CustomWebView(mContext);
		
		//LayoutParams constructor
        ll_view.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
         
        return webView;
	}
	

	private void search() {
		// With a network connection it logs the category_search event and opens search; without
		// one it only shows a toast.
		if (ActivityUtil.NetworkAvailable(activity)) {
			TouchEventForUM.MobEvent(activity, "category_search");
			SousuoKeyResultActivity.upActivity(activity);
		} else {
			ActivityUtil.showToast(activity, "请检查网络");
		}
	}

	public void setModel() {
		search_title_main.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				search();
			}
		});
	}

	// 界面不可见
	private void inVisable() {
	}

	// 界面可见
	private void onVisable() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.home_fenlei;
	}

}
