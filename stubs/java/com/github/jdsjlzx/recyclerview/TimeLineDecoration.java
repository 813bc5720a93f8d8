// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) TimeLineDecoration, which no registry serves:
// a vertical time line in the left margin of a list, with a dot beside one view of each item.
package com.github.jdsjlzx.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TimeLineDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mLineWidth;
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;
    private final int mAnchorId;
    private final int mDotRadius;

    /**
     * @param color     line and dot color
     * @param lineWidth line width, in pixels
     * @param left      left margin of each item; the line runs down its middle
     * @param top       space above each item
     * @param right     space right of each item
     * @param bottom    space below each item
     * @param anchorId  id of the view in each item that the dot is level with
     * @param dotRadius dot radius, in pixels
     */
    public TimeLineDecoration(int color, int lineWidth, int left, int top, int right, int bottom, int anchorId, int dotRadius) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mLineWidth = lineWidth;
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mAnchorId = anchorId;
        mDotRadius = dotRadius;
    }

    private static boolean isItem(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter l = (LRecyclerViewAdapter) adapter;
            return !l.isRefreshHeader(position) && !l.isHeader(position) && !l.isFooter(position);
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isItem(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(mLeft, mTop, mRight, mBottom);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isItem(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            float x = child.getLeft() - mLeft / 2f;
            c.drawRect(x - mLineWidth / 2f, child.getTop() - mTop, x + mLineWidth / 2f, child.getBottom() + mBottom, mPaint);
            View anchor = child.findViewById(mAnchorId);
            float y = child.getTop();
            if (anchor != null) {
                // The anchor's centre, measured from the item's top.
                int offset = anchor.getHeight() / 2;
                View v = anchor;
                while (v != child && v != null) {
                    offset += v.getTop();
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                y += offset;
            }
            c.drawCircle(x, y, mDotRadius, mPaint);
        }
    }
}
