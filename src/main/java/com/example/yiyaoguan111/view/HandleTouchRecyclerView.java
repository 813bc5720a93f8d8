/*
 * Settles scroll conflicts with a parent by direction. On press it stops the parent from
 * intercepting. On each move it keeps that block while horizontal travel is at least vertical
 * travel, and otherwise lets the parent take the gesture. Positions are raw screen coordinates,
 * compared with the previous event rather than with the press point.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HandleTouchRecyclerView extends RecyclerView {
    /**
     * -1 until the first touch is seen.
     */
    int lastX = -1;
    int lastY = -1;

    public HandleTouchRecyclerView(Context context) {
        super(context);
    }

    public HandleTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleTouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a move of dx 10, dy 4 keeps the touch here, dx 3, dy 8 hands it to
                // the parent, and a tie stays here.
                if (Math.abs(x - lastX) >= Math.abs(y - lastY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                lastX = x;
                lastY = y;
                break;
        }
        // Other actions, such as UP, leave the last request in place; every event still reaches
        // normal dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
