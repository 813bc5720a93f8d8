/*
 * Shows a product's rich-text detail page in a WebView inside a list item. The constructor enables
 * JavaScript, allows network and mixed-content images, registers JavascriptInterface under the
 * name imagelistner and gives the view a fixed starting height. Once a page finishes loading,
 * MyWebViewClient injects a script that makes each image call imagelistner.openImage with its src,
 * which opens ShowWebImageActivity. Binding loads the item's URL and switches the view to wrap its
 * content.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.ShowWebImageActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.GoodDetailInfo;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.List;

public class ItemGoodDetailInfoHolder extends BetterViewHolder<GoodDetailInfo> {

    private WebView shangpin_Infoweb;
    private View itemView;

    public ItemGoodDetailInfoHolder(View itemView) {
        super(itemView);
        shangpin_Infoweb = itemView.findViewById(R.id.shangpin_Infoweb);

        //获取webView的WebSettings对象,用于对WebView进行配置
        WebSettings setting = shangpin_Infoweb.getSettings();

        setting.setJavaScriptEnabled(true); //支持JavaScript脚本
        //设置允许有网络访问的时候自动加载图片
        setting.setBlockNetworkImage(false);
        //允许加载混合内容(https 页面中的 http 图片)
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The name imagelistner must match window.imagelistner in the script that
        // addImageClickListner injects.
        shangpin_Infoweb.addJavascriptInterface(new JavascriptInterface(shangpin_Infoweb.getContext()),"imagelistner");

        shangpin_Infoweb.setWebViewClient(new MyWebViewClient(shangpin_Infoweb));

        // The view starts at a fixed height taken from the second value of ActivityUtil.getScreen,
        // until the first bind changes it to WRAP_CONTENT.
        int[] size = ActivityUtil.getScreen(shangpin_Infoweb.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size[1]);
        shangpin_Infoweb.setLayoutParams(params);
        this.itemView = itemView;
    }

    @Override
    public void bindItem(GoodDetailInfo info, int pos, RecyBaseAdapter adapter) {
        itemView.setContentDescription("图文详情");
        // Each bind reloads the URL. The height switch happens only once, since later binds find
        // WRAP_CONTENT already set.
        shangpin_Infoweb.loadUrl(info.getWebUrl());
        if (shangpin_Infoweb.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            shangpin_Infoweb.setLayoutParams(params);
        }
    }

    /**
     * Payload binds go through the base implementation, then apply the same one-time height
     * switch.
     */
    @Override public void bindItem(GoodDetailInfo mData, int pos, RecyBaseAdapter adapter,
        List payloads) {
        super.bindItem(mData, pos, adapter, payloads);
        if (shangpin_Infoweb.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            shangpin_Infoweb.setLayoutParams(params);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        private WebView mWebView;

        public MyWebViewClient(WebView webView) {
            this.mWebView = webView;
        }

        /**
         * Keeps navigation inside this WebView by loading the new URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }

        /**
         * Image elements exist only once the page has loaded, so the click script is injected
         * here.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 添加js点击函数;
            addImageClickListner();
        }

        /**
         * 注入js函数监听,必须等网页加载完成后再调用;
         */
        private void addImageClickListner() {
            // Injection happens only when the WebView's context is a ShangPin_InfoActivity; in any
            // other host the images get no click handler.
            if (mWebView.getContext() instanceof  ShangPin_InfoActivity) {
                ShangPin_InfoActivity activity = (ShangPin_InfoActivity) mWebView.getContext();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Assigns an onclick to each img element that passes the image's src to
                        // window.imagelistner.openImage.
                        mWebView.loadUrl("javascript:(function(){"
                                + "var objs = document.getElementsByTagName(\"img\"); "
                                + "for(var i=0;i<objs.length;i++)  "
                                + "{    "
                                + "objs[i].onclick=function()  "
                                + "    {  "
                                + "        window.imagelistner.openImage(this.src);  "
                                + "    }  "
                                + "}})()");
                    }
                });
            }

        }
    }

    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {

            // Starts ShowWebImageActivity with the clicked image's src under the extra key image.
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(context, ShowWebImageActivity.class);
            context.startActivity(intent);

        }
    }
}
