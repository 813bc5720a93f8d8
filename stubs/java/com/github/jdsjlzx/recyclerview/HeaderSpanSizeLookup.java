// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) HeaderSpanSizeLookup, which no registry serves:
// in a grid, the refresh row, header and footer rows take the whole width.
package com.github.jdsjlzx.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final LRecyclerViewAdapter mAdapter;
    private final int mSpanSize;
    private final int mHeaderRows;

    /**
     * @param spanSize   the grid's span count
     * @param headerRows leading positions that take the whole width (1 for the refresh row alone)
     */
    public HeaderSpanSizeLookup(LRecyclerViewAdapter adapter, int spanSize, int headerRows) {
        mAdapter = adapter;
        mSpanSize = spanSize;
        mHeaderRows = headerRows;
    }

    @Override
    public int getSpanSize(int position) {
        boolean full = position < mHeaderRows || mAdapter.isRefreshHeader(position)
                || mAdapter.isHeader(position) || mAdapter.isFooter(position);
        return full ? mSpanSize : 1;
    }
}
