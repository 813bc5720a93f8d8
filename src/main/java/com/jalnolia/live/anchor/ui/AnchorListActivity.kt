/*
 * Shows a two-column grid of live rooms that is loaded page by page from LiveRoomRepository.
 * Tapping a room opens it or shows a toast, depending on the room's status. Pull-to-refresh and
 * onResume go through refresh, which resets pageNo to 1 and sets isRefresh, while load-more
 * increments pageNo. Both paths then call getData, whose observer replaces the list for page 1 and
 * appends rows for any later page. isRefresh decides whether the wait dialog is used and whether
 * the refresh indicator must be ended. After each non-null response, the footer is set from
 * hasNextPage.
 */
package com.jalnolia.live.anchor.ui

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivityAnchorListBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.jalnolia.live.anchor.bean.AnchorListItem
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.anchor.ui.widget.AnchorListItemView

/**
 * 直播列表界面
 *
 */
class AnchorListActivity : BaseNewActivity() {

    private lateinit var dataBinding: ActivityAnchorListBinding
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    /**
     * Page size: it is sent to the repository as a string and also passed to the footer state
     * helper.
     */
    private var request_count = 30
    private var pageNo: Int = 1
    private var isRefresh = false

    /**
     * Status 0 or 1 opens AnchorSingleLiveActivity with the item's liveNo as the "liveNo" extra,
     * which that activity reads back in getIntentValue. Statuses 2 and 3 only show a toast, and
     * any other status does nothing.
     */
    private val commonAdapter: CommonAdapter<AnchorListItem> = CommonAdapter(1) {
        AnchorListItemView(context, itemClick = {
            when (it.status) {
                0, 1 -> {
                    context.startActivity<AnchorSingleLiveActivity> {
                        putExtra("liveNo", it.liveNo)
                    }
                }
                2 -> {
                    ActivityUtil.showToast(context, "直播已结束")
                }
                3 -> {
                    ActivityUtil.showToast(context, "未按期直播")
                }
            }
        })
    }

    private val waitDialog = WaitDialog(this)

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_anchor_list)
    }

    override fun setupView() {
        dataBinding.title.btnBack.setOnClickListener {
            finish()
        }
        //封装了添加一个头部和底部的Adapter
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        val recyclerView: LRecyclerView = dataBinding.recy
        recyclerView.setEmptyView(dataBinding.empty)

        //设置layoutManager
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mLRecyclerViewAdapter

        recyclerView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                super.onRefresh()
                refresh()
            }
        })
        // Returns early while the footer is Loading, so a second scroll to the bottom cannot
        // request the same next page twice. pageNo advances only when the network is available.
        recyclerView.setOnLoadMoreListener {
            val state = RecyclerViewStateUtils.getFooterViewState(recyclerView)
            if (state == LoadingFooter.State.Loading) {
                return@setOnLoadMoreListener
            }
            if (ActivityUtil.NetworkAvailable(recyclerView.context)) {
                pageNo++
                RecyclerViewStateUtils.setFooterViewState(
                    activity,
                    recyclerView,
                    request_count,
                    LoadingFooter.State.Loading,
                    null
                )
                getData()
            } else {
                //网络不可用
                ActivityUtil.showToast(activity, "请检查网络")
            }
        }
    }

    private fun refresh() {
        // Page 1 makes the observer replace the adapter data instead of appending to it.
        pageNo = 1
        RecyclerViewStateUtils.setFooterViewState(dataBinding.recy, LoadingFooter.State.Normal)
        isRefresh = true
        getData()
    }

    override fun setModel() {
        getData()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun getData() {
        // Refresh loads skip the wait dialog; the pull indicator is ended with refreshComplete
        // instead.
        if (!isRefresh) {
            waitDialog.showDialog()
        }
        // The member id is read from the cache and defaults to an empty string when it is absent.
        LiveRoomRepository.getAnchorList(
            CacheUtils.getString(this, "key_member_id", ""), pageNo.toString(), request_count.toString()
        ).observe(this) {
            if (!isRefresh) {
                waitDialog.closeDialog()
            }
            if (it != null) {
                val dataList = it.list
                if (!dataList.isNullOrEmpty()) {
                    // Page 1 replaces the rows and later pages append. For example, two full pages
                    // of 30 leave 60 items in the grid.
                    if (pageNo == 1) {
                        commonAdapter.setDataList(dataList as MutableList<AnchorListItem>)
                    } else {
                        commonAdapter.addAll(dataList)
                    }
                } else {
                    // An empty or null list in a non-null response takes the same path as a failed
                    // load.
                    handleError()
                }
                if (isRefresh) {
                    // Clearing the flag here makes later load-more calls show the wait dialog
                    // again.
                    isRefresh = false
                    dataBinding.recy.refreshComplete()
                }
               // With no next page, the footer switches to TheEnd; otherwise it returns to Normal
               // so load-more can fire again.
               if (!it.hasNextPage){
                   RecyclerViewStateUtils.setFooterViewState(
                       activity,
                       dataBinding.recy,
                       LoadingFooter.State.TheEnd
                   )
               }else{
                   RecyclerViewStateUtils.setFooterViewState(
                       dataBinding.recy,
                       LoadingFooter.State.Normal
                   )
               }

            } else {
                // A null response still has to end the refresh indicator and reset the footer, or
                // the list would stay stuck in loading.
                if (isRefresh) {
                    isRefresh = false
                    dataBinding.recy.refreshComplete()
                }
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.recy,
                    LoadingFooter.State.Normal
                )
                handleError()
            }
        }

    }

    private fun handleError() {
        // Resets the data to an empty list only when nothing has been loaded yet; rows that are
        // already shown are kept. The toast is shown either way.
        if (commonAdapter.dataList.isEmpty()) {
            commonAdapter.setDataList(emptyList())
        }
        ToastUtils.showShort("获取商品列表失败")
    }


    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, AnchorListActivity::class.java))
        }
    }

    /**
     * Reads no extras and always reports success.
     */
    override fun getIntentValue():Boolean {

        return true;
    }
}
