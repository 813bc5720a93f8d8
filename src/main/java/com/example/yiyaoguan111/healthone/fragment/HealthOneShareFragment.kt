/*
 * Shows shared media items in a three-column grid under two tabs, loading them page by page
 * through HealthOneShareViewModel. A request goes out through getData, and the view model's list
 * LiveData comes back into handleData. handleData replaces the list on page 1, appends on later
 * pages and sets the load-more footer. The viewStatus LiveData drives the wait dialog, and on
 * failure it rolls pageNo back. refresh clears the list and reloads page 1; it runs on resume,
 * when the fragment is shown again and on any tab click.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneShareBinding
import com.example.yiyaoguan111.healthone.HealthOneVideoActivity
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneShareViewModel
import com.example.yiyaoguan111.healthone.widget.HealthOneStarItemView
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class HealthOneShareFragment : Fragment() {
    private lateinit var dataBinding: FragmentHealthoneShareBinding
    private lateinit var waitDialog: WaitDialog
    /**
     * One-based page counter. getNextPage raises it before a request and a failed load lowers it
     * again, so the next scroll retries the same page.
     */
    private var pageNo = 1
    /**
     * Used as the requested page size and as the end test: a page with fewer than 20 items ends
     * loading.
     */
    private val pageSize = 20
    private val viewModel : HealthOneShareViewModel by viewModels()

    private val commonAdapter: CommonAdapter<TopNewsItem> by lazy {
        // A newsType of 1 opens the video screen and any other value opens the audio screen; both
        // screens are told the item came from the share list.
        CommonAdapter(1) {
            HealthOneStarItemView(requireContext()){
                if (it.newsType == 1) {
                    HealthOneVideoActivity.upActivity(requireContext(), it,null, MediaFromType.FromShareType)

                } else {
                    HealthTopAudioActivity.openActivity(requireContext(), it,null, MediaFromType.FromShareType)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getFragment(): HealthOneShareFragment {
            val healthOneShareFragment = HealthOneShareFragment()
            // The fragment gets an empty arguments Bundle, and nothing is read from it here.
            healthOneShareFragment.arguments = Bundle()
            return healthOneShareFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_share, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseNewActivity).updateFakeStatusbar(dataBinding.root)
        // This must be created before subscribeUi, because the viewStatus observer shows and
        // closes this dialog.
        waitDialog = WaitDialog(requireActivity())
        //初始化Tab
        initTab()
        //初始化RecycleView
        initRecyclerView()
        //初始化观察者
        subscribeUi()
    }

    private fun initTab(){
        val tabTitles = arrayListOf("视频", "文章")
        dataBinding.tab.addTabTitles(tabTitles)
        dataBinding.tab.scrollCurrentTab(0)
        // The listener ignores which tab was clicked; getData reads currentTab when it builds the
        // request.
        dataBinding.tab.setOnTabClickListener { _, _ ->
            refresh()
        }
    }


    //初始化RecycleView
    private fun initRecyclerView() {
        val starItemList = dataBinding.starList
        val mLayoutManager = GridLayoutManager(requireContext(),3)
        starItemList.layoutManager = mLayoutManager
        val mHeaderAndFooterWrapperAdapter = LRecyclerViewAdapter(commonAdapter)
        starItemList.adapter = mHeaderAndFooterWrapperAdapter
        // Pull-to-refresh is off, so only onResume, onHiddenChanged and tab clicks reload from
        // page 1.
        starItemList.setPullRefreshEnabled(false)
        starItemList.setOnLoadMoreListener { getNextPage() }
    }

    //拿到数据的处理方案
    private fun handleData(mDatas: java.util.ArrayList<TopNewsItem>){
        if(!mDatas.isNullOrEmpty()){
            dataBinding.empty.visibility = View.GONE
            dataBinding.starList.visibility = View.VISIBLE
            // Page 1 replaces whatever is listed, and later pages are appended.
            if (pageNo == 1){
                commonAdapter.setDataList(mDatas)
            }else{
                commonAdapter.addAll(mDatas)
            }

            // For example, 20 items leave the footer Normal so scrolling can load page 3, while 7
            // items mark it TheEnd.
            if (mDatas.size < pageSize) {
                RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.starList, LoadingFooter.State.TheEnd)
            } else {
                RecyclerViewStateUtils.setFooterViewState(dataBinding.starList, LoadingFooter.State.Normal)
            }

        }else{
            // An empty page shows the empty view only when nothing is listed yet; an empty later
            // page keeps the existing items and just ends the footer.
            if (commonAdapter.dataList.size == 0) {
                dataBinding.empty.visibility = View.VISIBLE
                dataBinding.starList.visibility = View.GONE
            }
            RecyclerViewStateUtils.setFooterViewState(requireActivity(), dataBinding.starList, LoadingFooter.State.TheEnd)
        }
    }

    private fun getNextPage(){
        // This stops duplicate requests while a page is still loading.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.starList) == LoadingFooter.State.Loading) {
            return
        }

        if (ActivityUtil.NetworkAvailable(context)) {
            pageNo++
            RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.starList, pageSize, LoadingFooter.State.Loading, null)
            getData()
        } else {
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    private fun subscribeUi(){
        viewModel.mediaListLiveData.observe(viewLifecycleOwner){
            // The !! throws if the view model posts a null list.
            handleData(it!!)
        }
        viewModel.viewStatus.observe(viewLifecycleOwner){
            when {
                it == ViewStatus.LOADING -> {
                    waitDialog.showDialog()
                }
                it == ViewStatus.LOAD_COMPLETE -> {
                    waitDialog.closeDialog()
                }
                it == ViewStatus.LOADING_FAIL -> {
                    ToastUtils.showShort(it.content)
                    if (pageNo > 1) {
                        pageNo--
                    }
                    // Resetting the footer to Normal lets the user scroll again to retry.
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.starList, LoadingFooter.State.Normal)
                }
            }
        }
    }

    private fun getData(){
        val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
        // Tab 0 requests type "1" and any other tab requests type "2".
        viewModel.getShareList("", token!!, if(dataBinding.tab.currentTab == 0) "1" else "2", pageNo.toString(), pageSize.toString())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load happens here rather than in onViewCreated, and it happens again each time
        // the fragment resumes.
        refresh()
    }

    private fun refresh(){
        // The size is read before clearing, so the removal notice reports the count of items
        // actually removed.
        val size = commonAdapter.dataList.size
        commonAdapter.dataList.clear()
        commonAdapter.notifyItemRangeRemoved(0, size)
        pageNo = 1
        // This re-enables load-more after an earlier TheEnd state.
        dataBinding.starList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(dataBinding.starList, LoadingFooter.State.Normal)
        getData()
    }


}
