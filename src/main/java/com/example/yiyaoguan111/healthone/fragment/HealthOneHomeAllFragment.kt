/*
 * Shows a paged two-column staggered list of TopNewsItem media for one classNo, optionally
 * filtered by a search key, and opens a video or audio screen when an item is tapped. The factory
 * stores classNo, bannerUrl and searchKey in the arguments. onViewCreated reads them back, builds
 * the list and subscribes to the view model, and the first page is requested on the first
 * onResume. Each result from mediaListLiveData replaces or extends the list depending on pageNo,
 * while viewStatus drives the wait dialog and rolls pageNo back on failure. Load-more, the first
 * load and chageSearchKey all end in getData, which sends the current pageNo, pageSize and
 * searchKey.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.base.customview.IBaseCustomView
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeAllBinding
import com.example.yiyaoguan111.healthone.HealthOneVideoActivity
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneHomeAllViewModel
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioActivity
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsItemView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import kotlin.jvm.JvmStatic

class HealthOneHomeAllFragment : Fragment() {

    companion object {

        @JvmStatic
        fun getFragment(classNo: String, bannerUrl: String, searchKey: String): HealthOneHomeAllFragment {
            val fragment = HealthOneHomeAllFragment()
            val bundle = Bundle()
            bundle.putString("classNo", classNo)
            bundle.putString("bannerUrl", bannerUrl)
            bundle.putString("searchKey", searchKey)

            fragment.arguments = bundle

            return fragment
        }
    }


    private lateinit var dataBinding: FragmentHealthoneHomeAllBinding

    private val healthOneHomeAllViewModel:HealthOneHomeAllViewModel by viewModels()

    /**
     * Filled from the arguments in onViewCreated, where an absent key becomes the empty string. An
     * empty searchKey selects the plain, non-search mode in every check below.
     */
    private var classNo = ""
    private var bannerUrl = ""
    private var searchKey = ""
    private lateinit var waitDialog: WaitDialog

    /**
     * 1-based page counter shared by load-more, the result observer and the failure handler; while
     * it is 1, the next result replaces the list instead of being appended.
     */
    private var pageNo = 1
    private val pageSize = 20

    private val commonAdapter:CommonAdapter<TopNewsItem> = CommonAdapter<TopNewsItem>(if(bannerUrl.isNotEmpty()) 2 else 1, {
        TopNewsItemView(requireContext(), {
            // A newsType 1 item without fileUrl only shows a short toast. Other newsType 1 items
            // open the video screen, and any other type opens the audio screen. Both screens get
            // classNo and a search origin when searchKey is non-empty, otherwise the common
            // origin.
            if(it.fileUrl == null && it.newsType==1){
                ToastUtils.showShort("播放失败")
                return@TopNewsItemView
            }
            if(it.newsType==1){
                HealthOneVideoActivity.upActivity(requireContext(),it, classNo = classNo,
                        pageFrom = if(searchKey.isNotEmpty()) MediaFromType.FromSearchType(searchKey) else MediaFromType.FromCommonType)
            }else{
                HealthTopAudioActivity.openActivity(requireContext(), it, classNos = classNo,
                        pageFrom = if(searchKey.isNotEmpty()) MediaFromType.FromSearchType(searchKey) else MediaFromType.FromCommonType)
            }

        })
    } as () -> IBaseCustomView<TopNewsItem>)

    // Scroll state kept across detach/attach of the list
    private var mSaveState: Parcelable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
       dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_healthone_home_all, container, false)
        return dataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are only read here, so anything using classNo, bannerUrl or searchKey must run
        // at or after this point.
        classNo = arguments?.getString("classNo")?:""
        bannerUrl = arguments?.getString("bannerUrl")?:""
        searchKey = arguments?.getString("searchKey")?:""
        waitDialog = WaitDialog(requireActivity())
        Glide.with(requireContext())
                .asGif()
                .load(R.drawable.gujia)
                .into(dataBinding.ivGujia)

        updateViewSpaceForSearch()

        updateFakeStatusbar()

        initList()

        subscribeUi()
    }


    /**
     * Makes onResume request the first page once per fragment instance, not on every return to the
     * foreground.
     */
    private var hasLoadedData = false

    private fun updateFakeStatusbar(){
        val lp = dataBinding.fakeStatusBar.layoutParams
        // Sizes the placeholder view to the device status bar height so the content below it is
        // not covered.
        lp.height = StatusBarHeightUtil.getStatusBarHeight(context)
        dataBinding.fakeStatusBar.layoutParams = lp
    }
    private fun updateViewSpaceForSearch(){
        dataBinding.viewSpace.visibility = if(searchKey.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initList() {
        val mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        addHeadView(mLRecyclerViewAdapter)
        val listView = dataBinding.mediaList
        listView.itemAnimator = null
        listView.setEmptyView(dataBinding.empty)
        listView.setPullRefreshEnabled(false)

        // Saves the layout state when the list is detached from the window and restores it before
        // re-attaching, so the scroll position survives the list being removed from and added back
        // to the window.
        listView.layoutManager = object:StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL){
            override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
                mSaveState = onSaveInstanceState()
                super.onDetachedFromWindow(view, recycler)
                Log.e("AAAAA","onDetachedFromWindow classNo=${classNo}")
            }

            override fun onAttachedToWindow(view: RecyclerView?) {
                if (mSaveState != null) {
                    onRestoreInstanceState(mSaveState)
                }
                super.onAttachedToWindow(view)
                Log.e("AAAAA","onAttachedToWindow classNo=${classNo}")
            }
        }
        listView.adapter = mLRecyclerViewAdapter
        // Load-more is the only way to fetch further pages, since pull-to-refresh is disabled
        // above.
        listView.setOnLoadMoreListener {
            getNextPage()
        }

    }


    private fun subscribeUi(){
        healthOneHomeAllViewModel.mediaListLiveData.observe(viewLifecycleOwner){
            // The loading animation is hidden on any result, including an empty one.
            dataBinding.ivGujia.visibility = View.GONE
            if(it.size > 0){
                if(pageNo == 1){
                    commonAdapter.setDataList(it)
                }else{
                    commonAdapter.addAll(it)
                }

                // A short page, e.g. 12 of 20 items, marks the footer as the end. A full page of
                // 20 leaves it Normal so further scrolling can ask for the next page.
                if (it.size < pageSize) {
                    RecyclerViewStateUtils.setFooterViewState(activity,dataBinding.mediaList,
                            LoadingFooter.State.TheEnd)

                } else {
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.mediaList, LoadingFooter.State.Normal)
                }
            }else{
                // The empty view replaces the list only when nothing has been loaded yet; an empty
                // later page just marks the end.
                if(commonAdapter.dataList.size == 0){
                    dataBinding.empty.visibility = View.VISIBLE
                    dataBinding.mediaList.visibility = View.GONE
                }
                RecyclerViewStateUtils.setFooterViewState(requireActivity(), dataBinding.mediaList,
                        LoadingFooter.State.TheEnd)
            }

        }

        healthOneHomeAllViewModel.viewStatus.observe(viewLifecycleOwner){
            if(it == ViewStatus.LOADING){
                waitDialog.showDialog()
            }else if(it == ViewStatus.LOAD_COMPLETE){
                waitDialog.closeDialog()
            }else if(it == ViewStatus.LOADING_FAIL){
                ToastUtils.showShort(it.content)
                // Undoes the increment done by getNextPage so the failed page is requested again
                // on the next load-more; pageNo never drops below 1 here.
                if (pageNo > 1) pageNo--
                RecyclerViewStateUtils.setFooterViewState(dataBinding.mediaList, LoadingFooter.State.Normal)
            }
        }
    }


    private fun getNextPage(){
        // While a request is in flight the footer stays Loading, so repeated scroll callbacks
        // cannot advance pageNo twice for one request.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.mediaList) === LoadingFooter.State.Loading) {
            return
        }
        if (ActivityUtil.NetworkAvailable(context)) {
            pageNo++

            // loading more
            RecyclerViewStateUtils.setFooterViewState(activity, dataBinding.mediaList, pageSize, LoadingFooter.State.Loading, null)
            getData()
        } else {
            //NetWorkError
            ActivityUtil.showToast(activity as Context, "请检查网络")
        }
    }

    private fun getData(){
        val token = getTokey()
        // The token comes from the cache and is empty when none is stored. The page number sent is
        // whatever getNextPage or refresh last set.
        healthOneHomeAllViewModel.getDetailList(classNo,pageNo,pageSize,searchKey, "","",token,)
    }

    fun chageSearchKey(searchKey: String){
        // Swaps the filter and reloads from page 1 with the new key.
        this.searchKey = searchKey
        refresh()
    }

    private fun getTokey():String {
        return CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
    }

    private fun refresh(){
        // The size is read before clearing so the removal notification covers exactly the items
        // that were shown.
        val size: Int = commonAdapter.dataList.size
        commonAdapter.dataList.clear()
        commonAdapter.notifyItemRangeRemoved(0, size)
        pageNo = 1
        // Clears the no-more flag and the footer so load-more works again after an earlier query
        // reached its end.
        dataBinding.mediaList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(dataBinding.mediaList, LoadingFooter.State.Normal)
        getData()
    }

    override fun onResume() {
        super.onResume()

        if(!hasLoadedData) {
            hasLoadedData = true
            getData()
        }

    }
    private fun addHeadView(mLRecyclerViewAdapter: LRecyclerViewAdapter) {
    }
}
