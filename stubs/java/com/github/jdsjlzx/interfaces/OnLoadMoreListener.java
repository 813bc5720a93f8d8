// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) load-more listener, which no registry serves.
package com.github.jdsjlzx.interfaces;

/** Called by LRecyclerView when the list is scrolled to its last row. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
