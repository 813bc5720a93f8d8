/*
 * Runs the shared part of a goods detail screen: a top banner pager of images and a video, a
 * vertical pager that slides from that banner to the detail section, and two web views for the
 * detail text and the instruction sheet. It also has a tab row that switches between those web
 * views and a comment area, and four comment tabs that each show one cached comment list fragment.
 * The banner pager's listener sets mIsSelected, which the vertical pager's listener then reads
 * before it resumes or pauses the player. initComment must run before initCommontSum, which does
 * nothing until the comment row has four tabs.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.example.test.aliyunvideo.viewpager.CommonViewPager;
import com.example.test.aliyunvideo.viewpager.SimpleOnPageChangeListener;
import com.example.test.aliyunvideo.viewpager.ViewPagerHolder;
import com.example.yiyaoguan111.app_init.AppInitManager;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.entity.GoodsImage;
import com.example.yiyaoguan111.entity.ImageExchangeEntity;
import com.example.yiyaoguan111.entity.VideoInfo;
import com.example.yiyaoguan111.fragment.Pinlun_All;
import com.example.yiyaoguan111.goodsdetail_video.widget.GoodsDetailPlayerView;
import com.example.yiyaoguan111.params.Urls;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;
import com.example.yiyaoguan111.viewpager.VerticalViewPager;
import com.umeng.socialize.UMShareAPI;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;

public abstract class ShangPinInfoBase extends BaseNewActivity{
    /**
     * Tags set on the detail tab title views, so a tap is routed by what a tab means rather than
     * by its position.
     */
    public static final String GOOD_DETAIL = "good_detail";
    public static final String GOOD_INSTRUCTION = "good_instruction";
    public static final String GOOD_COMMENT = "good_comment";

    /**
     * Fragment tags for the four comment lists; checkFragment and hideAllFragment look fragments
     * up by these.
     */
    public static final String PINLUN_ALL = "Pinlun_All";
    public static final String PINLUN_BEST = "Pinlun_Best";
    public static final String PINGLUN_GOOD = "Pinglun_Good";
    public static final String PINGLUN_BAD = "Pinglun_Bad";

    protected String shangpin_ID,shangpin_name;

    //用于表示是否返回
    protected boolean mIsInBackground = false;
    /**
     * Read with mIsSelected and the player's manual pause state before the vertical pager resumes
     * the player.
     */
    protected boolean mIsVisiable = true;
    /**
     * True while the banner pager is on page 0; SimpleOnPageListener sets it.
     */
    protected boolean mIsSelected = true;

    /**
     * Values compared with VideoInfo.getType() to choose how a banner page is built and bound.
     */
    public static final String BANNER_IMAGE = "-1";
    public static final String RX_BANNER_IMAGE = "-3";
    public static final String BANNER_DEFAULT = "-2";
    public static final String BANNER_VIDEO = "1";

    @StringDef({BANNER_IMAGE, RX_BANNER_IMAGE, BANNER_DEFAULT, BANNER_VIDEO})
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoType {
    }

    @StringDef({PINLUN_ALL, PINLUN_BEST, PINGLUN_GOOD, PINGLUN_BAD})
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentType {}

    protected CommonViewPager<VideoInfo> viewPager_top;
    protected String[] urls;
    private ImageView ivMask;
    protected GoodsDetailPlayerView mAliyunVodPlayerView;
    protected ImageView return_dingbu;
    protected LinearLayout ll_shangpin_title;
    protected VerticalViewPager verticalViewPager;
    protected SlidingTabLayout tab_comment;

    protected SlidingTabLayout tab_detail;
    protected TextView shangla_kanxiangqing;//商品详情中的上拉查看商品信息
    protected String shareUrl; // 分享的链接
    protected String sharePcUrl; // 分享的链接
    //显示商品详情 图文、说明书
    protected WebView shangpin_Info,shangpin_IntroduceWebView;
    protected LinearLayout ll_bscroll;
    protected String web_url;
    protected String goodsIntroduce_webUrl;


    /**
     * 商品详情
     */
    protected void shangpinDetail(){
        // The null check makes the setup run once; later calls only reuse the loaded page.
        if(web_url==null) {
            web_url = Urls.getWebUrl(shangpin_ID);
            //设置为true，只针对商品详情时候使用，查看图片的时候
            shangpin_Info.getSettings().setJavaScriptEnabled(true);
            shangpin_Info.loadUrl(web_url);
            //注册一个JavaScript调用的方法
            shangpin_Info.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
            //页面加载完成后为图片注入点击事件
            shangpin_Info.setWebViewClient(new MyWebViewClient(shangpin_Info));
        }

    }

    /**商品说明书**/
    protected void showGoodsIntroduce() {
        // Loads the page only on the first call, just like shangpinDetail.
        if (goodsIntroduce_webUrl == null) {
            goodsIntroduce_webUrl = Urls.getGoodsIntroduceUrl(shangpin_ID);
            shangpin_IntroduceWebView.loadUrl(goodsIntroduce_webUrl);
            shangpin_IntroduceWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets this web view open every link itself rather than
                    // passing it to another app.
                    return false;
                }
            });
        }
    }
    @Override
    protected void onDestroy() {
            // Both web views are released before super.onDestroy runs.
            releaseWebViews(shangpin_IntroduceWebView);
            releaseWebViews(shangpin_Info);

        //释放分享
        if (AppInitManager.INSTANCE.isAgreePrivacy(this))
            UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * Detaches the view from its parent, stops and clears it, then destroys it; a null view is
     * skipped, and any Throwable from destroy is swallowed so teardown goes on.
     */
    private void releaseWebViews(WebView shangpin_IntroduceWebView) {
        if (shangpin_IntroduceWebView != null) {
            ViewParent parent = shangpin_IntroduceWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(shangpin_IntroduceWebView);
            }

            shangpin_IntroduceWebView.stopLoading();
            shangpin_IntroduceWebView.getSettings().setJavaScriptEnabled(false);
            shangpin_IntroduceWebView.clearHistory();
            shangpin_IntroduceWebView.clearView();
            shangpin_IntroduceWebView.removeAllViews();

            try {
                shangpin_IntroduceWebView.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    /**
     * 友盟分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AppInitManager.INSTANCE.isAgreePrivacy(this))
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 手机型号
     */
    protected boolean isStrangePhone() {
        // Since && binds tighter than ||, the last two device names only match when the
        // manufacturer matches as well; the other names match on the device alone, ignoring case.
        boolean b = "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        return b;
    }

    /**
     * Builds and binds one banner page. The image view is kept per holder, so onBind draws into
     * the view that createView made.
     */
    public class ViewImageHolder implements ViewPagerHolder<VideoInfo>{

        private ImageView imageView;

        @Override
        public View createView(Context context, VideoInfo data) {
            // Image types get a FrameLayout with the mask added second, so it is drawn over the
            // image; the video type reuses the one player view; any other type yields null.
            View v=null;
            if(BANNER_IMAGE.equals(data.getType())|| BANNER_DEFAULT.equals(data.getType())|| RX_BANNER_IMAGE.equals(data.getType())) {
                FrameLayout layout=new FrameLayout(context);
                imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivMask=new ImageView(context);
                ivMask.setScaleType(ImageView.ScaleType.FIT_CENTER);
                layout.addView(imageView);
                layout.addView(ivMask);
                v=layout;
            } else if (BANNER_VIDEO.equals(data.getType())) {
                v=mAliyunVodPlayerView;
            }
            return v;
        }

        @Override
        public void onBind(Context context, final int position, VideoInfo data) {
            switch (data.getType()) {
                case BANNER_IMAGE:
                case RX_BANNER_IMAGE:
                    String url="";
                    // GoodsImage values that already contain "http" are used as they are, and
                    // others get the fixed image host prefix; ImageExchangeEntity is always
                    // prefixed; any other subtype leaves the url empty.
                    if(data instanceof GoodsImage){
                        if (((GoodsImage) data).getImages().contains("http")) {
                            url = ((GoodsImage) data).getImages();
                        } else {
                            url = "https://img.zdfei.com/" + ((GoodsImage) data).getImages();
                        }
                    }else if(data instanceof ImageExchangeEntity){
                        url = "https://img.zdfei.com/" + ((ImageExchangeEntity) data).getImage();
                    }
                    // A RX_BANNER_IMAGE page passes (false, true) to showGoodImage and gets no
                    // click handler; BANNER_IMAGE passes (true, false) and opens the large image
                    // viewer.
                    boolean isRx=RX_BANNER_IMAGE.equals(data.getType());
                    GoodTypeUtilsKt.showGoodImage(!isRx,isRx,url,imageView,ivMask);
                    if(!isRx){
                        imageView.setOnClickListener(view->{
                            boolean isImage = TextUtils.equals(BANNER_IMAGE, viewPager_top.getDataList().get(0)
                                    .getType());
                            // When page 0 is not a plain image, the page index is reduced by one,
                            // so page 3 opens index 2 in the viewer.
                            int current = isImage ? viewPager_top.getCurrentItem() : viewPager_top.getCurrentItem() - 1;
                            ShangpinLunActivity.upActivity(context, shangpin_ID, current, urls);
                        });
                    }

                    break;
                case BANNER_DEFAULT:
                    imageView.setImageResource(R.drawable.jiazaiditufang);
                    break;
                case BANNER_VIDEO:
                    // The source is set only if the player is neither paused nor playing, so
                    // binding the page again does not restart the video.
                    if (!mAliyunVodPlayerView.isPause() && !mAliyunVodPlayerView.isPlaying()) {
                        setPlaySource(data.getVideoUrl());
                    }
                    break;
            }
        }
    }

    /**
     * Listener for the vertical pager: page 0 is the banner and title area, any other page is the
     * detail section.
     */
    ViewPager.OnPageChangeListener onVVPPageChangeListener = new SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (ll_shangpin_title != null) {
                ll_shangpin_title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            return_dingbu.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            shangla_kanxiangqing.setText(position == 0 ? "上拉查看商品详情" : "下拉收起商品详情");
            // The player is resumed or paused only when the banner is on its first page, the user
            // has not paused it and mIsVisiable is true; otherwise its state is left alone.
            if (mAliyunVodPlayerView != null && mIsSelected && !mAliyunVodPlayerView.isManualPause()
                    && mIsVisiable) {
                if (position == 0)
                    mAliyunVodPlayerView.onResume();
                else
                    mAliyunVodPlayerView.onPause();
            }
        }
    };

    /**
     * Listener for the banner pager: page 0 sets mIsSelected, hides the indicator and resumes the
     * player unless it was paused by hand; any other page pauses it.
     */
    protected class SimpleOnPageListener extends SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            if (mAliyunVodPlayerView != null) {
                mIsSelected = position == 0;
                viewPager_top.setIndicatorVisible(!mIsSelected);
                if (mIsSelected && !mAliyunVodPlayerView.isManualPause())
                    mAliyunVodPlayerView.onResume();
                else
                    mAliyunVodPlayerView.onPause();
            }
            // Runs even when there is no player, so the indicator always follows the page.
            viewPager_top.setIndicatorPos(position);
        }
    }

    private void setPlaySource(String source) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setLocalSource(source);
            mAliyunVodPlayerView.updateVolumeBtn(true);
        }
    }

    /**
     * js通信接口
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img){
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(context,ShowWebImageActivity.class);
            context.startActivity(intent);
        }
    }
        private class MyWebViewClient extends WebViewClient {

            private WebView mWebView;
            public MyWebViewClient(WebView webView)
            {
                this.mWebView = webView;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same host as web_url, as decided by ActivityUtil.isSameHost, load
                // inside this view; others open in the external browser, and returning true
                // cancels them here.
                if (isPageHost(url)) {
                    view.loadUrl(url);
                    return false;
                }
                ActivityUtil.openInBrowser(ShangPinInfoBase.this, url);
                return true;
            }

            private boolean isPageHost(String url) {
                return ActivityUtil.isSameHost(web_url, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs once each page finishes, so every image on a newly loaded page gets the
                // click handler.
                addImageClickListner();
            }

            private void addImageClickListner() {
                // WebView calls have to run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sets an onclick on every img element that passes the image's src to
                        // openImage.
                        mWebView.loadUrl("javascript:(function(){" +"var objs = document.getElementsByTagName(\"img\"); "+
                                "for(var i=0;i<objs.length;i++) "   + " {"+
                                "    objs[i].onclick=function() "    + "     "
                                +     "{ "
                                +         "         window.imagelistner.openImage(this.src);      "
                                +     "}"
                                + "  }"
                                + "})()");
                    }
                });
            }
        }

    public void initCommontSum(GetPingLunAjaxURIServiceEntity entity) {
        // Titles are only set once initComment has built the four tabs; before that the call
        // returns without doing anything.
        if(tab_comment.getTabCount()<4)
            return;
        // Tab order matches initComment: all, best, middle, bad, each showing its count from the
        // entity.
        tab_comment.getTitleView(0).setText(getString(R.string.comment_tab_name
                ,"全部",entity.getData().getTotalNum()));
        tab_comment.getTitleView(1).setText(getString(R.string.comment_tab_name
                ,"好评",entity.getData().getBestNum()));
        tab_comment.getTitleView(2).setText(getString(R.string.comment_tab_name
                ,"中评",entity.getData().getBetterNum()));
        tab_comment.getTitleView(3).setText(getString(R.string.comment_tab_name
                ,"差评",entity.getData().getPoorNum()));
    }

    /**
     * Builds the detail tab row with an optional instruction tab. Without it, the comment tab sits
     * at position 1 rather than 2, so each tab is tagged with its meaning and taps are routed by
     * tag.
     */
    public void addTabDetail(boolean hasInstruction) {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.goods_detail));
        if (hasInstruction) {
            tabTitles.add(getString(R.string.goods_instruction));
        }
        // The comment count starts at "0".
        tabTitles.add(getString(R.string.goods_comment, "0"));
        tab_detail.addTabTitles(tabTitles);
        tab_detail.getTitleView(0).setTag(GOOD_DETAIL);
        if (hasInstruction) {
            tab_detail.getTitleView(1).setTag(GOOD_INSTRUCTION);
        }
        tab_detail.getTitleView(hasInstruction ? 2 : 1).setTag(GOOD_COMMENT);

        tab_detail.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                String tag = (String) tab_detail.getTitleView(position).getTag();
                switch (tag) {
                    case GOOD_DETAIL:
                        TouchEventForUM.MobEvent(context, "goods_detail_tuwen");
                        shangpin_IntroduceWebView.scrollTo(0, 0);
                        shangpin_Info.setVisibility(View.VISIBLE);
                        ll_bscroll.setVisibility(View.GONE);
                        shangpin_IntroduceWebView.setVisibility(View.GONE);
                        break;
                    case GOOD_INSTRUCTION:
                        TouchEventForUM.MobEvent(context, "goods_detail_introduce");
                        shangpin_Info.scrollTo(0, 0);
                        shangpin_Info.setVisibility(View.GONE);
                        ll_bscroll.setVisibility(View.GONE);
                        shangpin_IntroduceWebView.setVisibility(View.VISIBLE);
                        break;
                    case GOOD_COMMENT:
                        TouchEventForUM.MobEvent(context, "goods_detail_comment");
                        shangpin_Info.setVisibility(View.GONE);
                        ll_bscroll.setVisibility(View.VISIBLE);
                        shangpin_Info.scrollTo(0, 0);
                        shangpin_IntroduceWebView.scrollTo(0, 0);
                        shangpin_IntroduceWebView.setVisibility(View.GONE);
                        // Choosing the comment tab always shows the "all" comment list, whichever
                        // comment tab was selected last.
                        checkFragment(PINLUN_ALL, "");
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Finds the comment container and tab row in view, adds four tabs with zero counts, and tags
     * them so a tap loads the matching fragment with request type "", "1", "2" or "3".
     */
    public void initComment(View view) {
        ArrayList<String> tabTitles = new ArrayList<>();
        ll_bscroll = view.findViewById(R.id.ll_bscroll);
        tab_comment = view.findViewById(R.id.tab_comment);
        tabTitles.add(getString(R.string.comment_tab_name
                ,"全部","0"));
        tabTitles.add(getString(R.string.comment_tab_name
                ,"好评","0"));
        tabTitles.add(getString(R.string.comment_tab_name
                ,"中评","0"));
        tabTitles.add(getString(R.string.comment_tab_name
                ,"差评","0"));
        tab_comment.addTabTitles(tabTitles);
        tab_comment.getTitleView(0).setTag(PINLUN_ALL);
        // Multi-line titles let a label and its count wrap inside a tab.
        tab_comment.getTitleView(0).setSingleLine(false);
        tab_comment.getTitleView(1).setTag(PINLUN_BEST);
        tab_comment.getTitleView(1).setSingleLine(false);
        tab_comment.getTitleView(2).setTag(PINGLUN_GOOD);
        tab_comment.getTitleView(2).setSingleLine(false);
        tab_comment.getTitleView(3).setTag(PINGLUN_BAD);
        tab_comment.getTitleView(3).setSingleLine(false);
        tab_comment.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                String tag = (String) tab_comment.getTitleView(position).getTag();
                switch (tag) {
                    case PINLUN_ALL:
                        checkFragment(PINLUN_ALL, "");
                        break;
                    case PINLUN_BEST:
                        checkFragment(PINLUN_BEST, "1");
                        break;
                    case PINGLUN_GOOD:
                        checkFragment(PINGLUN_GOOD, "2");
                        break;
                    case PINGLUN_BAD:
                        checkFragment(PINGLUN_BAD, "3");
                        break;
                }
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Hides all four comment fragments, then shows the one tagged commentType, creating and adding
     * it under that tag on first use; later calls reuse it, so reqestType only matters the first
     * time. commitAllowingStateLoss does not throw if the activity state has already been saved.
     */
    public void checkFragment(@CommentType String commentType, String reqestType) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        hideAllFragment(supportFragmentManager, fragmentTransaction);
        Pinlun_All allFragment = (Pinlun_All) supportFragmentManager.findFragmentByTag(commentType);
        if (allFragment == null) {
            allFragment = Pinlun_All.getInstance(shangpin_ID, reqestType);
            fragmentTransaction.add(R.id.pinlun_container, allFragment, commentType);
        } else {
            fragmentTransaction.show(allFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that already exist are hidden; missing tags are skipped.
     */
    private void hideAllFragment(FragmentManager supportFragmentManager, FragmentTransaction fragmentTransaction) {
        Pinlun_All AllFragment = (Pinlun_All) supportFragmentManager.findFragmentByTag(PINLUN_ALL);
        Pinlun_All MiddleFragment = (Pinlun_All) supportFragmentManager.findFragmentByTag(PINLUN_BEST);
        Pinlun_All goodFragment = (Pinlun_All) supportFragmentManager.findFragmentByTag(PINGLUN_GOOD);
        Pinlun_All bad = (Pinlun_All) supportFragmentManager.findFragmentByTag(PINGLUN_BAD);
        if (AllFragment != null) {
            fragmentTransaction.hide(AllFragment);
        }
        if (MiddleFragment != null) {
            fragmentTransaction.hide(MiddleFragment);
        }
        if (goodFragment != null) {
            fragmentTransaction.hide(goodFragment);
        }
        if (bad != null) {
            fragmentTransaction.hide(bad);
        }
    }
}
