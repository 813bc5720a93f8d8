/*
 * Hosts a web page in a CustomWebView added at runtime, with title-bar behaviour chosen by the
 * page name and source passed in the intent. The static upActivity overloads pack name and webUrl,
 * plus optional from, storeId, isFromAd and isBackToLive extras. getIntentValue reads them into
 * fields shared with BaseWebActivity, and setupView, setModel and onBackPressed branch on name and
 * from. Back presses walk the web history first, except for certain pages. For some sources and
 * URLs, the time from setModel to onDestroy is reported as an analytics event.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.example.yiyaoguan111.app_init.LocationManager;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CustomWebView;
import com.jalnolia.live.audience.floatplay.FloatPlayManager;

import de.greenrobot.event.EventBus;

public class WEBActivity extends BaseWebActivity implements ILogin {
    /**
     * Start time in ms of a timed page view. It stays 0 when no event applies, which disables
     * reporting in onDestroy.
     */
    private long eventBegin;
    /**
     * Tab id posted in a HomeEvent when the right title text sends the user home. It is R.id.home
     * unless the page name selects the personal center.
     */
    private int backHomeId = R.id.home;
    /**
     * When true, closing the page opens the live audience activity through FloatPlayManager.
     */
    boolean isBackToLive = false;

    public static void upActivity(Context activity, String name, String webUrl) {
        Intent intent = new Intent(activity, WEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        activity.startActivity(intent);
    }

    public static void upActivity(Context activity, String name, String webUrl, boolean isBackToLive) {
        Intent intent = new Intent(activity, WEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("isBackToLive", isBackToLive);
        activity.startActivity(intent);
    }
    /**
     * Delivers the result back to the fragment under requestCode. from is not set, so it stays
     * null, and isBackToLive reads as false.
     */
    public static void upActivityForResult(Fragment fragment, String name, String webUrl, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), WEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        fragment.startActivityForResult(intent,requestCode);
    }

    public static void upActivity(Context activity, String name, String webUrl, String from) {

        Intent intent = new Intent(activity, WEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }
    public static void upActivity(Context activity, String name, String webUrl, String storeId, String from) {
        Intent intent = new Intent(activity, WEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("from", from);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    public static void upActivity(Context activity, String name, String webUrl, String from, boolean isFromAd) {
        Intent intent = new Intent(activity, WEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("from", from);
        intent.putExtra("isFromAd", isFromAd);
        activity.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time this page comes to the front.
        BaseApplication.getInstance().NEEDBACKTOHEALTHMANAGERDETAIL = false;
    }

    @Override
    public void toLogin(View view, int position) {
        super.toLogin(view, position);
    }

    @Override
    @JavascriptInterface
    public void setupView() {
        super.setupView();
        LinearLayout title = findViewById(R.id.title);
        wuwangluo_linear = findViewById(R.id.wuwangluo_linear);
        Button button = findViewById(R.id.return_data);//无网络页面重新加载
        // Empty names and a fixed list of page names hide the native title bar. name is never null
        // here, because getIntentValue turns a missing name into an empty string.
        if (TextUtils.isEmpty(name) || name.equals("cart_back") || name.equals("药师咨询") || 
                name.equals("_健康头条") || name.equals("手环帮助") || name.equals("体脂秤帮助") || name.equals("查看门店") || 
                name.equals("评价") || name.equals("活动")) {
            title.setVisibility(View.GONE);
        }
        // The web view is created and added before location tracking and webViewSetting use this
        // instance.
        webView = initWebView();
        LocationManager.INSTANCE.startAssistantLocation(webView);
        ImageButton title_right_ib = findViewById(R.id.title_right_ib);
        title_right_ib.setVisibility(View.GONE);
        title_center_tv = findViewById(R.id.title_center_tv);
        title_center_tv.setText(name);
        TextView title_right_tv = findViewById(R.id.title_right_tv);
        ImageButton title_left_ib = findViewById(R.id.title_left_ib);
        ImageView title_im = findViewById(R.id.title_im);
        View view_line = findViewById(R.id.view_line);

        // Pages opened with from "isHomeWeb" get a share icon that calls the page's shareToApp
        // JavaScript function. The call is skipped once the activity is finishing or destroyed.
        if (TextUtils.equals("isHomeWeb", from)) {
            view_line.setVisibility(View.GONE);
            title_im.setImageResource(R.drawable.ic_health_share);
            title_im.setVisibility(View.VISIBLE);
            title_im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (webView!= null && !isFinishing() && !isDestroyed()){
                        webView.loadUrl("javascript:shareToApp()");
                    }
                }
            });
        }

        title_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the account-deletion page this text dials customer service. On every other
                // page it closes this screen, brings up YaoHomeActivity and posts backHomeId.
                if (name.equals("账号注销")) {
                    callPhone("4000000000");
                } else {
                    finish();
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                    EventBus.getDefault().post(new HomeEvent(backHomeId));//跳回主页
                }
            }
        });
        // These name checks run after the listener is set. The listener reads backHomeId only at
        // click time, so the value chosen here still applies.
        if (name.equals("幸运大转盘")) {
            title_right_tv.setVisibility(View.VISIBLE);
            title_right_tv.setText("个人中心");
            backHomeId = R.id.mycenter;
        }
        if (name.equals("健康档案")) {
            title_right_tv.setVisibility(View.VISIBLE);
            title_right_tv.setText("首页");
            backHomeId = R.id.home;
        }
        if (name.equals("账号注销")) {
            title_right_tv.setVisibility(View.VISIBLE);
            title_right_tv.setText("联系客服注销");
            title_right_tv.setTextColor(ContextCompat.getColor(context, R.color.new_blue));
        }
        title_left_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retries from the no-network page: it reloads and clears isLoadError before the
                // new load starts.
                if (null != webView) {
                    webView.reload();
                    isLoadError = false;
                }
            }
        });
        // Runs last, once webView exists and the title bar is set up.
        webViewSetting();
    }

    private CustomWebView initWebView() {
        LinearLayout web_lin = findViewById(R.id.web_lin);
        CustomWebView webView = new CustomWebView(context);
        // Created in code rather than inflated, then filled into web_lin at full width and height.
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);
        web_lin.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return webView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is routed to onBackPressed. Repeats from a held key, with
        // a repeat count above 0, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        webView.clearFocus();
        KeyboardUtil.hideKeyboard(webView);
        // Web history is used only when there is a page to go back to. Pages named 华山论药 or opened
        // from "isHealthHome" close directly instead.
        if (webView != null && webView.canGoBack() && !name.equals("华山论药") && !TextUtils.equals(from, "isHealthHome")) {
            webView.goBack();
        } else {
            if (isBackToLive){
                FloatPlayManager.INSTANCE.openAudienceActivity(this);
            }
           finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Example: eventBegin 1000 and destruction at 6000 report "5000" ms for eventId with the
        // URL.
        if (eventBegin > 0) {
            TouchEventForUM.MobEvent(this, eventId, webUrl, "" + (System.currentTimeMillis() - eventBegin));
        }
        super.onDestroy();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.web_activity);
    }

    @Override
    public void setModel() {
        // Pages opened from "isHealthHome" get no wait dialog. Elsewhere, pressing back on the
        // dialog runs this activity's back handling.
        if (!TextUtils.equals(from, "isHealthHome")) {
            waitDialog = new WaitDialog(this, new WaitDialog.AlertBackPressed() {

                @Override
                public void onBackPress() {
                    onBackPressed();
                }
            });
        }
        createEventBegin();
    }


    /**
     * Empty until createEventBegin picks an event name.
     */
    private String eventId="";
    private void createEventBegin() {
        if (TextUtils.equals("isHomeWeb", from)) {
            eventBegin = System.currentTimeMillis();
            eventId = "browseH5Web";
        }
        // The URL checks run after the source check and overwrite its values. For example, from
        // "isHomeWeb" with a URL containing pages/everydayReport/index reports
        // browseHealthManagementPlan. webUrl is non-null here because getIntentValue replaces null
        // with an empty string.
        if (webUrl.contains("pages/everydayReport/index")) {
            eventBegin = System.currentTimeMillis();
            eventId = "browseHealthManagementPlan";
        } else if (webUrl.contains("pages/juniorCenter/familyDoctor")) {
            eventBegin = System.currentTimeMillis();
            eventId = "browsOfficialWebsiteConsultationPage";
        }
    }

    @Override
    public boolean getIntentValue() {
        // Without extras nothing is read and false is returned to the caller.
        if (getIntent().getExtras() != null) {
            name = getIntent().getExtras().getString("name");
            isBackToLive = getIntent().getExtras().getBoolean("isBackToLive");
            webUrl = getIntent().getExtras().getString("webUrl");
            from = getIntent().getExtras().getString("from");
            getIntent().getExtras().getString("storeId");
            getIntent().getExtras().getBoolean("isFromAd");
            // A missing name or webUrl becomes an empty string so later equals and contains calls
            // do not throw. from may stay null; it is only compared through TextUtils.equals,
            // which accepts null.
            if (name == null) {
                name = "";
            }
            if (webUrl == null) {
                webUrl = "";
            }
        } else {
            return false;
        }
        return true;
    }
}
