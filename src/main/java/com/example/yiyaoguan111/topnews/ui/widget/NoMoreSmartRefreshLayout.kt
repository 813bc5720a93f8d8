/*
 * A SmartRefreshLayout that reports when the user pulls up at the end of a list whose footer
 * already shows no more data. After the base overSpinner runs, NoMoreListener fires only if all of
 * these hold: the pull-up was cancelled, no-more-data is flagged, load-more is enabled, and the
 * layout is not refreshing, loading or finishing a load.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

class NoMoreSmartRefreshLayout : SmartRefreshLayout {

    /**
     * Optional; with no listener set, the check still runs but nothing is notified.
     */
    private var noMoreListener: NoMoreListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setNoMoreListener(noMoreListener: NoMoreListener) {
        this.noMoreListener = noMoreListener
    }

    override fun overSpinner() {
        super.overSpinner()
        if (mState == RefreshState.PullUpCanceled && mFooterNoMoreData && isEnableRefreshOrLoadMore(
                mEnableLoadMore
            )
            && mState != RefreshState.Refreshing && mState != RefreshState.Loading && mState != RefreshState.LoadFinish
        ) {
            noMoreListener?.onNoMore()
        }
    }


    interface NoMoreListener {
        fun onNoMore()
    }
}
