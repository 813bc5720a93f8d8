/*
 * Shows a health-knowledge page in a WebView and lets the page's script trigger native actions.
 * doCreateEvent builds the page address from the healthy_id argument and the current store id. It
 * then enables JavaScript, exposes a Contact instance as "contact" and installs a WebViewClient
 * that routes links. Script calls arrive on Contact methods. Some start activities or send
 * broadcasts directly, while call, common and commons post their work to the UI thread, since
 * bridge methods do not run there. Session and device values are sent back to the page only while
 * the current URL passes isHealthPage. onDestroy detaches and destroys the WebView.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.MyShopCarActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public  class DoctorRecommendFragmentActivity  extends BaseFragment  {
    private 	WebView  doctorrecommend_web;
    private	String healthy_id;//健康知识ID
    /**
     * JSON text built by the most recent common or commons call; each call overwrites it and
     * copies it into a local before posting.
     */
    private	String  JSStr;
    private final String HEALTH_URL= "https://m.pharmacy.example/static/jkzgfa/";
    private final String URL_EC=".html?p=1&from=2&storeId=";
    private String  phoneNum = "";

    @Override
    protected void doCreateEvent(View view) {
        doctorrecommend_web=(WebView) findViewByID(R.id.doctorrecommend_web);
        Bundle bundle;
        if(getArguments()!=null){
            bundle=getArguments();
            // No arguments give an empty id; arguments without the key give null, which the
            // concatenation below writes as "null".
            healthy_id=bundle.getString("healthy_id");
        }else{
            healthy_id="";
        }
        BaseApplication bapp = BaseApplication.getInstance();
        Address addr = bapp.getAddress();
        // For example, id "42" and store id "7" give the base address followed by
        // "42.html?p=1&from=2&storeId=7".
        doctorrecommend_web.loadUrl(HEALTH_URL + healthy_id + URL_EC+addr.getStoreId());

        doctorrecommend_web.getSettings().setJavaScriptEnabled(true);
        doctorrecommend_web.addJavascriptInterface(new Contact(),
                "contact");
        // A second Contact is created only to install the WebViewClient. It is separate from the
        // bridge instance registered above, but both write the same outer fields.
        new Contact().setWebViewClient(doctorrecommend_web);

    }


    private final class Contact {
        @JavascriptInterface
        public void call(String  num) {
            // Kept in the fragment field so the UI-thread runnable can hand it to callPhone.
            phoneNum = num;
            getActivity().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    callPhone();

                }
            });
        }
        @JavascriptInterface
        public void common() {
            String sessionid = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
            // Produces {"sessionid":"<token>"}, with an empty value when no token is cached. It is
            // then wrapped in single quotes inside a javascript: URL.
            JSStr = "{ \"sessionid\":\"" + sessionid + "\"}";
            final String js = JSStr;

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The host check runs on the UI thread against the URL current at that moment,
                    // so a page from another host receives no data.
                    if (isHealthPage(doctorrecommend_web.getUrl())) {
                        doctorrecommend_web.loadUrl("javascript:common('" + js + "')");
                    }
                }
            });
        }
        @JavascriptInterface
        public void toast(String result) {
            LOG.i("==", result);
            ActivityUtil.showToast(getActivity(),result);

        }
        @JavascriptInterface
        public void addCar(String addShopCar) {
            LOG.i("webview添加购物车","");
            Intent intent = new Intent();
            // Both add-to-cart methods send the same action; InstantAddCar also opens the cart
            // screen.
            intent.setAction("288_addshopcar");
            getActivity().sendBroadcast(intent);
            if(addShopCar != null && !addShopCar.equals("")) {
                ActivityUtil.showToast(getActivity(), addShopCar);
            }
        }
        @JavascriptInterface
        public void InstantAddCar(String InstantAddCarShow) {
            LOG.i("立即加入添加购物车","");
            Intent intent = new Intent();
            intent.setAction("288_addshopcar");
            getActivity().sendBroadcast(intent);
            if(InstantAddCarShow != null && !InstantAddCarShow.equals("")) {
                ActivityUtil.showToast(getActivity(), InstantAddCarShow);
            }
            MyShopCarActivity.upActivity(getActivity());
        }
        @JavascriptInterface
        public void login(String log) {
            // A null or empty value does nothing; otherwise two cache entries are stored before
            // the login screen opens.
            if(log != null && !log.equals("")) {
                CacheUtils.putString(getActivity(), "web", "web");
                CacheUtils.putString(getActivity(), "weblog", log);
                SelfCenter_Login_Activity.upActivity(getActivity());
            }
        }
        @JavascriptInterface
        public void car(String jop){
            MyShopCarActivity.upActivity(getActivity());
        }
        @JavascriptInterface
        public void goodsInfo(String title, String id){
            ShangPin_InfoActivity.upActivity(getActivity(),title,id);
        }
        @JavascriptInterface
        public void openYaoHome(String tag){
            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
            // Posted after the application is asked to bring up YaoHomeActivity; the event carries
            // the id of the home tab to select.
            EventBus.getDefault().post(new HomeEvent(R.id.home));//根据id选择tab  并且切换fragment
        }
        @JavascriptInterface
        public void commons() {
            String sessionid = CacheUtils.getString(getActivity(), StringUtil.TOKEN, "");
            String net_type = CacheUtils.getString(getActivity(), StringUtil.NET_TYPE, "");
            String system_type = CacheUtils.getString(getActivity(), StringUtil.SYSTEM_TYPE, "");
            String client_type = CacheUtils.getString(getActivity(), StringUtil.CLIENT_TYPE, "");
            String channel_sn = CacheUtils.getString(getActivity(), StringUtil.CHANNEL_SN, "");
            String channel_name = CacheUtils.getString(getActivity(), StringUtil.CHANNEL_NAME, "");
            String resolution = CacheUtils.getString(getActivity(), StringUtil.RESOLUTION, "");
            String client_version = CacheUtils.getString(getActivity(), StringUtil.CLIENT_VERSION, "");
            String phone_type = CacheUtils.getString(getActivity(), StringUtil.PHONE_TYPE, "");

            // Same shape as common but with nine fields, each read from the cache with an
            // empty-string default.
            JSStr = "{ \"sessionid\":\"" + sessionid + "\", \"net_type\":\"" + net_type
                    + "\", \"system_type\":\"" + system_type + "\", \"client_type\":\"" + client_type
                    + "\", \"channel_sn\":\"" + channel_sn + "\", \"channel_name\":\"" + channel_name
                    + "\", \"resolution\":\"" + resolution + "\", \"client_version\":\"" + client_version
                    + "\", \"phone_type\":\"" + phone_type + "\"}";
            final String js = JSStr;

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isHealthPage(doctorrecommend_web.getUrl())) {
                        doctorrecommend_web.loadUrl("javascript:commons('" + js + "')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void setWebViewClient(WebView view) {
            view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                    LOG.i("WEB++", url);
                    // Links are checked in order: a product link containing "*", then a page
                    // passing isHealthPage loaded in this WebView, then anything else opened in a
                    // browser. Every branch returns true, so the WebView never follows a link by
                    // itself.
                    if (url.contains("*")) {
                        // 商品链接格式：...*商品id*编码后的商品名
                        String[] strArray = url.split("\\*");
                        // For example, "x*123*Cold%20Tablet" yields id "123" and title "Cold
                        // Tablet"; if decoding throws, the title stays empty.
                        String id = strArray[1];

                        String title = "";
                        try {
                            title = URLDecoder.decode(strArray[2], "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        ShangPin_InfoActivity.upActivity(getActivity(), title, id);
                    } else if (isHealthPage(url)) {
                        view.loadUrl(url);
                    } else {
                        ActivityUtil.openInBrowser(getActivity(), url);
                    }
                    return true;
                }

            });
        }
    }
    public void callPhone() {
        ActivityUtil.callPhone(mContext, phoneNum);
    }
    private boolean isHealthPage(String url) {
        // This one check gates both script injection and in-WebView navigation.
        return ActivityUtil.isSameHost(HEALTH_URL, url);
    }
    @Override
    public void onDestroy() {
        // The null check in releaseWebViews covers the case where the field was never set.
        releaseWebViews(doctorrecommend_web);
        super.onDestroy();
    }
    private void releaseWebViews(WebView goodsInfoWebView) {
        if (goodsInfoWebView != null) {
            // The view is detached from its parent before teardown, and JavaScript is turned off
            // so the page stops running script. A Throwable from destroy is swallowed so it cannot
            // escape onDestroy.
            ViewParent parent = goodsInfoWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(goodsInfoWebView);
            }
            goodsInfoWebView.stopLoading();
            goodsInfoWebView.getSettings().setJavaScriptEnabled(false);
            goodsInfoWebView.clearHistory();
            goodsInfoWebView.clearView();
            goodsInfoWebView.removeAllViews();
            try {

                goodsInfoWebView.destroy();
            } catch (Throwable ex) {
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctorrecommend;
    }
}
