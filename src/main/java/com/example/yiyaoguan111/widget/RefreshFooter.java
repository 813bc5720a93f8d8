/*
 * Footer for a pull-up-to-load list. It inflates a footer layout into itself and switches its
 * text, loading area and arrow animation according to the state constants. setFooterState ignores
 * a state equal to the current one, except on the very first call. The container's bottom margin
 * and height can be set from outside to pull the footer down, hide it or show it.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

public class RefreshFooter extends LinearLayout {

    // 上拉加载
    public static final int PULL_TO_LOAD_MORE = 0;
    // 松开加载
    public static final int RELEASE_TO_LOAD_MORE = 3;
    // 正在加载
    public static final int LOADING_DATA = 1;
    // 没有更多数据了
    public static final int HAS_NO_MORE = 2;
    private View mContainer;
    private ImageView listview_foot_arrow;
    private LinearLayout loading_view;
    private TextView tv_load_state;

    public RefreshFooter(Context context) {
        super(context);
        init(context);
    }

    public RefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // 确保第一次启动的时候就会加载
    int mState = 0;
    /**
     * Lets the first setFooterState call through even when it matches the initial state 0, so the
     * loading area's visibility is applied at least once.
     */
    boolean isFirst = true;

    /**
     * Every constructor ends here. The inflated layout becomes the only child, full width and wrap
     * height, and the three views are looked up inside it.
     */
    private void init(Context context) {
        mContainer =  View.inflate(context, R.layout.refresh_footer, null) ;
        mContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        addView(mContainer);
        tv_load_state = (TextView) mContainer.findViewById(R.id.loading_text);
        loading_view = (LinearLayout) mContainer.findViewById(R.id.loading_view);
        listview_foot_arrow = (ImageView) mContainer.findViewById(R.id.listview_foot_arrow);
    }

    public void setFooterState(int status) {
        // 确保第一次启动的时候就会加载
        if(mState == status && !isFirst){
            return;
        }
        isFirst = false;
        // LOADING_DATA shows both the arrow and the loading area. Every other state hides the
        // loading area first, and HAS_NO_MORE shows it again below.
        if (status == LOADING_DATA) {
            listview_foot_arrow.setVisibility(View.VISIBLE);
            loading_view.setVisibility(View.VISIBLE);
        } else {
            loading_view.setVisibility(View.INVISIBLE);
        }
        switch (status) {
            case PULL_TO_LOAD_MORE:
                // The text is reset only when coming from another state. On a first call with 0,
                // mState is already 0, so the layout's own text stays.
                if(mState != PULL_TO_LOAD_MORE){
                    tv_load_state.setText("上拉加载");
                    stopAnimation();
                }
                break;
            case LOADING_DATA:
                // Loading keeps whatever text and animation the previous state left.
                break;
            case HAS_NO_MORE:
                tv_load_state.setText("没有更多数据");
                loading_view.setVisibility(View.VISIBLE);
                listview_foot_arrow.setVisibility(View.GONE);
                stopAnimation();
                break;
            case RELEASE_TO_LOAD_MORE:
                // Switches only from PULL_TO_LOAD_MORE. Going from LOADING_DATA to
                // RELEASE_TO_LOAD_MORE just hides the loading area and keeps the old text.
                if(mState == PULL_TO_LOAD_MORE){
                    tv_load_state.setText( "松开加载");
                    startAnimation();
                }
                break;

            default:
                break;
        }
        mState = status;
    }


    public int getFooterMargin() {
        // The cast holds because init gave the container LinearLayout params.
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        return lp.bottomMargin;
    }

    public void setFooterMargin(int n) {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.bottomMargin = n;
        mContainer.setLayoutParams(lp);
    }

    /**
     * 隐藏尾布局
     */
    public void hide() {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        // A height of 0 collapses the footer while keeping it in the view tree.
        lp.height = 0;
        mContainer.setLayoutParams(lp);
    }

    /**
     * 显示尾布局
     */
    public void show() {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mContainer.setLayoutParams(lp);
    }
    public void startAnimation(){
        if (listview_foot_arrow != null) {
            // The arrow's background must be an AnimationDrawable, or this cast throws
            // ClassCastException. start is skipped while the animation is already running.
            AnimationDrawable animationDrawable = (AnimationDrawable) listview_foot_arrow.getBackground();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    public void stopAnimation() {
        if (listview_foot_arrow != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) listview_foot_arrow.getBackground();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }
}
