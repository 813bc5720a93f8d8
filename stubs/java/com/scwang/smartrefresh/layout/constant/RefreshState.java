// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the states of the load-more footer.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    /** Pulled up, not yet far enough to load. */
    PullUpToLoad,
    /** Pulled up far enough: releasing loads. */
    ReleaseToLoad,
    /** Released before a load started; the content springs back. */
    PullUpCanceled,
    Refreshing,
    Loading,
    /** A load ended; the content springs back. */
    LoadFinish
}
