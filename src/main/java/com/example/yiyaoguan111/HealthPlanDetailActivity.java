/*
 * Shows an H5 detail page in a WebView, with a title bar whose share button appears only when all
 * four share extras are present. upActivity packs the URL, title and share fields into the Intent,
 * and setupView reads them back, builds the views and only then loads the URL. Page scripts call
 * the inner Contact class under the name "contact" to dial a number, open other screens, broadcast
 * cart changes or receive session parameters. Those parameters go back to the page by loading a
 * javascript: URL on the UI thread. Contact's WebViewClient decides where each link opens and
 * shows a wait dialog while a page loads, and onDestroy detaches and destroys the WebView.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.ShareBoardUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 健康计划详情页面
 */
public class HealthPlanDetailActivity extends BaseNewActivity {
    /**
     * The single WebView, shared by initView, the Contact callbacks and releaseWebViews.
     */
    private WebView healthdetail_web;
    /**
     * Besides being loaded first, this URL is the reference host that shouldOverrideUrlLoading
     * compares every clicked link against.
     */
    private String Detail_url;//详情页的链接地址
    private String Detail_shareContent;//分享的链接文字
    private String Detail_Shareimgurl;//分享的链接图片
    private String detail_shareUrl;//分享的链接地址
    private String detail_name;//标题
    /**
     * Holds the JSON string most recently built by common() or commons().
     */
    private String JSStr;
    private WaitDialog waitDialog;// 对话框对象
    /**
     * Last number dialled through call(); it is written on the UI thread just before dialling.
     */
    private String phoneNum = "";

