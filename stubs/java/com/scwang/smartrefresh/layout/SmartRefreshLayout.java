// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: wraps one
// content view; pulling the content up at its end (or reaching its end, with auto load-more) shows a
// footer and asks the OnLoadMoreListener for more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected RefreshState mState = RefreshState.None;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = true;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mFooterNoMoreData = false;
    protected OnLoadMoreListener mLoadMoreListener;

    private View mContent;
    /**
     * The footer is a plain grey text view made here, with fixed texts set in updateFooterText,
     * unlike the library, where the footer is a RefreshFooter component that can be replaced
     * through setRefreshFooter.
     */
    private final TextView mFooter;
    private final int mFooterHeight;
    private final int mTouchSlop;
    /** How far the content is moved; negative is up. */
    private int mSpinner;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mEnableAutoLoadMore && mContent != null && !mContent.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The attrs are passed only to the superclass, and no srl layout attributes such as
        // srlEnableLoadMore are read, unlike the library, which takes these switches from the
        // layout XML.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextColor(0xFF999999);
        mFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        updateFooterText();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    private void findContent() {
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mFooter) {
                mContent = getChildAt(i);
                break;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mFooter && mContent == null) {
            mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChanged);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        mFooter.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null) {
            mContent.layout(0, 0, width, height);
        }
        mFooter.layout(0, height, width, height + mFooterHeight);
        applySpinner();
    }

    private void applySpinner() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        mFooter.setTranslationY(mSpinner);
    }

    private void setSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (-dy > mTouchSlop && canPullUp()) {
                    mDragging = true;
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canPullUp() {
        return isEnableRefreshOrLoadMore(mEnableLoadMore) && mContent != null && !mContent.canScrollVertically(1)
                && mState != RefreshState.Loading && mState != RefreshState.Refreshing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (mDownY - event.getY() > mTouchSlop && canPullUp()) {
                        mDragging = true;
                    } else {
                        return true;
                    }
                }
                float delta = event.getY() - mLastY;
                mLastY = event.getY();
                // Resistance: the content moves half as far as the finger.
                int spinner = (int) Math.min(0, mSpinner + delta / 2);
                setSpinner(spinner);
                setState(-spinner >= mFooterHeight && !mFooterNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        setState(RefreshState.PullUpCanceled);
                        overSpinner();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a load unless one is running or there is nothing more. */
    private void startLoadMore() {
        if (!isEnableRefreshOrLoadMore(mEnableLoadMore) || mFooterNoMoreData
                || mState == RefreshState.Loading || mState == RefreshState.Refreshing) {
            return;
        }
        setState(RefreshState.Loading);
        overSpinner();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Moves the content to where the state wants it: the footer in view while loading, else back to
     * rest. A spring back after PullUpCanceled or LoadFinish ends in None.
     */
    protected void overSpinner() {
        int target = mState == RefreshState.Loading ? -mFooterHeight : 0;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && (mState == RefreshState.PullUpCanceled || mState == RefreshState.LoadFinish)) {
                    setState(RefreshState.None);
                }
            }
        });
        mAnimator.start();
    }

    /** Whether a feature switched on by enable can run: it needs a content view. */
    protected boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable && mContent != null;
    }

    private void setState(RefreshState state) {
        mState = state;
        updateFooterText();
    }

    private void updateFooterText() {
        if (mFooterNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == RefreshState.Loading) {
            mFooter.setText("正在加载...");
        } else if (mState == RefreshState.ReleaseToLoad) {
            mFooter.setText("释放立即加载");
        } else if (mState == RefreshState.LoadFinish) {
            mFooter.setText("加载完成");
        } else {
            mFooter.setText("上拉加载更多");
        }
    }

    /**
     * The flag is stored but nothing here reads it, because this stub has no header and no
     * pull-down refresh. The library instead shows a header and asks an OnRefreshListener to
     * refresh when the content is pulled down at its top.
     */
    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            overSpinner();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mFooterNoMoreData = true;
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            overSpinner();
        } else {
            updateFooterText();
        }
        return this;
    }
}
