/*
 * Every touch goes to a GestureDetector. The first scroll of a touch fixes a mode by comparing
 * horizontal and vertical travel from the down point, and every later scroll of that touch reports
 * on the same axis, even if the finger turns. onTouchEvent resets the mode on lift or cancel and
 * reports onGestureEnd only when a scroll happened, so taps never end a gesture. Each callback is
 * skipped while no listener is set.
 */
package com.example.test.aliyunvideo.view.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent layer over the player that turns touches into player gestures: a horizontal
 * swipe (seek), a vertical swipe on the left half (brightness) or right half (volume), single and
 * double taps. The distances passed are the down position and the current one; onGestureEnd
 * follows when the finger lifts.
 */
public class GestureView extends View {

    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }

    /**
     * NONE means the touch has not scrolled yet; the first onScroll picks one of the other three,
     * and it holds until the touch ends.
     */
    private static final int NONE = 0;
    private static final int HORIZONTAL = 1;
    private static final int LEFT_VERTICAL = 2;
    private static final int RIGHT_VERTICAL = 3;

    private GestureListener mGestureListener;
    private final GestureDetector mGestureDetector;
    private int mScrollMode = NONE;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Resetting here as well as on lift means each new touch decides its mode afresh.
                mScrollMode = NONE;
                // The view returns this value for ACTION_DOWN. With false, a non-clickable View
                // could stop receiving the rest of the touch.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without a down event or a listener, the scroll goes unclaimed and the mode stays
                // NONE.
                if (e1 == null || mGestureListener == null) return false;
                if (mScrollMode == NONE) {
                    float dx = Math.abs(e2.getX() - e1.getX());
                    float dy = Math.abs(e2.getY() - e1.getY());
                    // A tie counts as vertical. For example, a down at (100,100) and a scroll at
                    // (130,110) give dx 30 > dy 10, so the mode is HORIZONTAL. A vertical swipe
                    // starting at x 200 on a 720-wide view is LEFT_VERTICAL, since 200 < 360.
                    if (dx > dy) {
                        mScrollMode = HORIZONTAL;
                    } else {
                        mScrollMode = e1.getX() < getWidth() / 2f ? LEFT_VERTICAL : RIGHT_VERTICAL;
                    }
                }
                switch (mScrollMode) {
                    case HORIZONTAL:
                        // The listener gets the down position and the current one, not the
                        // per-event distanceX/distanceY, so it computes the total travel itself.
                        mGestureListener.onHorizontalDistance(e1.getX(), e2.getX());
                        break;
                    case LEFT_VERTICAL:
                        mGestureListener.onLeftVerticalDistance(e1.getY(), e2.getY());
                        break;
                    case RIGHT_VERTICAL:
                        mGestureListener.onRightVerticalDistance(e1.getY(), e2.getY());
                        break;
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onDoubleTap();
                return true;
            }
        });
    }

    public void setOnGestureListener(GestureListener listener) {
        mGestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so a scroll in this same event has set the mode before the lift
        // check below.
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A mode of NONE at lift means there was no scroll, for example a tap, so no end is
            // reported.
            if (mScrollMode != NONE && mGestureListener != null) {
                mGestureListener.onGestureEnd();
            }
            mScrollMode = NONE;
        }
        return handled || super.onTouchEvent(event);
    }
}
