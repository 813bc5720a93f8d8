// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** A load has started; call refreshLayout.finishLoadMore() when it ends. */
    void onLoadMore(RefreshLayout refreshLayout);
}
