/*
 * Two callbacks for a list: one reloads its data, the other loads more.
 */
package com.example.yiyaoguan111.widget;

public interface RefreshListViewListener {
    /**
     * 刷新数据
     */
    public void onRefresh();

    /**
     * 加载更多
     */
    public void onLoad();
}
