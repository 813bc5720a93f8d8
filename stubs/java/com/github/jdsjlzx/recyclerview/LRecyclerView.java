// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) LRecyclerView, which no registry serves:
// a RecyclerView with pull-to-refresh (through the row LRecyclerViewAdapter keeps at position 0),
// load-more when scrolled to the last row, an empty view and scroll callbacks.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * Pull-to-refresh runs only once the wrapping LRecyclerViewAdapter has made its RefreshHeader,
 * pull refresh is enabled and a refresh listener is set: a drag while that row is on screen moves
 * the header by half the finger's travel, and on release header.releaseAction() decides whether
 * onRefresh is called. mRefreshing then blocks both a second refresh and load-more until
 * refreshComplete(). Load-more fires when scrolling goes idle with the last row visible, unless
 * setNoMore(true) was called. The empty view and this list swap visibility from the wrapped
 * adapter's item count whenever the set adapter reports a change, insert or remove.
 */
public class LRecyclerView extends RecyclerView {

    /** Scroll callbacks; the distances given to onScrolled are the totals since the list was laid out. */
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    private static final float DRAG_RATE = 2f;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mNoMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnNetWorkErrorListener mNetWorkErrorListener;
    private LScrollListener mLScrollListener;
    private View mEmptyView;
    private LRecyclerViewAdapter mWrapAdapter;
    private float mLastY = -1;
    private int mScrolledX;
    private int mScrolledY;
    private final LoadingFooter mFootView;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFootView = new LoadingFooter(context);
    }

    /** The paging footer that RecyclerViewStateUtils adds to this list when a page loads. */
    public View getmFootView() {
        return mFootView;
    }

    /** Starts the totals given to LScrollListener.onScrolled again from 0. */
    public void resetScrollY() {
        mScrolledX = 0;
        mScrolledY = 0;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        mWrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        checkEmpty();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
    }

    public OnNetWorkErrorListener getOnNetWorkErrorListener() {
        return mNetWorkErrorListener;
    }

    public void setLScrollListener(LScrollListener listener) {
        mLScrollListener = listener;
    }

    public LScrollListener getLScrollListener() {
        return mLScrollListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /** While true, scrolling to the end does not ask for another page. */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
    }

    public boolean isNoMore() {
        return mNoMore;
    }

    /** Shown instead of the list while the wrapped adapter has no items. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    /** Ends the running refresh and folds the refresh row away. */
    public void refreshComplete() {
        mRefreshing = false;
        RefreshHeader header = getRefreshHeader();
        if (header != null) {
            header.refreshComplete();
        }
    }

    /** Starts a refresh as if the list had been pulled down. */
    public void forceToRefresh() {
        if (mRefreshing || mRefreshListener == null) {
            return;
        }
        scrollToPosition(0);
        RefreshHeader header = getRefreshHeader();
        if (header != null && mPullRefreshEnabled) {
            header.showRefreshing();
        }
        mRefreshing = true;
        mRefreshListener.onRefresh();
    }

    /** True while the refresh row (position 0) is on screen. */
    public boolean isOnTop() {
        RefreshHeader header = getRefreshHeader();
        return header != null && header.getParent() != null;
    }

    private RefreshHeader getRefreshHeader() {
        return mWrapAdapter == null ? null : mWrapAdapter.getRefreshHeaderIfMade();
    }

    private void checkEmpty() {
        if (mEmptyView == null || getAdapter() == null) {
            return;
        }
        int count = mWrapAdapter != null ? mWrapAdapter.getInnerAdapter().getItemCount() : getAdapter().getItemCount();
        boolean empty = count == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        RefreshHeader header = getRefreshHeader();
        if (header == null || !mPullRefreshEnabled || mRefreshListener == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = e.getRawY();
                }
                float delta = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (isOnTop() && !mRefreshing && (delta > 0 || header.getVisibleHeight() > 0)) {
                    header.onMove(delta / DRAG_RATE);
                    if (header.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (isOnTop() && !mRefreshing && header.getVisibleHeight() > 0) {
                    if (header.releaseAction()) {
                        mRefreshing = true;
                        mRefreshListener.onRefresh();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrolledX = Math.max(mScrolledX + dx, 0);
        mScrolledY = Math.max(mScrolledY + dy, 0);
        if (mLScrollListener != null) {
            if (dy > 0) {
                mLScrollListener.onScrollUp();
            } else if (dy < 0) {
                mLScrollListener.onScrollDown();
            }
            mLScrollListener.onScrolled(mScrolledX, mScrolledY);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mLScrollListener != null) {
            mLScrollListener.onScrollStateChanged(state);
        }
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled || mNoMore || mRefreshing) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (manager == null) {
            return;
        }
        int last = lastVisiblePosition(manager);
        int total = manager.getItemCount();
        if (total > 0 && last >= total - 1 && manager.getChildCount() > 0) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : positions) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }
}
