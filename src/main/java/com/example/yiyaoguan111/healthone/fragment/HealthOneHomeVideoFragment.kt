/*
 * Shows a vertically paged video feed in a ViewPager2 and plays whichever page is selected through
 * the shared player and preload manager keyed by pageName. The first resume anchors the list to a
 * start video and requests a page from one of three view models, chosen by pageFrom. Every
 * delivered page is appended to videoList and the adapter together, so list indexes match adapter
 * positions. Selecting a page posts startPlay, which activates that item view, may request the
 * next page and fetches live counts that are written back into videoList[selectPos]. Player
 * callbacks record the play start time, and a watch record is sent each time playback stops.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeVideoBinding
import com.example.yiyaoguan111.dialogfragment.ShareBottomDialog
import com.example.yiyaoguan111.exoplayer.PageListPlayManager
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager
import com.example.yiyaoguan111.healthone.HealthOneActivity
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.dialog.CommentListBottomDialog
import com.example.yiyaoguan111.healthone.model.LastVideoItem
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneHomeVideoViewModel
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneShareViewModel
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneStarViewModel
import com.example.yiyaoguan111.healthone.widget.HealthOneVideoItemView
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.BaseListPlayerView
import com.example.yiyaoguan111.topnews.ui.widget.IVideoItemView
import com.example.yiyaoguan111.topnews.ui.widget.NoMoreSmartRefreshLayout
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.util.ShareBoardUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.example.yiyaoguan111.BaseApplication
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Registers itself as a player listener in initView and unregisters in release, so the playback
 * callbacks below only fire between onViewCreated and onDestroy.
 */
