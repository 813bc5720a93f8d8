/*
 * Shows one paged list of week items for the date and type in its arguments. onViewCreated reads
 * the arguments, sets up the list with load-more and observes the view model, and the first
 * onResume then asks for page 1. Scrolling to the end raises pageNo and asks for the next page.
 * Results come back through mediaListLiveData: page 1 replaces the list, later pages append, and a
 * short page marks the end. A failed load steps pageNo back so the next scroll asks for the same
 * page again.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneWeekInnerBinding
import com.example.yiyaoguan111.healthone.HealthOneVideoActivity
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthoneHomeWeekViewModel
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioActivity
import com.example.yiyaoguan111.topnews.ui.widget.WeekVideoItemView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

/**
 * 健康周报里的一页内容列表: newsType "0" 全部, "2" 健康文章, "1" 健康视频, for the week of dateStr.
 */
class HealthoneWeekInnerFragment : Fragment() {

    private lateinit var dataBinding: FragmentHealthoneWeekInnerBinding
    private var dateStr = ""
    private var newsType = "0"
    private var hasLoadedData = false
    private var pageNo = 1
    /**
     * Also the end-of-list test: a page shorter than 20 is the last, so 45 items arrive as 20, 20
     * and 5, and the third marks the end.
     */
    private val pageSize = 20

    private val viewModel: HealthoneHomeWeekViewModel by viewModels()
    /**
     * The click lambda runs only once item views exist, so requireContext finds the fragment
     * attached.
     */
    private val commonAdapter = CommonAdapter<TopNewsItem>(1) {
        WeekVideoItemView(requireContext()) {
            // Videos open the video player, everything else the article / audio page.
            if (it.newsType == 1) {
                // A video without fileUrl shows a toast instead of opening the player.
                if (it.fileUrl == null) {
                    ToastUtils.showShort("播放失败")
                } else {
                    HealthOneVideoActivity.upActivity(requireContext(), it, null, MediaFromType.FromWeekType)
                }
            } else {
                HealthTopAudioActivity.openActivity(requireContext(), it, null, MediaFromType.FromWeekType)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_week_inner, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateStr = arguments?.getString("dateStr") ?: ""
        newsType = arguments?.getString("newsType") ?: "0"
        initList()
        subscribeUi()
    }

    private fun initList() {
        dataBinding.mediaList.apply {
            // Pull-to-refresh is off; the list only grows through load-more after the single first
            // load.
            setPullRefreshEnabled(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LRecyclerViewAdapter(commonAdapter)
            setOnLoadMoreListener { getNextPage() }
        }
    }

    private fun subscribeUi() {
        // Bound to viewLifecycleOwner, so a recreated view subscribes afresh without doubling the
        // updates.
        viewModel.mediaListLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // pageNo is raised before each request, so here it names the page this response
                // answers.
                if (pageNo == 1) {
                    commonAdapter.setDataList(it)
                } else {
                    commonAdapter.addAll(it)
                }
                // For example, 20 items keep the footer Normal for more scrolling, while 7 items
                // mark TheEnd.
                if (it.size < pageSize) {
                    RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.mediaList, LoadingFooter.State.TheEnd)
                } else {
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.mediaList, LoadingFooter.State.Normal)
                }
            } else {
                // An empty page also ends the list; on page 1 the list simply stays empty.
                RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.mediaList, LoadingFooter.State.TheEnd)
            }
        }
        viewModel.viewStatus.observe(viewLifecycleOwner) {
            if (it == ViewStatus.LOADING_FAIL) {
                ToastUtils.showShort(it.content)
                // If page 3 fails, pageNo drops to 2 and the next scroll asks for 3 again; page 1
                // never drops below 1.
                if (pageNo > 1) pageNo--
                RecyclerViewStateUtils.setFooterViewState(dataBinding.mediaList, LoadingFooter.State.Normal)
            }
        }
    }

    private fun getNextPage() {
        // While a load is running, a second trigger is ignored, so pageNo cannot skip a page.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.mediaList) == LoadingFooter.State.Loading) {
            return
        }
        // Without a network, pageNo stays as it is and only a toast appears.
        if (ActivityUtil.NetworkAvailable(context)) {
            pageNo++
            RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.mediaList, pageSize,
                LoadingFooter.State.Loading, null)
            getData()
        } else {
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    private fun getData() {
        // Page number and size go as strings, with the token kept in CacheUtils.
        viewModel.getWeekVideoList(dateStr, newsType, pageNo.toString(), pageSize.toString(),
            CacheUtils.getString(requireContext(), StringUtil.TOKEN, ""))
    }

    override fun onResume() {
        super.onResume()
        // Loads page 1 once per fragment instance, on the first resume, which comes after
        // onViewCreated has read the arguments.
        if (!hasLoadedData) {
            hasLoadedData = true
            getData()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call it on the class; its argument keys must match the ones
         * onViewCreated reads.
         */
        @JvmStatic
        fun getFragment(dateStr: String, newsType: String) = HealthoneWeekInnerFragment().apply {
            arguments = Bundle().apply {
                putString("dateStr", dateStr)
                putString("newsType", newsType)
            }
        }
    }
}
