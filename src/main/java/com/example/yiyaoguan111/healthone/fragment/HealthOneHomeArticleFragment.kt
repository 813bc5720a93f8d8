/*
 * Shows a paged list of article items for one category id passed in through the arguments, loading
 * further pages as the user scrolls. onViewCreated reads that id, builds the wait dialog, sizes
 * the status-bar placeholder, wires the list and subscribes to the view model, while the first
 * request is sent from onResume. pageNo is the state shared by both directions: getNextPage raises
 * it before getData sends it, and the list observer reads it to decide between replacing and
 * appending rows. The list footer records whether a load is running, more can be asked for, or the
 * end is reached.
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
import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeArticleBinding
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneHomeAllViewModel
import com.example.yiyaoguan111.healthone.widget.HealthOneArticleItemView
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

/**
 * @Description: 文章列表fragment
 */
class HealthOneHomeArticleFragment : Fragment() {

    /**
     * Stays null when no arguments were given; getData then sends no request at all.
     */
    private var classNo: String? = null
    private lateinit var dataBinding: FragmentHealthoneHomeArticleBinding
    /**
     * Field of the fragment, not of its view, so it is not reset when the view is recreated and
     * the first page is then not fetched again.
     */
    private var hasLoadedData: Boolean = false
    private lateinit var waitDialog: WaitDialog
    /**
     * Starts at 1 for the first request; getNextPage raises it before each further request, and a
     * failure lowers it again.
     */
    private var pageNo: Int = 1
    private val pageSize = 20

    private val healthOneHomeAllViewModel: HealthOneHomeAllViewModel by viewModels()
    /**
     * A tapped item without a fileUrl only shows a toast; any other item opens the audio screen
     * with the item, classNo and the article source type.
     */
    private val commonAdapter = CommonAdapter<TopNewsItem>(1) {
        HealthOneArticleItemView(requireContext()) {
            if (it.fileUrl == null) {
                ToastUtils.showShort("播放失败")
            } else {
                HealthTopAudioActivity.openActivity(requireContext(), it,classNo,MediaFromType.FromArticleType)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_home_article, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        classNo = arguments?.getString("classNo")
        waitDialog = WaitDialog(requireActivity())

        updateFakeStatusbar()
        initList()
        subscribeUi()
    }

    private fun updateFakeStatusbar() {
        // 用状态栏高度撑开占位view
        val layoutParams = dataBinding.fakeStatusBar.layoutParams
        layoutParams.height = StatusBarHeightUtil.getStatusBarHeight(context)
        dataBinding.fakeStatusBar.layoutParams = layoutParams
    }

    private fun initList(){
        val lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        dataBinding.mediaList.apply {
            animation = null
            setEmptyView(dataBinding.empty)
            // With pull-to-refresh off, the first page is loaded only once from onResume and later
            // data comes only through load-more.
            setPullRefreshEnabled(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = lRecyclerViewAdapter
            setOnLoadMoreListener { getNextPage() }
        }
    }

    private fun subscribeUi() {
        healthOneHomeAllViewModel.apply {
            mediaListLiveData.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    // The reply is matched to the request by the current pageNo: on page 1 the
                    // rows replace the list, on page 3 they are appended.
                    if (pageNo == 1) {
                        commonAdapter.setDataList(it)
                    } else {
                        commonAdapter.addAll(it)
                    }
                    // A short page means no more data: 20 rows keeps the footer Normal so
                    // scrolling can load again, 12 rows sets TheEnd, and an empty reply also sets
                    // TheEnd.
                    if (it.size < pageSize) {
                        RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.mediaList, LoadingFooter.State.TheEnd)
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(dataBinding.mediaList, LoadingFooter.State.Normal)
                    }
                } else {
                    RecyclerViewStateUtils.setFooterViewState(requireActivity(), dataBinding.mediaList, LoadingFooter.State.TheEnd)
                }
            }
            viewStatus.observe(viewLifecycleOwner) {
                if (it == ViewStatus.LOADING) { //加载中
                    waitDialog.showDialog()
                } else if (it == ViewStatus.LOAD_COMPLETE) { //加载完毕
                    waitDialog.closeDialog()
                } else if (it == ViewStatus.LOADING_FAIL) {
                    // Resetting the footer to Normal clears the Loading state that getNextPage
                    // checks, so the next scroll can retry.
                    ToastUtils.showShort(it.content)
                    // The failed page is asked for again on the next load-more.
                    if (pageNo > 1) pageNo--
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.mediaList,
                        LoadingFooter.State.Normal
                    )
                }
            }
        }
    }

    /**
     * 获取下一页
     */
    private fun getNextPage() {
        //下拉过快时，只处理一次
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.mediaList) == LoadingFooter.State.Loading) {
            // Without this check a second scroll event during a running load would raise pageNo
            // again and skip a page.
            return
        }
        // When offline, pageNo and the footer are left unchanged, so the same page is asked for on
        // the next scroll.
        if (ActivityUtil.NetworkAvailable(context)) {
            pageNo++
            RecyclerViewStateUtils.setFooterViewState(
                activity,
                dataBinding.mediaList,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getData()
        } else {
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    private fun getData(){
        classNo?.run {
            // Sends classNo with the current pageNo and pageSize, plus fixed arguments and the
            // cached token.
            healthOneHomeAllViewModel.getDetailList(this ,pageNo,pageSize,"", "", "2", getTokey())
        }
    }

    /**
     * Returns an empty string when no token has been cached.
     */
    private fun getTokey() = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")

    override fun onResume() {
        super.onResume()
        if (!hasLoadedData) {
            hasLoadedData = true
            getData()
        }
    }

    companion object {
        /**
         * @param classNo 相对应的列表请求id
         */
        @JvmStatic
        fun getFragment(classNo: String) = HealthOneHomeArticleFragment().apply {
            // The key must match the one read in onViewCreated, and using arguments keeps the id
            // when the system recreates the fragment.
            arguments = Bundle().apply {
                putString("classNo", classNo)
            }
        }
    }

}
