// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) SpacesItemDecoration, which no registry serves:
// even gaps between the items, painted in a color. The refresh, header and footer rows of an
// LRecyclerViewAdapter get none.
package com.github.jdsjlzx.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mLeftRight;
    private final int mTopBottom;
    private final int mSpanCount;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param leftRight gap between columns, in pixels
     * @param topBottom gap below each item, in pixels
     * @param spanCount columns per row
     * @param color     color of the gaps
     */
    public static SpacesItemDecoration newInstance(int leftRight, int topBottom, int spanCount, int color) {
        return new SpacesItemDecoration(leftRight, topBottom, spanCount, color);
    }

    private SpacesItemDecoration(int leftRight, int topBottom, int spanCount, int color) {
        mLeftRight = leftRight;
        mTopBottom = topBottom;
        mSpanCount = Math.max(spanCount, 1);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
    }

    /** Index among the list's own items, or -1 for the rows LRecyclerViewAdapter adds. */
    private static int dataIndex(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter l = (LRecyclerViewAdapter) adapter;
            if (l.isRefreshHeader(position) || l.isHeader(position) || l.isFooter(position)) {
                return -1;
            }
            return position - l.getHeaderViewsCount() - 1;
        }
        return position;
    }

    private int column(View view, int index) {
        Object lp = view.getLayoutParams();
        if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex() % mSpanCount;
        }
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex() % mSpanCount;
        }
        return index % mSpanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = dataIndex(parent, parent.getChildAdapterPosition(view));
        if (index < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = column(view, index);
        // Each column gives up the same width, so all items keep one size.
        int left = column * mLeftRight / mSpanCount;
        int right = mLeftRight - (column + 1) * mLeftRight / mSpanCount;
        outRect.set(left, 0, right, mTopBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (dataIndex(parent, parent.getChildAdapterPosition(child)) < 0) {
                continue;
            }
            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int top = child.getTop();
            int bottom = child.getBottom();
            if (child.getLeft() > bounds.left) {
                c.drawRect(bounds.left, top, child.getLeft(), bottom, mPaint);
            }
            if (bounds.right > child.getRight()) {
                c.drawRect(child.getRight(), top, bounds.right, bottom, mPaint);
            }
            if (bounds.bottom > bottom) {
                c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, mPaint);
            }
        }
    }
}
