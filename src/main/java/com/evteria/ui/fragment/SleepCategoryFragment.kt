/*
 * Shows a paged list of sleep music for one category inside a RecyclerView. The category number
 * comes from the fragment arguments set by getFragment. The first page is requested on the first
 * onResume, and each later page when the list scrolls to its footer. Each page arrives through
 * musicListLiveData; the fragment then adds it to the adapter and to musicList, hands the list to
 * SleepMusicManager, and advances pageNo. The flags isRequesting and pageNo are shared between
 * getData and the observer, so a page is only consumed after getData has run.
 */
package com.evteria.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentSleepCategoryBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicItem
import com.evteria.viewmodel.SleepMusicCategoryViewModel
import com.evteria.widget.MusicCategoryItemView
import kotlin.jvm.JvmStatic

class SleepCategoryFragment : Fragment() {
    private lateinit var dataBinding: FragmentSleepCategoryBinding
    private val viewModel: SleepMusicCategoryViewModel by viewModels()
    private var isFirstLoad = false
    private var waitDialog: WaitDialog? = null
    private var categoryNo = ""

    /**
     * The next page to request, starting at 1. It only advances when a page is received, so after
     * a failure the same page is asked for again.
     */
    private var pageNo = 1
    private val pageSize = 20
    private var isRequesting = false
    /**
     * Collects every page received, in order. Item clicks pass this list to SleepMusicManager
     * along with the tapped item.
     */
    private val musicList = ArrayList<MusicItem>()
    /**
     * Lazy, so requireContext is only reached once the adapter is first used in initView, after
     * the fragment is attached.
     */
    private val commonAdapter: CommonAdapter<MusicItem> by lazy {
        CommonAdapter(1) {
            return@CommonAdapter MusicCategoryItemView(
                requireContext()
            ) { item ->
                SleepMusicManager.getInstance().musicItemClick(musicList, item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getFragment(categoryNo: String): SleepCategoryFragment {
            val fragment = SleepCategoryFragment()
            val bundle = Bundle()
            bundle.putString("categoryNo", categoryNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_category, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the category as an empty string.
        categoryNo = arguments?.getString("categoryNo") ?: ""
        initView()
        subscribeLiveData()
    }

    private fun subscribeLiveData() {
        viewModel.musicListLiveData.observe(viewLifecycleOwner, Observer {
            // A page is taken only in answer to a request made by this fragment, so a value kept
            // from an earlier instance is not shown again.
            if (!isRequesting) return@Observer
            isRequesting = false
            this.musicList.addAll(it.list)
            SleepMusicManager.getInstance().addAudioList(this.musicList)
            // Example: the first page of 20 items arrives with pageNo 1 and replaces the adapter
            // data. pageNo becomes 2, and the next page is appended instead.
            if (pageNo == 1) {
                commonAdapter.setDataList(it.list)
            } else {
                commonAdapter.addAll(it.list)
            }
            pageNo++
            if (it.isLastPage) {
                RecyclerViewStateUtils.setFooterViewState(
                    requireActivity(),
                    dataBinding.musicList,
                    LoadingFooter.State.TheEnd
                )
                val footView = dataBinding.musicList.getmFootView();
                if (footView is LoadingFooter) {
                    footView.setEndTextColor(Color.WHITE);
                }
            } else {
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.musicList,
                    LoadingFooter.State.Normal
                )
            }
        })

        viewModel.viewStatusLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                ViewStatus.LOADING -> {
                    waitDialog?.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog?.closeDialog()
                }
                // The footer is reset to Normal so scrolling can retry. pageNo is unchanged, so
                // the retry requests the same page.
                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(requireContext(), it.content)
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.musicList,
                        LoadingFooter.State.Normal
                    )
                }
                else -> {}
            }
        })
    }

    private fun initView() {
        val adapter = LRecyclerViewAdapter(commonAdapter)
        // With pull-to-refresh off, the only way to fetch data after the first load is load-more
        // at the bottom.
        dataBinding.musicList.setPullRefreshEnabled(false)
        dataBinding.musicList.setOnLoadMoreListener {
            // While the footer shows Loading, a second scroll to the end is ignored, so the same
            // page is not requested twice.
            if (RecyclerViewStateUtils.getFooterViewState(dataBinding.musicList) === LoadingFooter.State.Loading)
                return@setOnLoadMoreListener
            RecyclerViewStateUtils.setFooterViewState(
                requireActivity(),
                dataBinding.musicList,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getData()
        }
        dataBinding.musicList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad turns true after the first request, so later resumes do not fetch page 1
        // again.
        if (!isFirstLoad) {
            isFirstLoad = true
            getData()
        }
    }

    private fun getData() {
        // Set before the request so that the observer accepts the page that answers it.
        isRequesting = true
        viewModel.getSleepMusicList(categoryNo, pageNo, pageSize)
    }
}
