/*
 * WebView that reports each scroll change to one listener as exactly one of three events: page
 * end, page top or ordinary scroll. onScrollChanged compares the scaled content height with the
 * bottom of the visible area to choose which.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until set; without a listener the checks still run on every scroll but nothing is
     * reported.
     */
    private OnScrollChangeListener mOnScrollChangeListener;

    /**
     * 设置滚动接口
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        // The nested interface shares its simple name with View.OnScrollChangeListener, so inside
        // this class the name means the nested one and this method is an overload, not the View
        // setter.
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    /**
     * 滚动的回调接口
     */
    public interface OnScrollChangeListener {
        /**
         * 滚动改变
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        float webContent = getContentHeight() * getScale();//网页内容的高度

        float webNow = getHeight() + getScrollY();//当前可见区域底部的位置
        Log.e("测试", "webcontent=" + webContent + ", webnow=" + webNow + ",插值=" + Math.abs(webContent - webNow));
        // The bottom is tested first, with a 10 px tolerance: content 2000 px, view 800 px and
        // scrollY 1195 give 1995, a gap of 5, so onPageEnd fires; a page no taller than the view
        // can match here even at scrollY 0, and then onPageTop is not called.
        if (Math.abs(webContent - webNow) < 10) {
            Log.e("测试", "处于底端");
            //已经处于底端
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            }
        } else if (getScrollY() == 0) { //处于顶端
            Log.e("测试", "处于顶端");
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            }
        } else {
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }
}
