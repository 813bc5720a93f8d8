/*
 * Shows the items returned by the view model's getStarList in a three-column grid, with a two-tab
 * strip that picks videos or articles. Resuming or becoming visible calls refresh(true), which
 * clears the grid and requests the whole list again. The LiveData result goes through handleData,
 * which keeps every item in mediaList and shows only the ones whose newsType matches the selected
 * tab. Switching tabs calls refresh(false), which filters the cached mediaList again without a
 * network call. The view model's status opens and closes a wait dialog and shows a toast on
 * failure.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneStarBinding
import com.example.yiyaoguan111.healthone.HealthOneVideoActivity
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneStarViewModel
import com.example.yiyaoguan111.healthone.widget.HealthOneStarItemView
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioActivity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class HealthOneStarFragment : Fragment() {
    private lateinit var dataBinding: FragmentHealthoneStarBinding
    private lateinit var waitDialog: WaitDialog

    private var pageNo = 1
    private val pageSize = 20
    private val viewModel: HealthOneStarViewModel by viewModels()
    /**
     * Holds every item from the latest network load, of both types. getData clears it before each
     * request, and tab switches filter it again.
     */
    private var mediaList = arrayListOf<TopNewsItem>()


    /**
     * Clicking an item opens the video screen for newsType 1 and the audio screen for any other
     * type, tagging both with FromStarType.
     */
    private val commonAdapter: CommonAdapter<TopNewsItem> by lazy {
        CommonAdapter<TopNewsItem>(1, block = {
            HealthOneStarItemView(this.requireContext()) {
                if (it.newsType == 1) {
                    HealthOneVideoActivity.upActivity(this.requireContext(), it, null, MediaFromType.FromStarType)
                } else {
                    HealthTopAudioActivity.openActivity(this.requireContext(), it, null, MediaFromType.FromStarType)
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun getFragment(): HealthOneStarFragment {
            val fragment = HealthOneStarFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_healthone_star, container, false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseNewActivity).updateFakeStatusbar(dataBinding.root)
        waitDialog = WaitDialog(requireActivity())
        initTab()
        initRecyclerView()
        subscribeUi()
    }

    private fun initTab() {
        val tabList = arrayListOf("视频", "文章")
        dataBinding.tab.addTabTitles(tabList)
        dataBinding.tab.scrollCurrentTab(0)
        // Either tab click only refilters the cached items; it does not fetch them again.
        dataBinding.tab.setOnTabClickListener { _, _ ->
           refresh(false)
        }

    }

    private fun initRecyclerView() {
        dataBinding.starList.layoutManager = GridLayoutManager(this.requireContext(), 3)
        dataBinding.starList.adapter = LRecyclerViewAdapter(commonAdapter)
        // Pull-to-refresh is off, so reloads come only from onResume and onHiddenChanged.
        dataBinding.starList.setPullRefreshEnabled(false)
    }

    /**
     * Only network results are appended to mediaList. With isFromNet false, mDatas is mediaList
     * itself, and appending it would double the cache. Example: a load of 5 items, 3 of newsType 1
     * and 2 of newsType 2, shows 3 on tab 0; switching to tab 1 shows the other 2 from the cache.
     */
    private fun handleData(mDatas: ArrayList<TopNewsItem>, isFromNet: Boolean) {
        if(isFromNet){
            mediaList.addAll(mDatas)
        }
        // Tab 0 shows videos (newsType 1), tab 1 shows articles (newsType 2)
        val datas = if (dataBinding.tab.currentTab == 0) {
            mDatas.filter {
                it.newsType == 1
            }
        } else {
            mDatas.filter {
                it.newsType == 2
            }
        }
        if (datas.isNotEmpty()) {
            dataBinding.empty.visibility = View.GONE
            dataBinding.starList.visibility = View.VISIBLE
            // After refresh has reset pageNo to 1, the filtered list replaces the adapter
            // contents; any other page is appended.
            if (pageNo == 1) {
                commonAdapter.dataList = datas
            } else {
                commonAdapter.addAll(datas)
            }
            // The footer is set to TheEnd in both branches, so the list never asks to load more.
            RecyclerViewStateUtils.setFooterViewState(
                activity,
                dataBinding.starList,
                LoadingFooter.State.TheEnd
            )
        } else {
            // refresh has already emptied the adapter, so an empty filter result on a fresh load
            // shows the empty view.
            if (commonAdapter.dataList.size == 0) {
                dataBinding.empty.visibility = View.VISIBLE
                dataBinding.starList.visibility = View.GONE
            }
            RecyclerViewStateUtils.setFooterViewState(
                requireActivity(),
                dataBinding.starList,
                LoadingFooter.State.TheEnd
            )
        }
    }

    private fun subscribeUi() {
        viewModel.mediaListLiveData.observe(viewLifecycleOwner, Observer {
            handleData(it, true)
        })

        viewModel.viewStatus.observe(viewLifecycleOwner, Observer {
            if (it == ViewStatus.LOADING) {
                waitDialog.showDialog()
            } else if (it == ViewStatus.LOAD_COMPLETE) {
                waitDialog.closeDialog()
            } else if (it == ViewStatus.LOADING_FAIL) {
                ToastUtils.showShort(it.content)
                // On failure the footer goes back to Normal instead of staying at TheEnd.
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.starList,
                    LoadingFooter.State.Normal
                )
            }
        })
    }

    private fun getData() {
        mediaList.clear()
        // The token defaults to an empty string when none is cached.
        val token = CacheUtils.getString(this.requireContext(), StringUtil.TOKEN, "")
        viewModel.getStarList(token, "0")
    }

    /**
     * Becoming visible after a hide reloads from the network, just like onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(true)
    }

    private fun refresh(reLoadData: Boolean) {
        // The size is read before clear so that the removal notice covers the rows that were
        // shown.
        val size = commonAdapter.dataList.size
        commonAdapter.dataList.clear()
        commonAdapter.notifyItemRangeRemoved(0, size)
        pageNo = 1
        // This re-enables load-more and resets the footer before new data arrives; handleData then
        // sets the footer to TheEnd again.
        dataBinding.starList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(dataBinding.starList, LoadingFooter.State.Normal)
        if (reLoadData) {
            getData()
        } else {
            handleData(mediaList, false)
        }
    }
}
