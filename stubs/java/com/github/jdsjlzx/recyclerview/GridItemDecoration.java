// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) GridItemDecoration, which no registry serves:
// gaps of a given size between the list's items, filled with a color. The refresh, header and footer
// rows of an LRecyclerViewAdapter get none.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GridItemDecoration(int horizontal, int vertical, int color) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
    }

    private static boolean isDecorated(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter l = (LRecyclerViewAdapter) adapter;
            return !l.isRefreshHeader(position) && !l.isHeader(position) && !l.isFooter(position);
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isDecorated(parent, parent.getChildAdapterPosition(view))) {
            // Right and bottom of each item: the gap between columns and between rows.
            outRect.set(0, 0, mHorizontal, mVertical);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isDecorated(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (mVertical > 0) {
                c.drawRect(left, bottom, right + mHorizontal, bottom + mVertical, mPaint);
            }
            if (mHorizontal > 0) {
                c.drawRect(right, top, right + mHorizontal, bottom, mPaint);
            }
        }
    }

    public static class Builder {
        private int mColor;
        private float mHorizontal;
        private float mVertical;

        /**
         * The context is ignored in this stub; the library's builder uses it to resolve resources.
         */
        public Builder(Context context) {
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        /** Gap between rows, in pixels. */
        public Builder setVertical(float vertical) {
            mVertical = vertical;
            return this;
        }

        /** Gap between columns, in pixels. */
        public Builder setHorizontal(float horizontal) {
            mHorizontal = horizontal;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration((int) mHorizontal, (int) mVertical, mColor);
        }
    }
}
