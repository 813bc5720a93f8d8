/*
 * Shows an order's payment page in a WebView and turns the page's result URL into in-app
 * navigation. upActivity starts the screen with an order ID and a store flag. getIntentValue
 * copies these into ORDERID and isStoreInOrder, and setupView builds the page URL from the cached
 * token and ORDERID, enables JavaScript and loads it. The WebViewClient inspects each URL the page
 * navigates to: a suffix "0" after the last "*" reports failure and closes the screen, while "1"
 * pushes the order, closes PayActivity, opens the result screen and closes this one. onDestroy
 * detaches and destroys the WebView.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.yiyaoguan111.common.PushOrderHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity;

public class YktPayActivity extends BaseNewActivity{

	private WebView webView;
	private String ORDERID;
	private boolean isStoreInOrder;
	
	 @Override
	 public void setupView() {
		     String sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
	    	 webView=(WebView) findViewById(R.id.ykt_webview);
	    	 // The session token and order ID are passed as query parameters; ORDERID is filled by
	    	 // getIntentValue.
	    	 String loadUrl="https://router.pharmacy.example/sltRouter?method=YktPay-V3&sessionId="+sessionId+"&orderId="+ORDERID;
	         webView.getSettings().setJavaScriptEnabled(true);
	         webView.loadUrl(loadUrl);
	         webView.setWebViewClient(new WebViewClient(){
	 			@Override
	 			public boolean shouldOverrideUrlLoading(WebView view, final String url) {
	 				// 支付结果以 "*" 后的字符返回：0 失败，1 成功
	 				if(url.contains("*")){
	 					starIndex = url.lastIndexOf("*");
	 					if(starIndex!=-1){
	 					  String checkUrl = url.substring(starIndex+1);
	 					  if("0".equals(checkUrl)){
	 						  ActivityUtil.showToast(YktPayActivity.this, "支付失败");
	 						  YktPayActivity.this.finish();
	 					  }else if("1".equals(checkUrl)){
	 						 // The callback is empty; navigation below runs straight after execute
	 						 // and does not wait for the push result.
	 						 new PushOrderHandler(YktPayActivity.this.context, YktPayActivity.this.ORDERID, new PushOrderHandler.PayResultCallBack() {
	 					         @Override
	 					         public void paySuccess() {
	 					         }
	 				         }).execute();
	 					    // Closes the earlier payment screen, so going back from the result
	 					    // screen does not return to it.
	 					    BaseApplication.getInstance().finishActivity(PayActivity.class);
	 					    // "3" and isStoreInOrder are forwarded to the result screen together
	 					    // with the order ID.
	 					    WXPayEntryActivity.upActivity(YktPayActivity.this.context,"3",YktPayActivity.this.ORDERID,isStoreInOrder,false);
	 					    YktPayActivity.this.finish();
	 					  }
	 	 				}else{
	 	 					view.loadUrl(url);
	 	 				}
	 				}
	 				else{
	 					view.loadUrl(url);
	 				}
	 				// Returning true stops the WebView from loading the URL itself; URLs without a
	 				// result marker are loaded by the explicit loadUrl calls above.
	 				return true;
	 			}
	         });
	 }
	 
	 @Override
	 public void setContent() {
		setContentView(R.layout.activity_ykt);
	 }
	    
	    
	 	@Override
	 	public boolean getIntentValue() {
	 		Intent intent = getIntent();
	 		if(intent!=null){
	 			ORDERID = intent.getStringExtra(ORDERID_KEY);
	 			isStoreInOrder = intent.getBooleanExtra("isStoreInOrder", false);
	 		}
	 		return true;
	 	}

	 	/**
	 	 * Position of the last "*" in the URL being checked; used only inside
	 	 * shouldOverrideUrlLoading.
	 	 */
	 	private int starIndex=-1;
	 	/**
	 	 * Extra key shared by upActivity, which writes the order ID, and getIntentValue, which
	 	 * reads it.
	 	 */
	 	private static String ORDERID_KEY = "order_key_id";
	 	 /**
	 	 * 打开支付页面
	 	 *@param activity
	 	 */
	     public static void upActivity(Activity activity,String orderid,boolean isStoreInOrder){
	     	 Intent intent = new Intent(activity,YktPayActivity.class);
	     	 intent.putExtra(ORDERID_KEY, orderid);
	     	 intent.putExtra("isStoreInOrder", isStoreInOrder);
	     	 activity.startActivity(intent);
	     }

		@Override
		protected void onDestroy() {
			// Releases the WebView before super.onDestroy so its loading and JavaScript stop while
			// the activity is being torn down.
			releaseWebViews(webView);
			super.onDestroy();
		}
		
		 /**
		  * Detaches the view from its parent, stops loading, disables JavaScript and clears
		  * history and children before destroy; any Throwable from destroy is swallowed.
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
		public void setModel() {

		}
}
