/*
 * Shows a web page, passed in through the VR_Url and VR_name extras, in a Tencent SDK WebView and
 * lets its JavaScript drive the app through a Contact object registered as "contact". setupView
 * reads the extras, sets the title and configures the WebView, while the page itself is requested
 * in onResume. The bridge methods hand session and device values back to the page, open cart,
 * category, search, product, home and login screens, and broadcast cart changes. Back presses walk
 * the WebView history before leaving the screen.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VRActivity extends BaseNewActivity implements View.OnClickListener {
	private ImageButton title_left_ib;
    private String url="";
    private String vrName="";
    private TextView title_center_tv;
    
    WebView webView;
    /**
     * Last JSON text built by common or commons; each copies it into a final local before posting,
     * so the UI-thread call uses the value built by that call even if another bridge call rewrites
     * the field meanwhile.
     */
    private String JSStr;

	@Override
	public void setupView() {
    	if (getIntent()!=null) {
    		url=getIntent().getStringExtra("VR_Url");
    		vrName=getIntent().getStringExtra("VR_name");
		}else {
			url="";
			vrName="";
		}
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initView();
		// This method only configures the WebView and registers the bridge; the URL itself is
		// requested in onResume.
		loadUrl(url);
	}

	private void initView() {
    	webView=(WebView)findViewById(R.id.vr_web);
    	title_center_tv=(TextView)findViewById(R.id.title_center_tv);
    	title_center_tv.setText(vrName);
    	title_left_ib=getImageButton(R.id.title_left_ib);
    	title_left_ib.setOnClickListener(this);
	}
	
	/**
	 * 配置WebView
	 */
	private void loadUrl(String url) {
		// JavaScript must be on both for the page to reach the bridge and for the javascript:
		// calls that common and commons make back into the page.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new Contact(), "contact");// JS调用android的方法,第一个参数，是我们要映射的类，第二个参数，是我们要映射到js的名称。
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 与VR页面同一主机的链接在本页打开，其他网站交给手机浏览器（不带JS接口）
				if (ActivityUtil.isSameHost(VRActivity.this.url, url)) {
					view.loadUrl(url);
				} else {
					ActivityUtil.openInBrowser(VRActivity.this, url);
				}
				// Returning true marks every link as handled here, so the WebView never also loads
				// it on its own.
				return true;
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Load failures are only logged; no error page or retry is shown.
				LOG.i("打印日志", "网页加载失败");
			}
			});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					LOG.i("打印日志", "加载完成");
				}
			}
		});
		
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Requests the starting URL on every resume, so returning to this screen puts the page
		// back at its start.
		webView.loadUrl(url);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_vr);
	}

	@Override
	public void setModel() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView!=null) {
			// Frees the WebView's resources when the activity goes away.
			webView.destroy();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the page history and only falls through to the default handling
		// when there is none.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				return true;
			} else
				return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 启动该Activity使用的方法
	 * 
	 * @param context
	 * @param VR_Url
	 * @param VR_name
	 */
	public static void upActivity(Activity context,String VR_Url,String VR_name) {
		// The extra keys must match the ones read in setupView.
		Intent intent = new Intent(context, VRActivity.class);
		intent.putExtra("VR_Url", VR_Url);
		intent.putExtra("VR_name", VR_name);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_ib:
			// The title button only steps back in web history; unlike the back key it never closes
			// the activity.
			webView.goBack();
			break;
		default:
			break;
		}
	}
	//供网页JS调用的本地方法
		private final class Contact {
			@JavascriptInterface
			public void call(String phone){
				ActivityUtil.callPhone(VRActivity.this, phone);
			}	
			
			@JavascriptInterface
			public void common() {				
				// Example: with token abc the page receives javascript:common('{
				// "sessionid":"abc"}'); the value is concatenated unescaped.
				JSStr = "{ " +
						"\"sessionid\":\"" +CacheUtils.getString(context, StringUtil.TOKEN, "")+			 	
						"\"" +
						"}";
				final String js = JSStr;
				// Bridge methods are not called on the UI thread, and WebView calls must run
				// there, so the call back into the page is posted.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						webView.loadUrl("javascript:common('"+js+"')");
					}
				});
			}
			
			@JavascriptInterface
			public void toast(String str) {		
				LOG.i("==", str);
				ActivityUtil.showToast(context, str);
			}
			
			@JavascriptInterface
			public void addCar(String str) {		
				LOG.i("webview添加购物车", "");
				Intent ad_shop_car = new Intent();  
				// Broadcasts the "288_addshopcar" action to any registered receiver, then shows
				// the page's message only when one is given.
				ad_shop_car.setAction("288_addshopcar");
				context.sendBroadcast(ad_shop_car);
				if(str!=null&&!str.equals("")){
					ActivityUtil.showToast(context, str);					
				}
			}
			
			@JavascriptInterface
			public void InstantAddCar(String str) {		
				LOG.i("立即加入添加购物车", "");
				Intent ad_shop_car = new Intent();  
				ad_shop_car.setAction("288_addshopcar");
				context.sendBroadcast(ad_shop_car);		
				if(str!=null&&!str.equals("")){
					ActivityUtil.showToast(context, str);					
				}
				// Same broadcast and message as addCar, followed by opening the cart screen.
				MyShopCarActivity.upActivity(VRActivity.this);
			}
			
			@JavascriptInterface
			public void goToClassify(String classiFyId,String type) {	
				// The type argument is not used; a null or empty id opens nothing.
				if (classiFyId!=null&&!classiFyId.equals("")) {
					FenLeiActivity.upActivity(VRActivity.this, classiFyId);
				}
			}
			
			@JavascriptInterface
			public void goToSearchResult(String keyword){	
				if(keyword!=null&&!keyword.equals("")){
					// Both trailing arguments are fixed at "1"; a null or empty keyword does
					// nothing.
					SearchResultActivity.upActivity(VRActivity.this, keyword, "1", "1");
				}
			}
			
			@JavascriptInterface
			public void login(String log) {	
				if (log!=null&&!log.equals("")) {
					// Caches a "web" marker and the page's value under "weblog" before opening the
					// login screen; a null or empty value skips all three steps.
					CacheUtils.putString(getApplicationContext(), "web", "web");
					CacheUtils.putString(getApplicationContext(), "weblog", log);
					SelfCenter_Login_Activity.upActivity(VRActivity.this);
				}
			}
			
			@JavascriptInterface
			public void car(String jop) {	
				// The argument is ignored; the cart always opens.
				MyShopCarActivity.upActivity(VRActivity.this);
			}
			
			@JavascriptInterface
			public void goodsInfo(String gCode,String bCode){
				ShangPin_InfoActivity.upActivity(VRActivity.this ,gCode, bCode);
			}
			
			@JavascriptInterface
			public void openYaoHome(String tag){
				// Brings YaoHomeActivity forward and posts a HomeEvent carrying R.id.home on the
				// default EventBus; the tag is ignored.
				BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
				EventBus.getDefault().post(new HomeEvent(R.id.home));
			}
			
			@JavascriptInterface
			public void commons() {		
				// Same pattern as common, but the JSON holds nine cached values, each defaulting
				// to an empty string, and is passed to the page's commons function.
				JSStr = "{ " +
						"\"sessionid\":\"" +CacheUtils.getString(context, StringUtil.TOKEN, "")+						 	
						"\", \"net_type\":\""+CacheUtils.getString(context, StringUtil.NET_TYPE, "")+						 	
						"\", \"system_type\":\""+CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")+						 	
						"\", \"client_type\":\""+CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")+						 	
						"\", \"channel_sn\":\""+CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")+						 	
						"\", \"channel_name\":\""+CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")+						 	
						"\", \"resolution\":\""+CacheUtils.getString(context, StringUtil.RESOLUTION, "")+						 	
						"\", \"client_version\":\""+CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")+						 	
						"\", \"phone_type\":\""+CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")+						 	
						"\"}";
				final String js = JSStr;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						webView.loadUrl("javascript:commons('"+js+"')");
					}
				});
			}
			
			@JavascriptInterface
			public void setWebViewClient(WebView web){
				// Replaces the client of the WebView passed in: links containing * are treated as
				// product links, others load in that view, and every link is reported as handled.
				web.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						LOG.i("WEB++", url);
						if (url.contains("*")) {
							String gCode="";
							String cCode="";
							// Expects at least two * separators: for x*123*ab%20c, gCode is 123
							// and cCode decodes to "ab c", passed to ShangPin_InfoActivity as
							// cCode then gCode; if decoding throws, cCode stays empty.
							String[] urlParts = url.split("\\*");
							gCode = urlParts[1];
							try {
								cCode=URLDecoder.decode(urlParts[2],"UTF-8");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							ShangPin_InfoActivity.upActivity(VRActivity.this ,cCode, gCode);
						}else {
							view.loadUrl(url);
						}
						return true;
					}
					});
			}
		}

	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	
}
