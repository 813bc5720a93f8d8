package com.example.base.mvvm.viewmodel

/**
 * 当前页面状态
 */
enum class ViewStatus(var content: String="") {
    /**
     * content is a var on shared constants, so a change is seen everywhere.
     */
    LOADING,                //加载中
    EMPTY,                  //空数据
    SHOW_CONTENT,           //展示内容
    NO_MORE_DATA,           //无更多数据
    REFRESH_ERROR,          //刷新失败
    LOAD_MORE_FAILED,       //加载更多失败
    LOADING_FAIL,            //加载失败
    LOAD_COMPLETE   // 加载完成
}