class HealthOneHomeVideoFragment : Fragment(), OnLoadMoreListener, Player.Listener,
    NoMoreSmartRefreshLayout.NoMoreListener {
    /**
     * Makes the first list request happen only on the first onResume, not on every return to the
     * screen.
     */
    private var hasLoadedData = false
    private var lastVideoItem: LastVideoItem? = null
    private var commentListBottomDialog: CommentListBottomDialog? = null
    private var preTopNewsItem: TopNewsItem? = null
    /**
     * Kept in step with commonAdapter: both are appended to in onVideoListLiveData and cleared in
     * refreshVideo, so videoList[pos] is the item shown at adapter position pos.
     */
    internal val videoList = mutableListOf<TopNewsItem>()
    /**
     * Resolved on first use, which happens in pager scroll callbacks after onViewCreated has read
     * pageName from the arguments.
     */
    private val mPreloadManager: PreloadManager by lazy {
        PreloadManager.getInstance(requireContext(), pageName)
    }
    private lateinit var dataBinding: FragmentHealthoneHomeVideoBinding
    /**
     * Scoped to the activity, so its LiveData values and requests are shared with anything else in
     * the same activity that uses this view model.
     */
    internal val healthOneHomeVideoViewModel: HealthOneHomeVideoViewModel by activityViewModels()
    private val healthOneStarViewModel: HealthOneStarViewModel by viewModels()
    private val healthOneShareViewModel: HealthOneShareViewModel by viewModels()
    /**
     * Key for both PageListPlayManager and PreloadManager, so every player and preload call here
     * acts on the instance for this page name.
     */
    private var pageName = "PORTRAIT_VIDEO"

    /**
     * -1 means no page has been played yet; startPlay sets it and refreshVideo resets it.
     */
    internal var selectPos = -1
    /**
     * One-based page cursor; loadNextPage increments it before requesting, and onViewStatusChange
     * gives it back when that request fails.
     */
    private var pageNo = 1
    private val requestSize = 20
    private var classNo = ""
    /**
     * Id of the video the list is anchored to, sent with list requests; an empty string means an
     * unanchored feed.
     */
    private var currentId = ""

    /**
     * 视频列表来源
     */
    private var pageFrom: MediaFromType = MediaFromType.FromVideoType

    private var shareBottomDialog: ShareBottomDialog? = null

    /**
     * 现在正在播放的 item 视图
     */
    private var mSelectPlayView: BaseListPlayerView? = null

    /**
     * ViewPager2 内部的 RecyclerView，用于按位置查找 item 视图
     */
    private var mViewPagerImpl: RecyclerView? = null
    /**
     * Set when an action starts without a token, so the first action after login re-fetches counts
     * and like status for the new account.
     */
    internal var needUpdateVideoInfo = false
    /**
     * Id of a like chosen before login, sent once videoInfoLiveData has delivered that account's
     * like status.
     */
    private var pendingStarId: Long? = null
    private var isLoading = false
    private var isLastPage = false
    /**
     * Value from updateViewIdLiveData that is sent with the watch record in handleClick.
     */
    private var updateId: String? = null
    /**
     * Becomes "1" when playback reaches its end and returns to "0" after the next watch record is
     * sent.
     */
    private var isFinish: String = "0"
    /**
     * Set when the selection changes, so the next updateViewIdLiveData value is treated as
     * belonging to the previous video and dropped.
     */
    private var needClearUpdateId = false
    private lateinit var commonAdapter: CommonAdapter<TopNewsItem>
    private var mIsHidden = false

    /**
     * Time playback last started, or null while not playing; handleClick only reports while it is
     * set.
     */
    private var mStartTime: Long? = null

    companion object {
        // preItem 为跳转来源的视频条目
        @JvmStatic
        fun getFragment(
            preItem: TopNewsItem?,
            pageName: String,
            classNo: String?,
            pageFrom: MediaFromType
        ) = HealthOneHomeVideoFragment().apply {
            // These keys are read back in onViewCreated; keyPageName falls back to PORTRAIT_VIDEO
            // and classNo to an empty string when absent.
            arguments = Bundle().apply {
                putString("keyPageName", pageName)
                putString("classNo", classNo)
                putSerializable("preHealthOneItem", preItem)
                putSerializable("pageFrom", pageFrom)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_healthone_home_video, container, false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            preTopNewsItem = getSerializable("preHealthOneItem") as? TopNewsItem
            pageFrom = getSerializable("pageFrom") as MediaFromType
            pageName = getString("keyPageName", "PORTRAIT_VIDEO")
            classNo = getString("classNo", "")
        }
        // initViewPager creates commonAdapter and mViewPagerImpl, which the list and info
        // observers registered in subscribeUi rely on.
        initView()
        initViewPager()
        subscribeUi()
    }

    private fun initView() {
        addPlayerListener()
    }

    /**
     * Adds or removes this fragment as a listener on the player of pageName; release passes true.
     */
    private fun addPlayerListener(isRemove: Boolean = false) {
        val exoPlayer = PageListPlayManager.get(pageName).exoPlayer
        if (isRemove) {
            exoPlayer.removeListener(this)
        } else {
            exoPlayer.addListener(this)
        }
    }

    private fun subscribeUi() {
        // Status from all three view models goes to the same handler, so a failure in any list
        // source ends the load-more state the same way.
        healthOneShareViewModel.viewStatus.observe(viewLifecycleOwner) { viewStatus ->
            onViewStatusChange(viewStatus)
        }
        healthOneShareViewModel.mediaListLiveData.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            isLoading = false
            onVideoListLiveData(list)
        }
        healthOneStarViewModel.viewStatus.observe(viewLifecycleOwner) { viewStatus ->
            onViewStatusChange(viewStatus)
        }
        // Drops items before the start video, so the feed opens on it, e.g. ids [5, 8, 9] with
        // start id 8 become [8, 9]; with no match the whole list is kept. The whole starred list
        // comes in one request, so loading more is then closed.
        healthOneStarViewModel.mediaListLiveData.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            isLoading = false
            val pos = list.indexOfFirst {
                preTopNewsItem != null && it.id == preTopNewsItem?.id
            }
            onVideoListLiveData(if (pos != -1) list.drop(pos) else list)
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        healthOneHomeVideoViewModel.isLastPageLiveData.observe(viewLifecycleOwner) { isLastPage ->
            this.isLastPage = isLastPage
        }
        healthOneHomeVideoViewModel.commentShowLiveData.observe(viewLifecycleOwner) {
            showCommentListDialog(it)
        }
        // Copies the live counts and like status into the selected item. A like made before login
        // is sent here with the refreshed status: currently liked sends 0, otherwise 1.
        healthOneHomeVideoViewModel.videoInfoLiveData.observe(viewLifecycleOwner) { videoInfo ->
            if (selectPos == -1) return@observe
            val item = videoList[selectPos]
            item.likeStatus = videoInfo.likeStatus
            item.commentCount = videoInfo.commentCount
            item.shareCount = videoInfo.shareCount
            item.likeCount = videoInfo.likeCount
            if (pendingStarId == item.id) {
                pendingStarId = null
                healthOneHomeVideoViewModel.starVideo(item.id, getTokey(), if (item.likeStatus == true) 0 else 1)
            }
            // The on-screen counts are only updated when the selected item view is laid out;
            // otherwise the copied values are used the next time it is bound.
            mViewPagerImpl ?: return@observe
            val layoutManager = mViewPagerImpl!!.layoutManager
            val selectView = layoutManager?.findViewByPosition(selectPos) ?: return@observe
            if (selectView is HealthOneVideoItemView) {
                selectView.updateVideoInfo(videoList[selectPos])
            }
        }
        // Keeps the latest update id for the watch record, dropping the first value after each
        // video switch.
        healthOneHomeVideoViewModel.updateViewIdLiveData.observe(viewLifecycleOwner) {
            // 切换视频后的第一次回调属于上一个视频，不记录
            if (needClearUpdateId) {
                updateId = null
                needClearUpdateId = false
                return@observe
            }
            updateId = it
        }
        healthOneHomeVideoViewModel.submitReportLiveData.observe(viewLifecycleOwner) {
            if (it) {
                ActivityUtil.showToast(requireContext(), "举报成功")
            } else {
                ActivityUtil.showToast(requireContext(), "举报失败")
            }
        }
        // A successful share re-fetches the counts so the share total on screen follows the
        // server.
        healthOneHomeVideoViewModel.shareLiveData.observe(viewLifecycleOwner) { isShare ->
            if (isShare) {
                getRealTimeVideoInfo()
            }
        }
        // A null result means the comment failed; otherwise it is added to the open dialog and the
        // comment count is refreshed.
        healthOneHomeVideoViewModel.submitCommentLiveData.observe(viewLifecycleOwner) { it ->
            if (it == null) {
                ActivityUtil.showToast(requireContext(), "评论失败")
            } else {
                commentListBottomDialog?.addItem(it)
                getRealTimeVideoInfo()
            }
        }
        healthOneHomeVideoViewModel.commentListLiveData.observe(viewLifecycleOwner) {
            commentListBottomDialog?.handleData(it)
        }
        healthOneHomeVideoViewModel.starVideoLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
            getRealTimeVideoInfo()
        }
        healthOneHomeVideoViewModel.viewStatus.observe(viewLifecycleOwner) { viewStatus ->
            onViewStatusChange(viewStatus)
        }
        healthOneHomeVideoViewModel.videoListLiveData.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            isLoading = false
            onVideoListLiveData(list)
        }
    }

    /**
     * Only failure and completion states matter here; completion clears the request guard that
     * getMediaList sets.
     */
    private fun onViewStatusChange(viewStatus: ViewStatus) {
        when (viewStatus) {
            ViewStatus.LOAD_MORE_FAILED, ViewStatus.LOADING_FAIL -> {
                // LOAD_COMPLETE follows and clears isLoading; a failed list request gives its page back.
                if (isLoading && pageNo > 1) pageNo--
                dataBinding.refreshLayout.finishLoadMore()
            }
            ViewStatus.LOAD_COMPLETE -> {
                isLoading = false
            }
            else -> {

            }
        }
    }

    /**
     * 重置并重新加载视频列表
     */
    fun refreshVideo() {
        isLastPage = false
        pageNo = 1
        currentId = ""
        // The current player view is deactivated before selectPos is reset, since later code finds
        // the active view through mSelectPlayView.
        mSelectPlayView?.inActive(isHidden)
        selectPos = -1
        commonAdapter.clear()
        videoList.clear()
        // Drops preload tasks for URLs of the cleared list before the first page of the new list
        // is requested.
        PreloadManager.getInstance(requireContext(), pageName).removeAllPreloadTask()
        getMediaList()
    }

    /**
     * Handles an empty page in one of three ways. With an anchor and a starred, shared or search
     * source, the list is finished. With an anchor and any other source, the anchor is spent, so
     * the feed restarts at page 1 without it. With no anchor, the list is finished.
     */
    private fun onVideoListLiveData(dataList: List<TopNewsItem>) {
        if (dataList.isEmpty()) {
            if (currentId.isNotEmpty()
                && (
                        pageFrom is MediaFromType.FromStarType
                                || pageFrom is MediaFromType.FromShareType
                                || pageFrom is MediaFromType.FromSearchType
                        )
            ) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                return
            } else if (currentId.isNotEmpty()) {
                pageNo = 1
                currentId = ""
                dataBinding.refreshLayout.finishLoadMore()
                getMediaList()
                return
            }
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        videoList.addAll(dataList)
        commonAdapter.addAll(dataList)
        dataBinding.refreshLayout.finishLoadMore()
    }

    /**
     * isLoading stops overlapping requests; it is cleared when a list arrives or LOAD_COMPLETE is
     * reported.
     */
    private fun getMediaList() {
        if (isLoading) {
            return
        }
        isLoading = true
        when (pageFrom) {
            is MediaFromType.FromStarType -> {
                val tokey = getTokey()
                // The starred list takes no page number or anchor, so it is always fetched whole.
                healthOneStarViewModel.getStarList(tokey, "1")
            }
            is MediaFromType.FromShareType -> {
                val tokey = getTokey()
                healthOneShareViewModel.getShareList(
                    currentId,
                    tokey,
                    "1",
                    pageNo.toString(),
                    requestSize.toString()
                )
            }
            else -> {
                // Every source other than starred and shared goes to the general list request;
                // only a search source adds its search key.
                val key = (pageFrom as? MediaFromType.FromSearchType)?.searchKey ?: ""
                val tokey = getTokey()
                healthOneHomeVideoViewModel.getHealthOneVideoList(
                    classNo,
                    pageNo,
                    requestSize,
                    key,
                    currentId,
                    "1",
                    tokey
                )
            }
        }
    }

    private fun initViewPager() {
        // Inside HealthOneActivity the pager runs to the bottom edge; elsewhere it keeps 20dp of
        // bottom padding.
        val distance = if (requireActivity() is HealthOneActivity) 0
        else ActivityUtil.dip2px(requireContext(), 20f)
        dataBinding.videoList.setPadding(0, 0, 0, distance)
        createAdapter()
        initRefreshLayout()
        dataBinding.videoList.apply {
            // Keeps neighbouring pages laid out, so findViewByPosition in startPlay and in the
            // info observer can find them.
            offscreenPageLimit = 4
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = commonAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // True when the last drag moved toward an earlier page, e.g. a drag starting on
                // item 5 that reports position 4; preload uses it to choose a direction.
                private var mIsReverseScroll = false
                private var mCurItem = 0
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position == mCurItem) return
                    mIsReverseScroll = position < mCurItem
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Reselecting the page that is already playing does nothing.
                    if (position == selectPos) return
                    // 投递到消息队列末尾再开始播放
                    post {
                        startPlay(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Records the item on screen when a drag begins, to compare with later scroll
                    // positions.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        mCurItem = currentItem
                    }
                    // 如果不是静止状态就暂停预加载
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Preloading runs only while the pager is idle and pauses during drags and
                        // settling, around the selected position and scroll direction.
                        mPreloadManager.resumePreload(selectPos, mIsReverseScroll)
                    } else {
                        mPreloadManager.pausePreload(selectPos, mIsReverseScroll)
                    }
                }
            })
            // getChildAt(0) 是 ViewPager2 内部的 RecyclerView
            mViewPagerImpl = getChildAt(0) as RecyclerView
        }
    }

    private fun createAdapter() {
        // Each page is a HealthOneVideoItemView. Each click callback stores the item id in the
        // clicked view's tag and goes through checkLogin, which chooses the action by view id. A
        // double tap rewrites the view id to R.id.tv_star so it is handled as a like.
        commonAdapter = object : CommonAdapter<TopNewsItem>(0, {
            HealthOneVideoItemView(
                requireActivity(),
                pageName,
                starClick = { view, item ->
                    view.tag = item.id
                    checkLogin(view)
                },
                commentClick = { view, item ->
                    view.tag = item.id
                    checkLogin(view)
                },
                shareClick = { view, item ->
                    view.tag = item.id
                    checkLogin(view)
                },
                doubleClick = { view, item ->
                    view.id = R.id.tv_star
                    view.tag = item.id
                    checkLogin(view)
                },
                docClick = { view, item ->
                    view.tag = item.id
                    checkLogin(view)
                }
            )
        }) {

            // Stops preloading the video of an item that scrolls off screen, found by its adapter
            // position in videoList.
            override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                super.onViewDetachedFromWindow(holder)
                // 已不在适配器中的 holder 位置为 -1
                val pos = holder.absoluteAdapterPosition
                if (pos == -1) return
                val fileUrl = videoList[pos].fileUrl
                PreloadManager.getInstance(holder.itemView.context, pageName)
                    .removePreloadTask(fileUrl)
            }
        }
    }

    /**
     * Every item action passes through login. With no token before the call, the action is flagged
     * so that once login succeeds, the counts and like status are re-fetched for the logged-in
     * account.
     */
    private fun checkLogin(view: View) {
        val tokey = getTokey()
        if (tokey.isEmpty()) {
            needUpdateVideoInfo = true
        }
        LoginUtilsActivity.checkLogin(requireContext(), object : LoginUtilsActivity.LoginCallBack {
            override fun onLogin(intent: Intent?) {
                val id = view.tag as Long
                // Captured before the flag is cleared, so the like branch can tell whether this
                // action came through a fresh login.
                val refreshing = needUpdateVideoInfo
                if (needUpdateVideoInfo) {
                    getRealTimeVideoInfo()
                    needUpdateVideoInfo = false
                }
                when (view.id) {
                    R.id.iv_star, R.id.tv_star -> {
                        TouchEventForUM.MobEvent(requireContext(), "healthOne_like")
                        // A guest's like waits for the refreshed status of the account.
                        if (refreshing) {
                            pendingStarId = id
                            return
                        }
                        // The like is toggled from the selected item's status: liked sends 0,
                        // otherwise 1.
                        val isStar = videoList[selectPos].likeStatus
                        healthOneHomeVideoViewModel.starVideo(
                            id,
                            getTokey(),
                            if (isStar == true) 0 else 1
                        )
                    }
                    R.id.tv_comment -> {
                        TouchEventForUM.MobEvent(requireContext(), "healthOne_sendComment")
                        // With no cached avatar, member data is requested first; otherwise the id
                        // is posted to commentShowLiveData, whose observer opens the comment
                        // dialog.
                        val headPortrait = CacheUtils.getString(activity, StringUtil.HEADPORTRAIT, "")
                        if (headPortrait.isEmpty()) {
                            healthOneHomeVideoViewModel.memberCenter(getTokey(), id)
                        } else {
                            healthOneHomeVideoViewModel.commentShowLiveData.value = id
                        }
                    }
                    R.id.tv_share -> {
                        TouchEventForUM.MobEvent(requireContext(), "healthOne_share")
                        shareCallBack(id)
                    }
                    R.id.tv_doc -> {
                        // Opens the specialist card with the cached token and the store id of the
                        // application's current address.
                        GuidanceUtils.goSpecialistCard(
                            requireContext(),
                            CacheUtils.getString(context, StringUtil.TOKEN, ""),
                            BaseApplication.getInstance().address.storeId
                        )
                    }
                }
            }

            override fun unLogin() {

            }

        })
    }

    /**
     * Releases the player and preload tasks for pageName before the list is cleared.
     */
    override fun onDestroy() {
        release()
        videoList.clear()
        super.onDestroy()
    }

    private fun initRefreshLayout() {
        dataBinding.refreshLayout.apply {
            // Pull to refresh is off and loading more is manual or triggered from startPlay, so
            // requests come only from onLoadMore, loadNextPage or refreshVideo.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener(this@HealthOneHomeVideoFragment)
            setNoMoreListener(this@HealthOneHomeVideoFragment)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadNextPage(refreshLayout)
    }

    /**
     * 一定是处理完视图回调，在开始播放
     */
    private fun startPlay(position: Int) {
        // Needs the pager's inner RecyclerView to find the view at position. The previous view is
        // deactivated and the new one activated, both told whether the fragment is hidden or not
        // resumed.
        mViewPagerImpl ?: return
        mSelectPlayView?.inActive(isHidden || !isResumed)
        val layoutManager = mViewPagerImpl!!.layoutManager
        val selectView = layoutManager?.findViewByPosition(position) ?: return
        if (selectView is IVideoItemView) {
            selectView.selectVideoView(videoList[position], isHidden || !isResumed)
            mSelectPlayView = selectView.getVideoPlayer()
        }
        // 加载更多操作
        if (videoList.size >= 2 && position == videoList.size - 2 || videoList.size < 2 && position == 0) {
            loadNextPage(null)
        }
        // Clears the last update id, because it belonged to the previous video.
        updateId = null
        // 切换视频后丢弃上一个视频迟到的 updateId
        if (selectPos != -1) {
            needClearUpdateId = true
        }
        selectPos = position
        // 更新视频的数据
        getRealTimeVideoInfo()
        // 保存已经播放的视频 id
        healthOneHomeVideoViewModel.savePlayedVideo(videoList[selectPos].id)
    }

    /**
     * Fetches live info for videoList[selectPos], so it needs a selected item; the result arrives
     * through videoInfoLiveData.
     */
    internal fun getRealTimeVideoInfo() {
        healthOneHomeVideoViewModel.getVideoInfo(
            getTokey(),
            videoList[selectPos].id.toString(),
            "1,2,3"
        )
    }

    private fun handleClick(needBack: Boolean) {
        // Sends a watch record only when playback has a start time, a token exists and selectPos
        // points into the list; the current time is the end time.
        if (mStartTime != null && getTokey().isNotEmpty() && selectPos != -1 && selectPos < videoList.size) {
            healthOneHomeVideoViewModel.handleClick(
                System.currentTimeMillis().toString(),
                updateId ?: "",
                videoList[selectPos].id.toString(),
                mStartTime.toString(),
                getTokey(),
                isFinish,
                needBack,
                CacheUtils.getString(requireContext(), StringUtil.HEALTHONE_CHANNEL, "")
            )
            isFinish = "0"
        }
    }

    /**
     * Unregisters the listener first, then releases the player of pageName and clears its preload
     * tasks.
     */
    private fun release() {
        addPlayerListener(true)
        PageListPlayManager.release(pageName)
        mPreloadManager.removeAllPreloadTask()
    }

    /**
     * 加载更多，界面需要刷新，用户切换视频需要自动加载
     */
    private fun loadNextPage(refreshLayout: RefreshLayout?) {
        // Starred lists arrive whole, so there is never a next page to request.
        if (pageFrom is MediaFromType.FromStarType) return

        if (isLoading) {
            // 正在加载时结束上拉加载状态
            refreshLayout?.finishLoadMore()
            return
        }
        // For the general feed, once the last page has been reached the cursor wraps to page 1
        // without an anchor, so the feed starts over, e.g. page 3 becomes 4 and is then reset to
        // 1.
        pageNo++
        if (isLastPage && (pageFrom !is MediaFromType.FromStarType && pageFrom !is MediaFromType.FromShareType && pageFrom !is MediaFromType.FromSearchType)) {
            pageNo = 1
            currentId = ""
        }
        getMediaList()
    }

    /**
     * Stopping playback sends the watch record and clears the start time; starting it records a
     * new start time.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        if (!playWhenReady) {
            handleClick(true)
            mStartTime = null
        } else {
            mStartTime = System.currentTimeMillis()
        }
    }

    /**
     * When a video ends, it is marked finished and the pager smoothly scrolls to the next item; on
     * the last item, e.g. selectPos 9 of 10, playback is paused instead.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            isFinish = "1"
            val adapter = dataBinding.videoList.adapter
            if (adapter != null) {
                if (selectPos < adapter.itemCount - 1) {
                    dataBinding.videoList.setCurrentItem(selectPos + 1, true)
                } else {
                    startOrPausePlay(false)
                }
            }
        }
    }

    /**
     * A visible share dialog is closed on configuration change instead of being kept across it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (shareBottomDialog != null && shareBottomDialog!!.isShowing) {
            shareBottomDialog!!.dismiss()
        }
    }

    /**
     * Shares the selected item, building the link from its id and prefixing a host to a relative
     * image path. The share event itself is reported with the newsId argument.
     */
    internal fun shareCallBack(newsId: Long) {
        val topNewsItem = videoList[selectPos]
        val shareUrl = "https://router.videoshare.example/static/ToPlayVideoNew/index.html" +
                "?jumpFileId=${topNewsItem.id}" +
                "&newsType=1" +
                "&withWeek=0" +
                "&fromType=b2c" +
                "&platform=android"
        shareBottomDialog = ShareBoardUtil.getInstance().showShareDialog(
            requireActivity(),
            topNewsItem.title,
            "",
            shareUrl,
            if (topNewsItem.mainImageUrl.startsWith("http")) {
                topNewsItem.mainImageUrl
            } else {
                "https://img.imagehost.example/" + topNewsItem.mainImageUrl
            },
            null,
            null,
            false,
            ImageView.ScaleType.CENTER_INSIDE,
            object : ShareBoardUtil.CustomShareListener(requireContext()) {
                override fun onStart(p0: SHARE_MEDIA?) {
                    super.onStart(p0)
                    // Maps the chosen share target to a platform code, with any target not listed
                    // here as "4".
                    val platform = when (p0) {
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> "1"
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> "2"
                        else -> "4"
                    }
                    healthOneHomeVideoViewModel.shareVideo(newsId, getTokey(), platform)
                    // Weekly-sourced videos also send a separate analytics event with the target's
                    // display name.
                    if (pageFrom is MediaFromType.FromWeekType) {
                        TouchEventForUM.MobEvent(
                            this@HealthOneHomeVideoFragment.context,
                            "shareHealthWeekly",
                            "健康周报视频分享",
                            "",
                            p0?.toSnsPlatform()?.mShowWord,
                            newsId.toString()
                        )
                    }
                }
            }
        )
    }

    /**
     * 记录退出之前的播放位置
     */
    private fun saveLastVideo() {
        // Saves the position to resume from: for an ad item it saves the item before it, and an ad
        // at position 0 saves nothing. The stored JSON holds isLastPage and the video id.
        if (selectPos == -1 || selectPos > videoList.size - 1) return
        // 保存最后一次观看位置，广告则取前一个
        var newsId = videoList[selectPos]
        if (newsId.isAdv == "1") {
            if (selectPos <= 0) return
            newsId = videoList[selectPos - 1]
        }
        val json = Gson().toJson(LastVideoItem(isLastPage, newsId.id))
        CacheUtils.putString(requireContext(), StringUtil.HEALTH_ONE_LAST_VIDEO, json)
    }

    override fun onPause() {
        super.onPause()
        // The resume position is only saved inside HealthOneActivity, matching getLastVideo, which
        // only reads it there.
        if (requireActivity() is HealthOneActivity) {
            (requireActivity() as HealthOneActivity).changeStatusBarDisplay(false)
            saveLastVideo()
        }
        startOrPausePlay(false)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume only, the start video is anchored. A saved last video overrides the
        // item that opened the screen, since it is applied second.
        if (!hasLoadedData) {
            hasLoadedData = true
            lastVideoItem = getLastVideo()
            preTopNewsItem?.let {
                currentId = it.id.toString()
            }
            lastVideoItem?.let {
                currentId = it.id.toString()
            }
            getMediaList()
        }
        if (requireActivity() is HealthOneActivity) {
            (requireActivity() as HealthOneActivity).changeStatusBarDisplay(!mIsHidden)
        }
        // Resumes playback unless the fragment is hidden; startOrPausePlay still respects a manual
        // pause.
        startOrPausePlay(!mIsHidden)
    }

    /**
     * 获取上次观看的视频
     */
    private fun getLastVideo(): LastVideoItem? {
        // Outside HealthOneActivity there is never a saved position; an empty cache string also
        // returns null.
        if (requireActivity() !is HealthOneActivity) return null
        val json = CacheUtils.getString(requireContext(), StringUtil.HEALTH_ONE_LAST_VIDEO, "")
        return when {
            json.isEmpty() -> null
            else -> Gson().fromJson(json, LastVideoItem::class.java)
        }
    }

    /**
     * 显示或隐藏时触发
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Remembers the hidden state so onResume does not start playback while hidden.
        mIsHidden = hidden
        if (requireActivity() is HealthOneActivity) {
            (requireActivity() as HealthOneActivity).changeStatusBarDisplay(!hidden)
        }
        startOrPausePlay(!hidden)
    }

    /**
     * 播放或暂停视频
     */
    private fun startOrPausePlay(isResume: Boolean) {
        // Resuming does nothing if the user paused by hand or the player is already playing;
        // pausing is unconditional.
        val curPlay = PageListPlayManager.get(pageName)
        val exoPlayer = curPlay.exoPlayer
        if (isResume) {
            // 用户手动暂停时不自动播放
            if (!curPlay.isUserPause && !exoPlayer.isPlaying) {
                exoPlayer.play()
            }
        } else {
            // 暂停播放
            exoPlayer.pause()
        }
    }

    override fun onNoMore() {

    }

    /**
     * While the dialog is open the current video loops, and dismissing it restores ordered play.
     * Reports send the reason index plus one, e.g. index 0 is sent as "1".
     */
    private fun showCommentListDialog(postId: Long) {
        commentListBottomDialog = CommentListBottomDialog(
            getData = { pageNo, pageSize ->
                healthOneHomeVideoViewModel.getCommentList(
                    postId,
                    pageNo,
                    pageSize
                )
            },
            submitComment = { avatar, nikeName, comment ->
                healthOneHomeVideoViewModel.submitComment(
                    "",
                    "1",
                    comment,
                    avatar,
                    "",
                    postId.toString(),
                    nikeName,
                    getTokey()
                )
            },
            submitReport = { commentCode, info, pos ->
                healthOneHomeVideoViewModel.submitReport(
                    commentCode,
                    "",
                    (pos + 1).toString(),
                    "",
                    info,
                    getTokey()
                )
            },
            dissmissCallBack = {
                PageListPlayManager.setRepeatMode(
                    pageName,
                    PlayMode.ORDER_PLAY
                )
            })
        // 评论弹窗显示期间单个视频循环播放
        PageListPlayManager.setRepeatMode(pageName, PlayMode.SINGLE_PLAY)
        commentListBottomDialog?.show(childFragmentManager, "")
    }

    /**
     * Reads the cached login token; an empty value is treated as not logged in by checkLogin and
     * handleClick.
     */
    internal fun getTokey() = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
}
