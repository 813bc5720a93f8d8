/*
 * Shows an order's logistics page in a WebView, with the URL built from the cached session token
 * and the orderId extra that upActivity sets. Link clicks are intercepted: a URL containing '*'
 * that splits into at least three parts opens ShangPin_InfoActivity, and the WebView itself does
 * not follow the link. onDestroy tears the WebView down before the base class runs.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 *
 * 查看物流
 */
public class SearchWuliuActivity extends BaseNewActivity implements View.OnClickListener{

    ImageButton title_left_ib;
    TextView title_center_tv;
    Button title_right_tijiao_btn;
    LinearLayout title_right_ll;
    WebView search_wuliu_webview;

    /**
     * Filled from the cache in setupView before initView builds the URL, so the order of those two
     * calls matters.
     */
    String sessionId = "";

    @Override
    public boolean getIntentValue() {

        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.search_wuliu);

    }

    @Override
    public void setModel() {

    }


    @Override
    public void setupView() {
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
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

        search_wuliu_webview = (WebView) findViewById(R.id.search_wuliu_webview);
        title_center_tv.setText("查看物流");
        title_right_ll.setVisibility(View.GONE);
        title_right_tijiao_btn.setVisibility(View.GONE);

        Intent intent = this.getIntent();
        String orderId = intent.getStringExtra("orderId");
        // An orderId missing from the intent ends up in the query as the text null.
        String url = "https://router.pharmacy.example/sltRouter?method=getLogistics&sessionId="+sessionId+"&orderId="+orderId;
        search_wuliu_webview.getSettings().setJavaScriptEnabled(true);

        search_wuliu_webview.loadUrl(url);

        search_wuliu_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: a*b*c%20d splits into three parts, so b goes into the "id" extra and
                // the decoded "c d" into "name". A URL with fewer than three parts opens nothing.
                try {
                    //处理url的参数
                    if (url.contains("*")){
                        String url_array[]=url.split("\\*");
                        if (url_array.length<3){
                            return true;
                        }
                        else {
                            String mobile=url_array[1];
                            String id= URLDecoder.decode(url_array[2], "UTF-8");
                            Intent intent = new Intent(SearchWuliuActivity.this, ShangPin_InfoActivity.class);
                            intent.putExtra("id",mobile);
                            intent.putExtra("name",id);
                            startActivity(intent);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Every path here returns true, so the WebView does not navigate on its own,
                // whether or not an activity was started.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_left_ib:
                finish();
                break;

            default:
                break;
        }
    }

    // 传递参数到此Activity
    public static void upActivity(Activity activity,String orderId) {
        Intent intent = new Intent(activity, SearchWuliuActivity.class);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {

        // The WebView is released before super.onDestroy runs.
        releaseWebViews();
        super.onDestroy();
    }
    /**
     * 释放WebView资源的方法
     */

    private void releaseWebViews() {
        if (search_wuliu_webview != null) {
            // It is detached from its parent first, then its loading is stopped, JavaScript is
            // turned off, and history and child views are cleared before destroy. Any Throwable
            // from destroy is swallowed, so onDestroy still completes.
            ViewParent parent = search_wuliu_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(search_wuliu_webview);
            }
            search_wuliu_webview.stopLoading();
            search_wuliu_webview.getSettings().setJavaScriptEnabled(false);
            search_wuliu_webview.clearHistory();
            search_wuliu_webview.clearView();
            search_wuliu_webview.removeAllViews();
            try {
                search_wuliu_webview.destroy();
            } catch (Throwable ex) {
            }
        }
    }

}
