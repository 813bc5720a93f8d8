// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) LoadingFooter, which no registry serves:
// the row shown below a paged list while a page loads, at the end, or after a network error.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingFooter extends LinearLayout {

    public enum State {
        /** Nothing loading: the row shows nothing. */
        Normal,
        /** No more pages. */
        TheEnd,
        /** A page is loading. */
        Loading,
        /** The last page failed; a tap retries. */
        NetWorkError
    }

    private State mState = State.Normal;
    private final ProgressBar mProgress;
    private final TextView mText;
    private final int mPad;
    private String mEndText = "已经到底了";

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(0xff999999);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = mPad / 2;
        addView(mText, textParams);
        setState(State.Normal);
    }

    /** Text shown in the TheEnd state. */
    public void setEndText(String text) {
        mEndText = text;
        if (mState == State.TheEnd) {
            mText.setText(text);
        }
    }

    /** Color of the footer's text. */
    public void setEndTextColor(int color) {
        mText.setTextColor(color);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        // A row inside a RecyclerView keeps its place even when GONE, so Normal shows an empty,
        // zero-height row instead.
        boolean empty = state == State.Normal;
        setPadding(0, empty ? 0 : mPad, 0, empty ? 0 : mPad);
        mText.setVisibility(empty ? GONE : VISIBLE);
        switch (state) {
            case Loading:
                mProgress.setVisibility(VISIBLE);
                mText.setText("正在加载...");
                break;
            case TheEnd:
                mProgress.setVisibility(GONE);
                mText.setText(mEndText);
                break;
            case NetWorkError:
                mProgress.setVisibility(GONE);
                mText.setText("网络不给力，点击重试");
                break;
            default:
                mProgress.setVisibility(GONE);
                mText.setText("");
                break;
        }
    }
}
