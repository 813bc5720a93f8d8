/*
 * Extends ViewPager with a switch that turns off swipe paging, and with touch handling that
 * decides from the direction of each move whether the parent view may take over the gesture. The
 * direction check runs on every dispatch, while canScroll gates only interception and touch
 * handling.
 */
package com.example.test.aliyunvideo.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * custom viewpager
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * When false, onInterceptTouchEvent and onTouchEvent return false without calling the
     * ViewPager code, so swipes no longer change pages; setCurrentItem still does.
     */
    private boolean canScroll = true;


    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Raw screen coordinates of the previous event, kept between calls.
     */
    int lastX = -1;
    int lastY = -1;


    /**
     * 通过滑动方向判断由哪个Viewpager处理事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int dealtX = 0;
        int dealtY = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 保证子View能够接收到Action_move事件
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:

                // dealtX and dealtY start at zero on each call, so they hold only the change since
                // the last event; moving from (100,200) to (110,230) gives 10 and 30, so the
                // parent may intercept for its own vertical scroll.
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // 拦截的判断依据是左右滑动
                if (dealtX >= dealtY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.canScroll && super.onInterceptTouchEvent(ev);


    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.canScroll && super.onTouchEvent(ev);


    }
}
