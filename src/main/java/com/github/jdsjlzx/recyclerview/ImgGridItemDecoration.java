/*
 * Reserves space below and to the right of grid items without drawing anything. A divider of -2
 * gives every item 2 pixels on both sides. A divider of -1 means 2 pixels, and any other value is
 * the gap in pixels. Items whose shifted position divides by spanSize get no right gap.
 */
package com.github.jdsjlzx.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImgGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanSize;

    private int start;

    private int divider;

    /**
     * @param spanSize 列数
     * @param start 从第几个下标开始
     * @param divider 分隔线
     */
    public ImgGridItemDecoration(int spanSize, int start, int divider) {
        this.spanSize = spanSize;
        this.start = start;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // One-based index counted from start. With start 0 and spanSize 3, layout positions 0, 1
        // and 2 give 1, 2 and 3, so only the third item takes the no-right-gap branch.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() + 1 - start;
        if (divider == -2) {
            outRect.set(0, 0, 2, 2);
        } else if (pos % spanSize == 0) {
            if (divider != -1) {
                outRect.set(0, 0, 0, divider);
            } else {
                outRect.set(0, 0, 0, 2);
            }
        } else {
            if (divider != -1) {
                outRect.set(0, 0, divider, divider);
            } else {
                outRect.set(0, 0, 2, 2);
            }
        }
    }
}