    @Override
    public boolean getIntentValue() {
        // Always returns true; the extras are read later, in setupView.
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setupView() {
        // Without extras all five fields stay null, so the title text and the URL handed to
        // loadUrl are null too.
        if (getIntent().getExtras() != null) {
            Detail_url = getIntent().getStringExtra("Detail_Url");
            detail_shareUrl = getIntent().getStringExtra("Detail_shareUrl");
            detail_name = getIntent().getStringExtra("Detail_name");
            Detail_Shareimgurl = getIntent().getStringExtra("Detail_Shareimgurl");
            Detail_shareContent = getIntent().getStringExtra("Detail_shareContent");
        }
        // Created before loadUrl so the WebViewClient's onPageStarted finds a dialog to show.
        waitDialog = new WaitDialog(this);//网络加载
        initView();
        // Runs last so that the JavaScript interface and WebViewClient installed in initView are
        // in place for the first page.
        healthdetail_web.loadUrl(Detail_url);
    }

    private void initView() {
        healthdetail_web = (WebView) findViewById(R.id.healthdetail_web);//webview
        ((TextView) findViewById(R.id.title_center_tv)).setText(detail_name);//标题返回
        getImageButton(R.id.title_left_ib).setOnClickListener(onClickListener);
        TextView tvShareChat = getTextView(R.id.title_right_share1);
        tvShareChat.setVisibility(View.VISIBLE);
        tvShareChat.setOnClickListener(onShareChatListener);
        TextView tvShare = getTextView(R.id.title_right_share);
        // The share button needs every share field to be non-empty, so a missing image URL alone
        // hides it; the chat button beside it is always visible.
        if (!TextUtils.isEmpty(detail_shareUrl) && !TextUtils.isEmpty(detail_name)
                && !TextUtils.isEmpty(Detail_Shareimgurl) && !TextUtils.isEmpty(Detail_shareContent)) {
            tvShare.setVisibility(View.VISIBLE);
            tvShare.setOnClickListener(onShareListener);
        } else {
            tvShare.setVisibility(View.GONE);
        }
        getImageButton(R.id.title_right_ib).setVisibility(View.GONE);
        // JavaScript must be enabled, or the page cannot reach the "contact" interface added on
        // the next line.
        healthdetail_web.getSettings().setJavaScriptEnabled(true);// 启用javascript
        healthdetail_web.addJavascriptInterface(new Contact(), "contact"); // 给WebView添加JavaScript接口类的对象Contact实例。
        // A second Contact instance is used here only to install the WebViewClient; the object
        // scripts talk to is the one registered above.
        new Contact().setWebViewClient(healthdetail_web);
    }

    /**
     * 返回
     */
    View.OnClickListener onClickListener = v -> finish();
    /**
     * 网易云信访客对接
     */
    View.OnClickListener onShareChatListener = v -> new WangYiChatManager.Builder(context)
            .build(aBoolean -> null);
    /**
     * 分享
     */
    View.OnClickListener onShareListener = v -> showShare();

    /**
     * Uses the share URL, text and image from the Intent plus a fixed message, passing -1 as the
     * last argument.
     */
    public void showShare() {
        ShareBoardUtil.getInstance().showShare(this, detail_shareUrl, Detail_shareContent, "我在示例药房发现一个好的商品", Detail_Shareimgurl, -1);//分享
    }

    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_healthdetail);
    }

    /**
     * The extra keys written here must match the ones setupView reads; all five values may be
     * null.
     */
    public static void upActivity(Activity activity,
                                  String Detail_Url,
                                  String Detail_shareUrl,
                                  String Detail_name,
                                  String Detail_Shareimgurl,
                                  String Detail_shareContent

    ) {
        Intent intent = new Intent(activity,
                HealthPlanDetailActivity.class);
        intent.putExtra("Detail_Url", Detail_Url);
        intent.putExtra("Detail_shareUrl", Detail_shareUrl);
        intent.putExtra("Detail_name", Detail_name);
        intent.putExtra("Detail_Shareimgurl", Detail_Shareimgurl);
        intent.putExtra("Detail_shareContent", Detail_shareContent);
        activity.startActivity(intent);
    }

    //webview取值
    private final class Contact {
        /**
         * 打电话
         *
         * @param phone
         */
        @JavascriptInterface
        public void call(final String phone) {
            // Bridge methods are called on a WebView background thread, so storing the number and
            // dialling are moved to the UI thread.
            runOnUiThread(() -> {
                phoneNum = phone;
                ActivityUtil.callPhone(HealthPlanDetailActivity.this, phoneNum);
            });
        }

        /**
         * share分享
         *
         * @param str
         */
        @JavascriptInterface
        public void share(String str, String shareUri, String title, String imgURL) {
            // The four arguments only feed the log; the share always uses the fields taken from
            // the Intent.
            LOG.i("share", str);
            showShare();
        }

        /**
         * 公共参数
         */
        @JavascriptInterface
        public void common() {
            // Builds a JSON object with only the session token, empty when none is cached; for a
            // token abc the page receives javascript:common('{ "sessionid":"abc"}').
            final String js = "{ \"sessionid\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.TOKEN, "")
                    + "\"}";
            JSStr = js;
            LOG.i("返回服务端数据WEB", js);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // loadUrl has to run on the UI thread, which is why this call is posted
                    // through runOnUiThread.
                    healthdetail_web.loadUrl("javascript:common('"
                            + js + "')");
                }
            });
        }

        /**
         * 弹出提示
         *
         * @param title
         */
        @JavascriptInterface
        public void toast(String title) {
            LOG.i("==", title);
            ActivityUtil.showToast(context, title);
        }

        // 加入购物车的～
        @JavascriptInterface
        public void addCar(String str) {
            // Broadcasts the action "288_addshopcar" so that cart listeners refresh; the message
            // is shown only when it is non-null and non-empty.
            LOG.i("webview添加购物车", "");
            Intent mIntent = new Intent();
            mIntent.setAction("288_addshopcar");
            context.sendBroadcast(mIntent);
            if (str != null && !str.equals("")) {
                ActivityUtil.showToast(context, str);
            }
        }

        // 立即加入购买的～
        @JavascriptInterface
        public void InstantAddCar(String str) {
            LOG.i("立即加入添加购物车", "");
            Intent mIntent = new Intent();
            mIntent.setAction("288_addshopcar");
            // Sends the same broadcast as addCar, then opens the cart screen.
            context.sendBroadcast(mIntent);
            if (str != null && !str.equals("")) {
                ActivityUtil.showToast(context, str);
            }
            MyShopCarActivity.upActivity(HealthPlanDetailActivity.this);
        }

        /**
         * 分类
         */
        @JavascriptInterface
        public void goToClassify(String webClassiFyId, String type) {
            // A null or empty category id is ignored and nothing opens.
            if (webClassiFyId != null && !webClassiFyId.equals("")) {
                FenLeiActivity.upActivity(HealthPlanDetailActivity.this, webClassiFyId);
            }
        }

        /**
         * 搜索
         *
         * @param search
         */
        @JavascriptInterface
        public void goToSearchResult(String search) {
            if (search != null && !search.equals("")) {
                // Opens search results for non-empty text, passing "1" for both extra arguments.
                SearchResultActivity.upActivity(HealthPlanDetailActivity.this, search, "1", "1");
            }
        }

        /**
         * 登录
         */
        @JavascriptInterface
        public void login(String log) {
            if (log != null && !log.equals("")) {
                // Before the login screen opens, it stores "web" under the key "web" and the
                // page's value under "weblog"; an empty value does nothing.
                CacheUtils.putString(getApplicationContext(), "web", "web");
                CacheUtils.putString(getApplicationContext(), "weblog", log);
                SelfCenter_Login_Activity.upActivity(HealthPlanDetailActivity.this);
            }
        }

        /**
         * 购物车
         *
         * @param jop
         */
        @JavascriptInterface
        public void car(String jop) {
            // Opens the cart whatever value the page passes.
            MyShopCarActivity.upActivity(HealthPlanDetailActivity.this);
        }

        /**
         * 商品信息
         *
         * @param names
         * @param id
         */
        @JavascriptInterface
        public void goodsInfo(String names, String id) {
            ShangPin_InfoActivity.upActivity(HealthPlanDetailActivity.this, names, id);
        }

        @JavascriptInterface
        public void openYaoHome(String backHome) {
            // Brings the app to the home activity and posts a HomeEvent carrying R.id.home over
            // the EventBus; backHome is not read.
            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
            EventBus.getDefault().post(new HomeEvent(R.id.home));
        }

        @JavascriptInterface
        public void commons() {
            // Same pattern as common() with more fields: token, net type, system, client, channel
            // number and name, resolution, client version and phone type, each empty when not
            // cached.
            final String js = "{ \"sessionid\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.TOKEN, "")
                    + "\", \"net_type\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.NET_TYPE, "") + "\""
                    + ", \"system_type\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.SYSTEM_TYPE, "") + "\""
                    + ", \"client_type\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.CLIENT_TYPE, "") + "\""
                    + ", \"channel_sn\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.CHANNEL_SN, "") + "\""
                    + ", \"channel_name\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.CHANNEL_NAME, "") + "\""
                    + ", \"resolution\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.RESOLUTION, "") + "\""
                    + ", \"client_version\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.CLIENT_VERSION, "") + "\""
                    + ", \"phone_type\":\""
                    + CacheUtils.getString(HealthPlanDetailActivity.this.context, StringUtil.PHONE_TYPE, "") + "\""
                    + "}";
            JSStr = js;
            LOG.i("返回服务端数据", js);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    healthdetail_web.loadUrl("javascript:commons('"
                            + js + "')");
                }
            });
        }

        /**
         * web加载
         *
         * @param wbView
         */
        @JavascriptInterface
        public void setWebViewClient(WebView wbView) {
            // Although marked for JavaScript, this method is what initView uses to install the
            // client.
            wbView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        final String url) {
                    LOG.i("WEB++", url);
                    // A URL containing "*" is split into id and name, e.g. "goods*42*Aspirin"
                    // gives id "42" and name "Aspirin" (URL-decoded as UTF-8), and opens the goods
                    // screen instead of loading.
                    if (url.contains("*")) {
                        String resultStr[] = url.split("\\*");
                        String id = resultStr[1];
                        String name = "";
                        try {
                            name = URLDecoder.decode(resultStr[2], "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        ShangPin_InfoActivity.upActivity(HealthPlanDetailActivity.this, name, id);
                    } else if (ActivityUtil.isSameHost(Detail_url, url)) {
                        view.loadUrl(url);
                    } else {
                        // 其他网站交给手机浏览器，不在带JS接口的本页打开
                        ActivityUtil.openInBrowser(HealthPlanDetailActivity.this, url);
                    }
                    // Returning true for every URL stops the WebView from navigating by itself, so
                    // each load goes through one of the branches above.
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The isShowing check keeps redirects, which start several pages in a row,
                    // from opening the dialog again while it is still up.
                    if (waitDialog != null && !waitDialog.isShowing()) {
                        waitDialog.showDialog();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Closes the dialog once loading finishes; for redirects it closes on the
                    // first finished page.
                    if (waitDialog != null)
                        waitDialog.closeDialog();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before super.onDestroy so it is detached while the activity
        // still holds its view tree.
        releaseWebViews();
        // The share SDK is touched only after the user has accepted the privacy terms, both here
        // and in onActivityResult.
        if (AppInitManager.INSTANCE.isAgreePrivacy(this))
            UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so its share callbacks complete.
        if (AppInitManager.INSTANCE.isAgreePrivacy(this))
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void releaseWebViews() {
        if (healthdetail_web != null) {
            // Removes the WebView from its parent first, then stops loading, turns off JavaScript
            // and clears it before destroy.
            ViewParent parent = healthdetail_web.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(healthdetail_web);
            }
            healthdetail_web.stopLoading();
            healthdetail_web.getSettings().setJavaScriptEnabled(false);
            healthdetail_web.clearHistory();
            healthdetail_web.clearView();
            healthdetail_web.removeAllViews();
            // Any error thrown by destroy is swallowed, so onDestroy always goes on to the SDK
            // release and super.
            try {
                healthdetail_web.destroy();
            } catch (Throwable Ex) {
                //ignore
            }
        }
    }
}
