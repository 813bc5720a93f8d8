/*
 * Paints 18-pixel white gaps around grid items in a list backed by LRecyclerViewAdapter.
 * getItemOffsets reserves the space and onDraw fills that same space. Both decide an item's column
 * the same way: adapter position minus header count, modulo spanSize. Header, footer and
 * refresh-header positions get no space and no paint. The two methods must stay in step, or the
 * strips will overlap items or leave gaps unpainted.
 */
package com.github.jdsjlzx.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CouponGridItemDecoration extends RecyclerView.ItemDecoration {

    private int    spanSize;

    private int    start;

    private int    divider;

    private Paint  mPaint;

    private Rect   mLeftRect;

    private Rect   mRightRect;

    private Rect   mBottomRect;

    /**
     * @param spanSize 列数
     * @param start 第start列 开始
     * @param divider 分隔线
     */
    public CouponGridItemDecoration(int spanSize, int start, int divider) {
        this.spanSize = spanSize;
        this.start = start;
        this.divider = divider;
        // Opaque white fill used for every gap strip.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xffffffff);

        // Reused for each child in onDraw, so drawing allocates no Rects.
        mLeftRect = new Rect();
        mRightRect = new Rect();
        mBottomRect = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        super.getItemOffsets(outRect, view, parent, state);

        // The adapter must be an LRecyclerViewAdapter, or this cast fails. A spanSize of zero
        // throws in the modulo below.
        LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        int pos = parent.getChildAdapterPosition(view);//获取当前pos
        if (lRecyclerViewAdapter.isFooter(pos) || lRecyclerViewAdapter.isHeader(pos) || lRecyclerViewAdapter.isRefreshHeader(pos)) {
            outRect.set(0, 0, 0, 0);
        }else{
            // With one header and spanSize 2, position 1 gives 0, a first-column item with gaps
            // only to its right and below. Position 2 gives 1, and that item also gets an 18-pixel
            // gap on its left.
            if((pos-lRecyclerViewAdapter.getHeaderViewsCount()) % spanSize == 0){
                outRect.set(0,0,18,18);
            }else{
                outRect.set(18,0,18,18);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);//获取当前pos
            if (lRecyclerViewAdapter.isFooter(pos) || lRecyclerViewAdapter.isHeader(pos) || lRecyclerViewAdapter.isRefreshHeader(pos)) {
                continue;
            }
            if((pos-lRecyclerViewAdapter.getHeaderViewsCount()) % spanSize == 0){
                mRightRect.set(view.getRight(), view.getTop(), view.getRight() + 18, view.getBottom());
                // The bottom strip runs 18 pixels past the right edge to fill the corner where the
                // right and bottom gaps meet.
                mBottomRect.set(view.getLeft(), view.getBottom(), view.getRight() + 18, view.getBottom() + 18);
                c.drawRect(mRightRect, mPaint);
                c.drawRect(mBottomRect, mPaint);
            }else{
                // The left strip fills the gap just left of the view's left edge.
                mLeftRect.set(view.getLeft() - 18,view.getTop(),view.getLeft(), view.getBottom());
                mRightRect.set(view.getRight(), view.getTop(), view.getRight() + 18, view.getBottom());
                // Starting at x 0, this strip also covers the bottom gaps of earlier columns in
                // the row, up to the right gap's corner.
                mBottomRect.set(0, view.getBottom(), view.getRight() + 18, view.getBottom() + 18);
                c.drawRect(mLeftRect, mPaint);
                c.drawRect(mBottomRect, mPaint);
                c.drawRect(mRightRect, mPaint);
            }
        }
    }
}
