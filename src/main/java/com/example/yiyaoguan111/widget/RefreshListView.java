package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with a RefreshFooter: reaching the end of the list asks the listener to load more
 * (onLoad) until the owner reports there is no more data. When refreshing is enabled, pulling
 * down at the top asks for a refresh (onRefresh).
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private RefreshListViewListener listener;
    private RefreshFooter footer;
    private boolean refreshEnable = true;
    private boolean loading;
    private boolean noMoreData;
    private float downY = -1;
    private final int pullDistance;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (footer == null) {
            footer = new RefreshFooter(getContext());
            addFooterView(footer, null, false);
            footer.setFooterState(RefreshFooter.PULL_TO_LOAD_MORE);
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListViewListener(RefreshListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    /** Ends a load; more can be loaded again. */
    public void stopLoadMore() {
        loading = false;
        noMoreData = false;
        if (footer != null) footer.setFooterState(RefreshFooter.PULL_TO_LOAD_MORE);
    }

    /** Ends loading for good: the footer says there is no more data and no more loads are asked for. */
    public void stopLoadMoreForNoDatas() {
        loading = false;
        noMoreData = true;
        if (footer != null) footer.setFooterState(RefreshFooter.HAS_NO_MORE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean atEnd = totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && !loading && !noMoreData && listener != null) {
            loading = true;
            if (footer != null) footer.setFooterState(RefreshFooter.LOADING_DATA);
            listener.onLoad();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshEnable && listener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (downY >= 0 && !canScrollVertically(-1) && ev.getRawY() - downY > pullDistance) {
                        noMoreData = false;
                        listener.onRefresh();
                    }
                    downY = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
