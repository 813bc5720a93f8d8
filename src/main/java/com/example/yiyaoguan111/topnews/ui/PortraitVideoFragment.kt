/*
 * Shows a vertical pager of portrait videos that all play through one shared player, looked up
 * from PageListPlayManager under the key "PORTRAIT_VIDEO". The fragment registers itself as the
 * player's listener in initView and removes it again in release. Player callbacks move the pager
 * according to the play mode from the bottom control layout. They also handle ONCE mode and the
 * timed-close flag that onTimeFinished sets. Incoming data pages are appended to both videoList
 * and the adapter in the same order, so adapter positions double as videoList indices. Resume and
 * pause follow the user-pause flag and the background-play switch.
 */
package com.example.yiyaoguan111.topnews.ui

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentPortraitVideoBinding
import com.example.yiyaoguan111.dialogfragment.ShareBottomDialog
import com.example.yiyaoguan111.exoplayer.PageListPlayManager
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.NoMoreSmartRefreshLayout
import com.example.yiyaoguan111.topnews.ui.widget.PortraitVideoItemView
import com.example.yiyaoguan111.util.ShareBoardUtil
import com.google.android.exoplayer2.Player

class PortraitVideoFragment : BaseVideoFragment<FragmentPortraitVideoBinding>(),
    NoMoreSmartRefreshLayout.NoMoreListener {

    /**
     * The listener registered here must be removed through addPlayerListener(true) in release
     * before the player is released.
     */
    override fun initView() {
        dataBinding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        dataBinding.bottomControllLayout.setBottomControllCallback(this)
        //设置视频的服务
        setVideoService(this)
        addPlayerListener()
    }

    /**
     * Both branches look up the player by the same key, so adding and removing the listener act on
     * whatever player that key currently maps to.
     */
    private fun addPlayerListener(isRemove: Boolean = false) {
        val exoPlayer = PageListPlayManager.get("PORTRAIT_VIDEO").exoPlayer
        if (isRemove) {
            exoPlayer.removeListener(this)
        } else {
            exoPlayer.addListener(this)
        }
    }

    //滑动切换
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only the end of playback is handled here. If the timer has expired, the finished video
        // shows the timed-close dialog instead of moving to the next page.
        if (playbackState == Player.STATE_ENDED){
            if (isPauseAndShowDialog){
                showPauseTipDialog()
                return
            }
            //播放完成
            val playModeInfo = dataBinding.bottomControllLayout.getPlayMode()
            // With 5 items in LIST_LOOP, selectPos 2 scrolls smoothly to 3 and selectPos 4 jumps
            // to 0 without animation. ORDER_PLAY stops after the last item. Any other mode, or a
            // null play mode, leaves the pager where it is.
            when (playModeInfo?.playMode) {
                PlayMode.LIST_LOOP -> {//列表循环
                    val adapter = dataBinding.videoList.adapter
                    if (adapter == null) return
                    if (selectPos < adapter.itemCount - 1) {
                        dataBinding.videoList.setCurrentItem(selectPos + 1, true)
                    } else if (selectPos == adapter.itemCount - 1){
                        dataBinding.videoList.setCurrentItem(0, false)
                    }
                }
                PlayMode.ORDER_PLAY -> {
                    val adapter = dataBinding.videoList.adapter
                    if (adapter == null) return
                    if (selectPos < adapter.itemCount - 1) {
                        dataBinding.videoList.setCurrentItem(selectPos + 1, true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Kept in a field so that a configuration change can dismiss it.
     */
    private var shareBottomDialog: ShareBottomDialog? = null
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The share sheet is closed whenever the configuration changes, for example on rotation.
        if (shareBottomDialog != null && shareBottomDialog!!.isShowing) {
            shareBottomDialog?.dismiss()
        }

    }

    /**
     * Builds a share link for the selected item, using selectPos as an index into videoList.
     */
    override fun shareCallBack() {
        val item = videoList[selectPos]
        //页数
        val page =
            if (videoList.size % 20 == 0) {
                videoList.size / 20
            } else {
                videoList.size / 20 + 1
            }

        // The link carries the current item's id, the first item's id and that page count.
        val shareUrl =
            "https://router.example/static/ToPlayVideo/index.html?jumpFileId=${item.id}&firstFileId=${videoList.first().id}&pageNumber=${page}"
        // A relative image path gets a host prefix, while one starting with "http" is used
        // unchanged. The dialog returned here is stored for onConfigurationChanged.
        shareBottomDialog = ShareBoardUtil.getInstance()
            .showShareDialog(
                requireActivity(),
                item.title,
                "",
                shareUrl,
                if (item.mainImageUrl.startsWith("http")) item.mainImageUrl else "https://img.example/${item.mainImageUrl}",
                null,
                null,
                false,
                ImageView.ScaleType.CENTER_INSIDE,
                null
            )
    }

    //循环播放
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // An automatic transition happens when the player moves on without user action, such as a
        // repeat restarting the item. An expired timer takes priority over play-mode handling.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION){//自动播放
            if (isPauseAndShowDialog){
                showPauseTipDialog()
                return
            }
            // In ONCE mode, playback is paused as soon as the item would start again. isUserPause
            // is set so that onResume does not restart it.
            val pageListPlay = PageListPlayManager.get("PORTRAIT_VIDEO")
            val player = pageListPlay.exoPlayer
            //只播放一次，如果不是用户手动暂停的话，将暂停
            if (pageListPlay.playMode === PlayMode.ONCE && player != null) {
                pageListPlay.isUserPause = true //更改用户暂停状态
                player.pause()
            }
        }

    }

    //展示定时关闭的弹窗
    private fun showPauseTipDialog() {
        // The flag is cleared first, so each timer expiry produces one attempt. If the fragment is
        // not visible, that expiry is dropped without pausing.
        isPauseAndShowDialog = false
        if (!isVisible) return
        val pageListPlay = PageListPlayManager.get("PORTRAIT_VIDEO")
        val player = pageListPlay.exoPlayer
        pageListPlay.isUserPause = true //更改用户暂停状态
        player.pause()
        // Posting TIME_CLOSED with -1, and -1 to timeFinishLiveData, tells observers of the view
        // model that the timer has ended.
        topVideoActivityViewModel.timeOffLiveData.value = TimeOffInfo(-1, TimeOffType.TIME_CLOSED)
        dataBinding.bottomControllLayout.showTimeFinishedDialog()
        topVideoActivityViewModel.timeFinishLiveData.value = -1
    }


    override fun initViewPager() {
        super.initViewPager()
        //设置上下拉刷新的配置
        val refreshLayout = dataBinding.refreshLayout
        // Pull-to-refresh is off and load-more is on, but load-more must be triggered manually
        // because auto-load is off. The no-more-data signal goes to onNoMore.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setNoMoreListener(this)

        val viewPager = dataBinding.videoList
        // Keeps four pages on each side of the current one bound, so neighbouring item views
        // already exist.
        viewPager.offscreenPageLimit = 4
        viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.adapter = commonAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // mCurItem records the page where a drag began. mIsReverseScroll tells the preload
            // manager the scroll direction.
            private var mCurItem = 0
            private var mIsReverseScroll = false

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                // During a drag toward a lower index, the reported position is below the starting
                // page, which marks the scroll as reversed.
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the page that is already playing does nothing. startPlay is posted
                // so it runs on a later main-thread message rather than inside the pager callback.
                if (position == selectPos) {
                    return
                }
                viewPager.post {
                    startPlay(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = viewPager.currentItem
                }
                // Preloading is paused while the pager is dragging or settling. It resumes around
                // selectPos once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(selectPos, mIsReverseScroll)
                } else {
                    mPreloadManager.pausePreload(selectPos, mIsReverseScroll)
                }
            }
        })
        // ViewPager2 hosts its pages in an internal RecyclerView as its first child, and this cast
        // reaches it.
        mViewPagerImpl = viewPager.getChildAt(0) as RecyclerView
    }

    override fun createAdapter() {
        // Each page is a PortraitVideoItemView. Its callback opens the landscape fragment at the
        // clicked item's index in videoList, passing the whole list.
        commonAdapter = object : CommonAdapter<TopNewsItem>(0, {
            PortraitVideoItemView(requireActivity()){
                (requireActivity() as HealthTopVideoActivity).showLandscapeVideoFragment(videoList.indexOf(it),videoList)
            }
        }) {
            override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                super.onViewDetachedFromWindow(holder)
                // When a page leaves the window, its preload task is removed by fileUrl. The
                // holder's absolute adapter position is used as a videoList index, which relies on
                // both lists being appended in the same order.
                PreloadManager.getInstance(holder.itemView.context,"PORTRAIT_VIDEO").removePreloadTask(videoList[holder.absoluteAdapterPosition].fileUrl)
            }
        }
    }

    override fun onPlayModeInfoChange(playModeInfo: PlayModeInfo) {
        dataBinding.bottomControllLayout.setPlayMode(playModeInfo)
        // Updates the control bar and sets the shared player's repeat mode from the chosen play
        // mode.
        PageListPlayManager.setRepeatMode("PORTRAIT_VIDEO", playModeInfo.playMode)
    }

    override fun onTimeOffChange(timeOffInfo: TimeOffInfo) {
        dataBinding.bottomControllLayout.setTimeOffInfo(timeOffInfo)
        // The new timer setting goes to the control bar and to the activity view model.
        topVideoActivityViewModel.updateTimeOffInfo(timeOffInfo)
    }

    override fun onTimeFinished(time: Long) {
        // This only sets a flag. The actual pause and dialog wait for the current video to end or
        // auto-transition.
        isPauseAndShowDialog = true
    }

    override fun onViewStatusChange(viewStatus: ViewStatus) {
        // Success clears isLoading. Either failure status stops the load-more indicator so loading
        // can be triggered again.
        if (viewStatus == ViewStatus.LOAD_COMPLETE){
            isLoading = false
        }else if (viewStatus == ViewStatus.LOADING_FAIL || viewStatus == ViewStatus.LOAD_MORE_FAILED){
            dataBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onPlayBackEnable(isPlayBack: Boolean) {
        // Turning background play on starts the host activity's foreground service, and turning it
        // off stops it.
        dataBinding.bottomControllLayout.changeBackgroundPlay(isPlayBack)
        if (isPlayBack){
            (requireActivity() as HealthTopVideoActivity).startForgroundService()
        }else{
            (requireActivity() as HealthTopVideoActivity).stopForgroundVideoService()
        }
    }

    override fun onVideoListLiveData(dataList: ArrayList<TopNewsItem>) {
        Log.e("video_data" ,"dataList的大小=" + dataList.size)
        // An empty page means the end of the data, so load-more is finished with the no-more-data
        // state and nothing is appended.
        if (dataList.isEmpty()){
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // The list is appended to videoList before the adapter so adapter positions keep matching
        // list indices. The new page alone is also published to the view model.
        videoList.addAll(dataList)
        //通知fragment数据更新
        topVideoActivityViewModel.topnewsVideoListLiveData.value = dataList
        commonAdapter.addAll(dataList)
        dataBinding.refreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        if (!isVisible) return
        //判断是否继续播放
        val pageListPlay = PageListPlayManager.get("PORTRAIT_VIDEO")
        val exoPlayer = pageListPlay.exoPlayer
        // Playback resumes only when the fragment is visible, the user did not pause it and the
        // player is not already playing.
        if (!pageListPlay.isUserPause && !exoPlayer.isPlaying){
            exoPlayer.play()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isVisible) return
        //判断是否继续播放
        val pageListPlay = PageListPlayManager.get("PORTRAIT_VIDEO")
        val exoPlayer = pageListPlay.exoPlayer
        //判断是否开启后台播放
        if (!dataBinding.bottomControllLayout.playBackGroundEnable){
            exoPlayer.pause()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            // The selected item view is deactivated when the fragment is hidden and reactivated
            // when it is shown, receiving the current hidden state.
            mSelectPlayView?.inActive(isHidden)
        }else{
            mSelectPlayView?.onActive(isHidden)
        }
    }

    override fun onSelectItemChange(mSelectItem: TopNewsItem) {
        Log.e("video_","scrollIndex=${videoList.indexOf(mSelectItem)}")
        // Jumps without animation to the item's index in videoList.
        dataBinding.videoList.setCurrentItem(videoList.indexOf(mSelectItem),false)
    }

    override fun release() {
        // The listener is removed before the player is released, and then all preload tasks are
        // cleared.
        addPlayerListener(true)
        PageListPlayManager.release("PORTRAIT_VIDEO")
        mPreloadManager.removeAllPreloadTask()
    }

    override fun onNoMore() {
        // When the last item is selected in LIST_LOOP and no more data exists, the pager wraps to
        // the first item.
        if (selectPos == videoList.size - 1 && dataBinding.bottomControllLayout.getPlayMode()?.playMode == PlayMode.LIST_LOOP){
            dataBinding.videoList.setCurrentItem(0,false)
            return
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_portrait_video

}
