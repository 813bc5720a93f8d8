/*
 * Base for a scrolling list of videos: a subclass supplies the layout, the views and the adapter,
 * and this class loads pages, starts playback and passes view-model events on. On creation the
 * item passed in the arguments becomes the first list entry, and the page after it is requested.
 * The isLoading flag lets only one page request run at a time and is cleared only when a non-null
 * list arrives. Updates from the view models go to the IVideoService set through setVideoService,
 * so nothing is passed on before that call.
 */
package com.example.yiyaoguan111.topnews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager
import com.example.yiyaoguan111.topnews.IVideoService
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.constants.NewsType
import com.example.yiyaoguan111.topnews.constants.Seq
import com.example.yiyaoguan111.topnews.constants.Side
import com.example.yiyaoguan111.topnews.ui.widget.BaseListPlayerView
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout
import com.example.yiyaoguan111.topnews.ui.widget.IVideoItemView
import com.example.yiyaoguan111.topnews.viewmodel.HealthTopVideoActivityViewModel
import com.example.yiyaoguan111.topnews.viewmodel.TopNewsMediaViewModel
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.google.android.exoplayer2.Player
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.flow.collectLatest

abstract class BaseVideoFragment<VIEWBINDING : ViewDataBinding> : Fragment(), OnLoadMoreListener,
    BottomControlLayout.OnControllCallback, IVideoService, Player.Listener {

    protected lateinit var dataBinding: VIEWBINDING
    /**
     * Receives every forwarded view-model update from subscribeUi; while it is null those updates
     * are dropped.
     */
    private var videoService: IVideoService? = null

    protected val mPreloadManager: PreloadManager by lazy {
        PreloadManager.getInstance(requireContext(),"PORTRAIT_VIDEO")
    }
    protected var mViewPagerImpl: RecyclerView? = null
    //准备播放的实现
    protected var mSelectPlayView: BaseListPlayerView? = null
    protected var isPauseAndShowDialog = false
    /**
     * Set by getMediaList and cleared only in the videoListLiveData collector, so while it is true
     * both getMediaList and loadNextPage return early.
     */
    protected var isLoading = false
    protected var preTopNewsItem: TopNewsItem? = null

    //视频链表
    protected val videoList: ArrayList<TopNewsItem> = ArrayList()

    protected val topVideoActivityViewModel: HealthTopVideoActivityViewModel by activityViewModels()
    protected val topNewsMediaViewModel: TopNewsMediaViewModel by viewModels()
    protected lateinit var commonAdapter: CommonAdapter<TopNewsItem>
    /**
     * Stays -1 until startPlay finds a laid-out view at the requested position.
     */
    protected var selectPos: Int = -1
    protected val requestSize: Int = 20

    protected fun setVideoService(videoService: IVideoService) {
        this.videoService = videoService
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            preTopNewsItem = it.getSerializable("preTopNewsItem") as TopNewsItem
        }
        // Order matters: initViewPager calls createAdapter, which must set commonAdapter before
        // setDataList below, and subscribeUi must start collecting before the first request is
        // sent.
        initView()
        initViewPager()
        subscribeUi()
        //加载数据
        preTopNewsItem?.let {
            // Requests the page that follows this item's id, then puts the item itself in front so
            // the list starts with it.
            getMediaList(it.id)
            videoList.add(it)
            commonAdapter.setDataList(videoList)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    protected fun getMediaList(preId: Long) {
        if(isLoading) return
        isLoading = true
        // Every request asks for requestSize video items in sequence order, going backward from
        // preId.
        topNewsMediaViewModel.getMediaList(requestSize, preId, NewsType.VIDEO.value,
            Seq.SEQUENCE.value, Side.BACKWARD.value)
    }

    open fun subscribeUi(){
        //注册观察者
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            topVideoActivityViewModel.timeFinishLiveData.collectLatest {
                // Only an emission of exactly 0 is treated as a finished countdown; other values
                // are ignored.
                if(it == 0L) {
                    //倒计时完成
                    videoService?.onTimeFinished(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            topNewsMediaViewModel.videoListLiveData.collectLatest {
                if(it != null) {
                    videoService?.onVideoListLiveData(it)
                    // The flag is cleared only after the service has handled the list, so a null
                    // emission leaves loading blocked.
                    isLoading = false
                }
            }
        }

        topVideoActivityViewModel.playerRepeatModeLiveData.observe(viewLifecycleOwner){
            videoService?.onPlayModeInfoChange(it!!)
        }

        topVideoActivityViewModel.playBackEnableLiveData.observe(viewLifecycleOwner) {
            videoService?.onPlayBackEnable(it!!)
        }

        topVideoActivityViewModel.timeOffLiveData.observe(viewLifecycleOwner) {
            videoService?.onTimeOffChange(it!!)
        }

        topVideoActivityViewModel.mCurrentItem.observe(viewLifecycleOwner) {
            videoService?.onSelectItemChange(it!!)
        }

        topNewsMediaViewModel.viewStatus.observe(viewLifecycleOwner) {
            videoService?.onViewStatusChange(it!!)
        }
    }

    abstract fun release()

    abstract fun createAdapter()

    /**
     * Subclasses that override this must still call createAdapter, or set commonAdapter
     * themselves, before onViewCreated uses it.
     */
    open fun initViewPager() {
        createAdapter()
    }

    override fun modeChange(modeInfo: PlayModeInfo) {
        topVideoActivityViewModel.playerRepeatModeLiveData.value = modeInfo
    }

    override fun timeOff(timeOffInfo: TimeOffInfo) {
        // Stores the value only when none exists yet or timeMs differs, e.g. choosing a timeMs of
        // 600000 twice leaves the value and isPauseAndShowDialog as they were.
        if(topVideoActivityViewModel.timeOffLiveData.value == null || topVideoActivityViewModel.timeOffLiveData.value!!.timeMs != timeOffInfo.timeMs) {
            topVideoActivityViewModel.timeOffLiveData.value = timeOffInfo
            isPauseAndShowDialog = false
        }
    }

    override fun playBackEnable(isPlayBack: Boolean) {
        topVideoActivityViewModel.playBackEnableLiveData.value = isPlayBack
    }

    override fun onDestroy() {
        // The list is emptied before the subclass's release runs.
        videoList.clear()
        release()
        super.onDestroy()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadNextPage(refreshLayout)
    }

    protected fun startPlay(position: Int) {
        mViewPagerImpl?.also {
            // The player that was active before is deactivated before a new item view is selected.
            mSelectPlayView?.inActive(isHidden)
            it.layoutManager?.findViewByPosition(position)?.also {
                if (it is IVideoItemView) {
                    val iVideoItemView = it
                    val topNewsItem = videoList[position]
                    iVideoItemView.selectVideoView(topNewsItem, isHidden)
                    // Keeps the player of the newly selected view so the next startPlay can
                    // deactivate it.
                    mSelectPlayView = iVideoItemView.getVideoPlayer()
                }
                // && binds tighter than ||: with 20 items, reaching position 18 loads more; with a
                // single item, position 0 does.
                if (videoList.size >= 2 && position == videoList.size - 2 || videoList.size < 2 && position == 0) {
                    loadNextPage(null)
                }
                val newsId = videoList[position].id.toString()
                val positions = videoList[position].viewCount.toString()
                // An empty string is the default when no token is cached.
                val token = CacheUtils.getString(context, StringUtil.TOKEN, "")
                topNewsMediaViewModel.headLineClick(newsId, positions, token)
                // Reached only when the layout manager returns a view for position; otherwise
                // nothing changes, selectPos included.
                selectPos = position
            }
        }
    }

    private fun loadNextPage(refreshLayout: RefreshLayout?) {
        if(isLoading) {
            // If a request is already running, the load-more state ends at once and no second
            // request is made.
            refreshLayout?.finishLoadMore()
            return
        }
        // The next page is keyed by the id of the adapter's last item, not by videoList.
        val nextPos = commonAdapter.getDataList().last().id
        getMediaList(nextPos)
    }

}
