// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) pull-to-refresh listener, which no registry serves.
package com.github.jdsjlzx.interfaces;

/**
 * Called by LRecyclerView when the refresh header is pulled far enough and released. The method has
 * an empty body, so an implementation may call super.onRefresh().
 */
public interface OnRefreshListener {
    default void onRefresh() {
    }

    /** Called while the refresh header is being pulled; empty by default. */
    default void onPullRefresh() {
    }

    /** Called when the refresh header is let go; empty by default. */
    default void onRelease() {
    }
}
