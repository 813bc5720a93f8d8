// Part of the stand-in for the LRecyclerView library (com.github.jdsjlzx), which no registry serves:
// the pull-to-refresh row that LRecyclerViewAdapter keeps at position 0. Its height follows the pull.
package com.github.jdsjlzx.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class RefreshHeader extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;

    private final TextView mText;
    private final ProgressBar mProgress;
    private final int mRefreshHeight;
    private int mState = STATE_NORMAL;
    private ValueAnimator mAnimator;

    RefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(0xff999999);
        addView(mText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    int getState() {
        return mState;
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : Math.max(lp.height, 0);
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    /** Follows the finger while the refresh is not running yet. */
    void onMove(float delta) {
        if (mState == STATE_REFRESHING) {
            return;
        }
        cancelAnimation();
        setVisibleHeight((int) (getVisibleHeight() + delta));
        setState(getVisibleHeight() > mRefreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** On release: true when pulled far enough to start a refresh. */
    boolean releaseAction() {
        boolean refresh = mState == STATE_RELEASE_TO_REFRESH;
        if (refresh) {
            setState(STATE_REFRESHING);
            smoothTo(mRefreshHeight);
        } else if (mState != STATE_REFRESHING) {
            smoothTo(0);
        }
        return refresh;
    }

    /** Shows the running refresh without a pull. */
    void showRefreshing() {
        setState(STATE_REFRESHING);
        smoothTo(mRefreshHeight);
    }

    /**
     * Goes straight back to the normal state; the library's refresh header first shows a finished
     * state and folds away after a short delay.
     */
    void refreshComplete() {
        setState(STATE_NORMAL);
        smoothTo(0);
    }

    private void setState(int state) {
        mState = state;
        mProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        if (state == STATE_REFRESHING) {
            mText.setText("正在刷新...");
        } else if (state == STATE_RELEASE_TO_REFRESH) {
            mText.setText("释放立即刷新");
        } else {
            mText.setText("下拉刷新");
        }
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void smoothTo(int height) {
        cancelAnimation();
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
