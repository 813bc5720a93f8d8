/*
 * Shows a paged list of change-card records and loads more pages as the user scrolls. setContent
 * must assign the data binding before setupView and setModel touch it. setModel shows or hides a
 * wait dialog according to the view model's status stream and requests page 1. Each
 * scroll-triggered load raises pageNo and calls getCardDetail again. The result observer replaces
 * the rows for page 1, appends them for later pages, and sets the list footer to Normal or TheEnd.
 */
package com.example.yiyaoguan111.changecard

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivityChangeCardDetailBinding
import com.example.yiyaoguan111.entity.ChangeCardEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class ChangeCardDetailActivity : BaseNewActivity() {
    /**
     * Last page requested. Only load-more increments it, and nothing resets it, so page 1 is
     * fetched once.
     */
    private var pageNo = 1
    private var pageSize = 20
    /**
     * Every row is rendered by a ChangeCardItemView bound to this activity. headCount 1 skips the
     * LRecyclerView's refresh-header row, which counts in the adapter positions.
     */
    private val mAdapter = CommonAdapter<ChangeCardEntity>(1) {
        ChangeCardItemView(this)
    }
    private val viewModel by viewModels<ChangeCardViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model receives the session token from getTokey when it is built.
                return ChangeCardViewModel(getTokey()) as T
            }
        }
    }
    private lateinit var dataBinding: ActivityChangeCardDetailBinding
    private lateinit var waitDialog: WaitDialog

    companion object {
        @JvmStatic
        fun openChangeCardActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ChangeCardDetailActivity::class.java
                )
            )
        }
    }

    private fun initEmptyView() {
        dataBinding.empty.ivEmpty.setImageResource(R.drawable.empty_good)
        dataBinding.empty.tvEmpty.text = "暂无数据"
        // The list shows this placeholder whenever the adapter has no rows.
        dataBinding.recy.setEmptyView(dataBinding.empty.empty)
    }

    override fun setupView() {
        dataBinding.icBack.setOnClickListener { finish() }
        dataBinding.recy.adapter = LRecyclerViewAdapter(mAdapter)
        // With pull-to-refresh off, load-more is the only way to request further pages.
        dataBinding.recy.setPullRefreshEnabled(false)
        initEmptyView()

        dataBinding.recy.setOnLoadMoreListener {
            // Skips the request while a page is still loading, so the same page is not fetched
            // twice.
            if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recy) == LoadingFooter.State.Loading) {
                return@setOnLoadMoreListener
            }
            // Without a network the toast appears and pageNo stays unchanged, so the same page is
            // requested on the next attempt.
            if (!ActivityUtil.NetworkAvailable(getActivity())) {
                ActivityUtil.showToast(getActivity(), "请检查网络")
                return@setOnLoadMoreListener
            }

            // Increments before the request, so after page 1 the next call asks for page 2 and its
            // rows are appended.
            pageNo++
            RecyclerViewStateUtils.setFooterViewState(
                getActivity(),
                dataBinding.recy,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getCardDetail()
        }
    }

    override fun setContent() {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_change_card_detail)
    }

    override fun setModel() {
        waitDialog = WaitDialog(this)
        getCardDetail()

        // LOADING shows the dialog and LOAD_COMPLETE closes it. Any other status is shown as a
        // toast with its content.
        viewModel._viewStatusLiveData.observe(this) {
            when (it) {
                ViewStatus.LOADING -> waitDialog.showDialog()
                ViewStatus.LOAD_COMPLETE -> waitDialog.closeDialog()
                else -> ActivityUtil.showToast(this, it.content)
            }
        }
    }

    private fun getCardDetail() {
        val reqParams = mapOf(
            "sessionId" to getTokey(),
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize.toString()
        )
        viewModel.getCardDetail(reqParams).observe(this) {
            if (it.isEmpty()) {
                // Re-setting the empty list lets the empty view appear when the first page has no
                // records.
                if (mAdapter.getDataList().isEmpty()) {
                    mAdapter.setDataList(mAdapter.getDataList())
                } else {
                    // Later pages that come back empty mark the end of the list.
                    RecyclerViewStateUtils.setFooterViewState(
                        this,
                        dataBinding.recy,
                        LoadingFooter.State.TheEnd
                    )
                }
            } else {
                if (pageNo == 1) {
                    mAdapter.setDataList(it)
                } else {
                    mAdapter.addAll(it)
                }
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.recy,
                    LoadingFooter.State.Normal
                )
            }
        }
    }

    override fun getIntentValue(): Boolean {
        return true
    }
}
