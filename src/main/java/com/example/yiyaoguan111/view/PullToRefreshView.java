/*
 * Adds pull-to-refresh to one scrolling child. A 50dp header is inserted above the XML children
 * with a negative top margin that hides it, and a footer is appended after inflation.
 * onInterceptTouchEvent takes the gesture only past the touch slop, only when the child cannot
 * scroll further that way, and only when a matching listener is set. onTouchEvent then moves the
 * header margin by half the finger travel and decides on release. While refreshing, touches go to
 * the child and this view's drag is frozen; the owner ends that state with onHeaderRefreshComplete
 * or onFooterRefreshComplete.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrolling view (its XML child). Pulling down when the content is at its top shows a
 * header and, if released far enough, asks OnHeaderRefreshListener to refresh; pulling up at the
 * bottom does the same with a footer and OnFooterRefreshListener. The owner calls
 * onHeaderRefreshComplete / onFooterRefreshComplete when done.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    /**
     * Drag states set when a gesture is intercepted and cleared on release.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private TextView headerView;
    private TextView footerView;
    private int headerHeight;
    private int footerHeight;
    private int pullState = IDLE;
    /**
     * Stays true from a triggered refresh until reset. While it is set, interception is off and
     * onTouchEvent swallows events without moving anything.
     */
    private boolean refreshing;
    /**
     * lastY tracks the previous move for per-event deltas, while downY stays at the touch-down
     * point to compare against the slop.
     */
    private float lastY;
    private float downY;
    private final int touchSlop;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Header and footer are both 50dp: 100px at density 2.
        headerHeight = footerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        headerView = makeIndicator("下拉刷新");
        LayoutParams hlp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // The negative margin pulls the header fully above the top edge, and this margin alone
        // drives every later pull.
        hlp.topMargin = -headerHeight;
        // Index 0 makes the header child 0, so the inflated content becomes child 1.
        addView(headerView, 0, hlp);
    }

    private TextView makeIndicator(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(0xFF999999);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        footerView = makeIndicator("上拉加载更多");
        // Added after inflation so the footer follows the XML content. Until then footerView is
        // null, which reset checks for.
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
    }

    private View content() {
        // Returns the first inflated child, or null before any child is inflated, which disables
        // pulling.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int headerMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    private void setHeaderMargin(int margin) {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.topMargin = margin;
        headerView.setLayoutParams(lp);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        onFooterRefreshListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View content = content();
        if (refreshing || content == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - downY;
                // Pull-down starts only after moving more than the slop while the content cannot
                // scroll further up. lastY is reset here, so the slop distance is not counted in
                // the drag.
                if (dy > touchSlop && onHeaderRefreshListener != null && !content.canScrollVertically(-1)) {
                    pullState = PULL_DOWN;
                    lastY = e.getRawY();
                    return true;
                }
                if (dy < -touchSlop && onFooterRefreshListener != null && !content.canScrollVertically(1)) {
                    pullState = PULL_UP;
                    lastY = e.getRawY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing) return true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Halving the finger travel makes the pull lag the finger. With headerHeight
                // 100px, dragging 240px down moves the margin from -100 to 20, which shows "松开刷新".
                float dy = (e.getRawY() - lastY) / 2f;
                lastY = e.getRawY();
                int margin = headerMargin() + (int) dy;
                if (pullState == PULL_DOWN) {
                    margin = Math.max(-headerHeight, margin);
                    setHeaderMargin(margin);
                    headerView.setText(margin >= 0 ? "松开刷新" : "下拉刷新");
                } else if (pullState == PULL_UP) {
                    // A pull-up only lowers the margin below -headerHeight, shifting everything
                    // upward. The footer counts as fully shown when the margin reaches
                    // -(header+footer), -200px at density 2, which takes 200px of finger travel.
                    margin = Math.min(-headerHeight, margin);
                    setHeaderMargin(margin);
                    footerView.setText(Math.abs(margin) >= headerHeight + footerHeight ? "松开加载" : "上拉加载更多");
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int margin = headerMargin();
                // Releasing with the header fully shown pins it at margin 0 and calls the
                // listener. Anything short of that, for either direction, falls to reset.
                if (pullState == PULL_DOWN && margin >= 0) {
                    refreshing = true;
                    setHeaderMargin(0);
                    headerView.setText("正在刷新...");
                    onHeaderRefreshListener.onHeaderRefresh(this);
                } else if (pullState == PULL_UP && Math.abs(margin) >= headerHeight + footerHeight) {
                    refreshing = true;
                    // Pins the layout so the footer stays fully visible while loading.
                    setHeaderMargin(-headerHeight - footerHeight);
                    footerView.setText("正在加载...");
                    onFooterRefreshListener.onFooterRefresh(this);
                } else {
                    reset();
                }
                pullState = IDLE;
                return true;
            }
        }
        return true;
    }

    /**
     * Hides the header again, restores the idle texts and allows new pulls.
     */
    private void reset() {
        refreshing = false;
        setHeaderMargin(-headerHeight);
        headerView.setText("下拉刷新");
        if (footerView != null) footerView.setText("上拉加载更多");
    }

    public void onHeaderRefreshComplete() {
        reset();
    }

    public void onFooterRefreshComplete() {
        reset();
    }
}
