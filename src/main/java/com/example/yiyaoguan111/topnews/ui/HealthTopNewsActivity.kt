/*
 * Shows news items in a paged two-column list loaded through TopNewsActivityViewModel, and opens a
 * video or audio screen when an item is tapped. dataBinding is assigned only in setContent, so
 * setupView and setModel depend on it having run first. setModel subscribes the observers before
 * asking for the first page. Scrolling to the end calls getNextPage, which advances pageNo and
 * requests again. The list observer and the failure observer both read pageNo to decide whether to
 * replace data, append data or step the page back.
 */
package com.example.yiyaoguan111.topnews.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivityHealthTopNewsBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsItemView
import com.example.yiyaoguan111.topnews.viewmodel.TopNewsActivityViewModel
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class HealthTopNewsActivity : BaseNewActivity() {

    companion object {
        @JvmStatic
        fun openTopNewActivity(context: Context) {
            val intent = Intent(context, HealthTopNewsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var dataBinding: ActivityHealthTopNewsBinding

    private var needRefresh: Boolean = false

    private val waitDialog = WaitDialog(this)

    private var pageNo = 1
    private val pageSize = 20

    private val topNewsActivityViewModel by viewModels<TopNewsActivityViewModel>()

    /**
     * Each row is a TopNewsItemView whose tap callback receives that row's TopNewsItem.
     */
    private val commonAdapter: CommonAdapter<TopNewsItem> =
        CommonAdapter(1) {
            TopNewsItemView(this) {
                // 点击事件
                if (it.fileUrl == null) {
                    ToastUtils.showShort("播放失败")
                    return@TopNewsItemView
                }
                // newsType 1 opens the video screen, and any other value opens the audio screen.
                when (it.newsType) {
                    1 -> HealthTopVideoActivity.openActivity(this, it)
                    else -> HealthTopAudioActivity.openActivity(this, it, null, null)
                }
                needRefresh = true

            }
        }

    override fun setupView() {
        dataBinding.btnBack.setOnClickListener { finish() }
        initList()
    }

    private fun initList() {
        val lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        dataBinding.topnewsList.run {
            animation = null
            setEmptyView(dataBinding.empty)
            // Paging only moves forward through load-more, because pull-to-refresh is turned off.
            setPullRefreshEnabled(false)
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setLayoutManager(layoutManager)
            adapter = lRecyclerViewAdapter
            setOnLoadMoreListener {
                getNextPage()
            }
        }
    }


    override fun getIntentValue(): Boolean {
        return true
    }

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_top_news)
        updateFakeStatusbar(dataBinding.root)
    }

    override fun setModel() {
        subscribeUi()
        getData()
    }

    private fun subscribeUi() {
        topNewsActivityViewModel.topnewsListLiveData.observe(this) {
            val liveData = it
            if (liveData.isNotEmpty()) {
                // Page 1 replaces the adapter's list and later pages append to it, so the first
                // page is never duplicated.
                if (pageNo == 1) {
                    commonAdapter.dataList = liveData
                } else {
                    commonAdapter.addAll(liveData)
                }

                // A short page means there is nothing more to load. For example, 12 items against
                // a pageSize of 20 sets the footer to TheEnd. Exactly 20 items leaves the footer
                // Normal, so load-more can fire again.
                if (liveData.size < pageSize) {
                    RecyclerViewStateUtils.setFooterViewState(
                        activity,
                        dataBinding.topnewsList,
                        LoadingFooter.State.TheEnd
                    )
                } else {
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.topnewsList,
                        LoadingFooter.State.Normal
                    )
                }
                return@observe
            }
            // An empty result leaves the current items untouched and only marks the end of the
            // list.
            RecyclerViewStateUtils.setFooterViewState(
                this,
                dataBinding.topnewsList,
                LoadingFooter.State.TheEnd
            )
        }

        topNewsActivityViewModel.viewStatus.observe(this) {
            when (it) {
                ViewStatus.LOADING -> waitDialog.showDialog()
                ViewStatus.LOAD_COMPLETE -> waitDialog.closeDialog()
                ViewStatus.LOADING_FAIL -> {
                    ToastUtils.showShort(it.content)
                    // Undoes the increment made in getNextPage so the next scroll asks for the
                    // same page again. For example, a failure on page 3 resets pageNo to 2, and
                    // the retry requests 3. Page 1 is never stepped below 1.
                    if (pageNo > 1) {
                        pageNo--
                    }
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.topnewsList,
                        LoadingFooter.State.Normal
                    )
                }
                else -> {}
            }
        }
    }

    private fun getNextPage() {
        // Skips the request while the footer still shows Loading, which stops repeated scroll
        // events from sending overlapping requests.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.topnewsList) == LoadingFooter.State.Loading) {
            return
        }

        // pageNo advances only when the network is available, so an offline scroll does not skip a
        // page.
        if (ActivityUtil.NetworkAvailable(context)) {
            pageNo++
            RecyclerViewStateUtils.setFooterViewState(
                activity,
                dataBinding.topnewsList,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getData()
        } else {
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    private fun getData() {
        // Requests whichever page pageNo currently holds; results arrive through the observers set
        // up in subscribeUi.
        topNewsActivityViewModel.getTopNews(pageNo, pageSize, tokey)
    }
}
