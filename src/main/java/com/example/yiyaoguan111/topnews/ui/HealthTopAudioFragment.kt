/*
 * Plays a paged list of audio items through one ExoPlayer queue and shows the current item's timed
 * sentences, highlighting and centring the sentence being spoken. It also forwards progress, play
 * state, item changes and item ends to the IAudioInfoListener. onViewCreated reads the arguments,
 * then builds the views and listeners, then creates the player seeded with the starting item, then
 * subscribes to three view models. Whichever view model matches pageFrom delivers pages to
 * handleData, which appends each page to both audioList and the player queue, so indices agree.
 * isLoading and pageNo are shared by getMediaList, handleData and handleViewStatus to keep one
 * request in flight and roll back failed pages.
 */
package com.example.yiyaoguan111.topnews.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthTopAudioBinding
import com.example.yiyaoguan111.dialogfragment.ShareBottomDialog
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneShareViewModel
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneStarViewModel
import com.example.yiyaoguan111.topnews.IAudioInfoListener
import com.example.yiyaoguan111.topnews.bean.AudioTextContent
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.constants.NewsType
import com.example.yiyaoguan111.topnews.constants.Seq
import com.example.yiyaoguan111.topnews.constants.Side
import com.example.yiyaoguan111.topnews.dialog.AudioListDialog
import com.example.yiyaoguan111.topnews.ui.widget.AudioTextContentItemView
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView
import com.example.yiyaoguan111.topnews.utils.VideoUtils
import com.example.yiyaoguan111.topnews.viewmodel.TopNewsMediaViewModel
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.ShareBoardUtil
import com.example.yiyaoguan111.util.StringUtil
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.jalnolia.live.utils.StringUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * Acts as the player listener, the bottom-bar callback and the progress listener; every event
 * reaches iAudioInfoListener or the dialog from here.
 */
class HealthTopAudioFragment(val iAudioInfoListener: IAudioInfoListener) : Fragment(), Player.Listener,
        BottomControlLayout.OnControllCallback, TopNewsPlayerControlView.ProgressUpdateListener {
    // Used by the system to re-create the fragment, which then leaves its screen: the screen's
    // listener is gone, and the listen button adds a new one.
    constructor() : this(object : IAudioInfoListener {
        override fun onProgressUpdate(position: Long, bufferedPosition: Long) {}
        override fun onPlayEnd() {}
        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onMediaItemTransition(mediaItem: TopNewsItem) {}
    })
    private val topNewsMediaViewModel: TopNewsMediaViewModel by viewModels()
    private val healthOneStarViewModel: HealthOneStarViewModel by viewModels()
    private val healthOneShareViewModel: HealthOneShareViewModel by viewModels()
    /**
     * Page size for every paged request; shareCallBack also uses it to turn the list length into a
     * page count.
     */
    private val requestSize = 20
    /**
     * Starts at 1 and is raised before each load-more request; a failed load lowers it again, so
     * the next attempt asks for the same page.
     */
    private var pageNo = 1
    private lateinit var dataBinding: FragmentHealthTopAudioBinding
    private lateinit var bottomControlLayout: BottomControlLayout
    private var mCurrentAudioItem: TopNewsItem? = null
    private var mPreAudioItem: TopNewsItem? = null
    /**
     * Becomes true when the sleep timer's remaining time reaches 0; onProgressUpdate then stops
     * playback at the end of the current item.
     */
    private var isPauseAndShowDialog = false
    /**
     * Keeps prepare() and play() to the first batch that is queued.
     */
    private var isPrepared = false
    /**
     * Last sleep-timer choice; timeOff ignores a new choice with the same timeMs.
     */
    private var mLastTimeOffInfo: TimeOffInfo? = null
    /**
     * Rows are the current item's sentences, replaced on every media item transition.
     */
    private val commonAdapter = CommonAdapter<AudioTextContent>(0) {
        AudioTextContentItemView(requireContext())
    }
    /**
     * Sentence highlighted last, so the list is redrawn only when the spoken sentence changes.
     */
    private var mCurrentAudioContent: AudioTextContent? = null
    private var audio_exo_prev: View? = null
    /**
     * Mirrors the player queue in the same order, so indexOf(item) is also the player's media item
     * index.
     */
    private val audioList = ArrayList<TopNewsItem>()
    /**
     * Set when a page comes back empty; this stops the automatic load-more in
     * onMediaItemTransition.
     */
    private var noMoreData = false
    private var isLoading = false
    private var audioListDialog: AudioListDialog? = null
    private var pageFrom: MediaFromType? = null
    private var classNos: String? = null
    /**
     * Readable from outside but set only here; it is null after onDestroy.
     */
    var exoPlayer: ExoPlayer? = null
        private set
    private var shareBottomDialog: ShareBottomDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance removes itself at once and is not rebuilt from saved state.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_top_audio, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // pageFrom null selects the default news list; the other MediaFromType values select
            // star, share or detail/search lists.
            mPreAudioItem = getSerializable("preTopNewsItem") as TopNewsItem
            pageFrom = getSerializable("pageFrom") as? MediaFromType
            classNos = getString("classNos",null)
        }
        // Order matters: initView assigns the lateinit bottomControlLayout, which initListener and
        // the updateButton call inside initExoPlayer both read.
        initView()
        initListener()
        initExoPlayer()
        subscribeUi()
    }

    private fun initView() {
        initTextContentList()
        audio_exo_prev = dataBinding.playerControl.findViewById(R.id.audio_exo_prev)
        audio_exo_prev?.setOnClickListener {
            exoPlayer?.seekToPreviousMediaItem()
        }
        bottomControlLayout = dataBinding.playerControl.findViewById(R.id.bottom_controll_layout)
        // Starts in order-play mode, matching the repeat mode that initExoPlayer sets.
        bottomControlLayout.setPlayMode(PlayModeInfo(PlayMode.ORDER_PLAY, R.drawable.ic_order_play_audio, "顺序播放"))
        // The bottom controls (mode, timer, share) appear only for the default news list.
        bottomControlLayout.visibility = if (pageFrom == null) View.VISIBLE else View.GONE
    }

    private fun initTextContentList() {
        dataBinding.textList.layoutManager = object : LinearLayoutManager(requireContext()) {
            //平滑滚动时将目标句居中显示
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val scroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                        // Returns the shift that puts the view's centre on the box's centre. With
                        // box 0..1000 (centre 500) and view 1200..1300 (centre 1250), it returns
                        // -750.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
                    }
                }
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
        dataBinding.textList.adapter = commonAdapter
    }

    private fun initListener() {
        bottomControlLayout.setBottomControllCallback(this)
        dataBinding.playerControl.setProgressUpdateListener(this)
        dataBinding.playerControl.findViewById<View>(R.id.audio_list).setOnClickListener {
            showAudioListDialog()
        }
    }

    private fun showAudioListDialog() {
        if (audioListDialog == null) {
            // The first lambda handles a picked item: it seeks to that item's queue index and
            // plays. The second asks for the next page; star lists are not paged.
            audioListDialog = AudioListDialog(requireContext(), {
                exoPlayer?.seekToDefaultPosition(audioList.indexOf(it))
                exoPlayer?.play()
            }) {
                if (!isLoading && pageFrom !is MediaFromType.FromStarType) {
                    ++pageNo
                    getMediaList(audioList.last().id)
                }
            }
        }
        // The dialog is built once and reused; each showing is given the full list and the current
        // item.
        audioListDialog?.showDialog(audioList, mCurrentAudioItem, pageFrom)
    }

    private fun initExoPlayer() {
        val application = BaseApplication.getInstance()

        // Built on the application context; the fragment's own context is not passed to the
        // player.
        exoPlayer = ExoPlayer.Builder(
                application,
                DefaultRenderersFactory(application)
        )
                .setBandwidthMeter(
                        DefaultBandwidthMeter.Builder(application)
                                .build()
                )
                .setTrackSelector(DefaultTrackSelector(application))
                .setLoadControl(DefaultLoadControl())
                .build()

        exoPlayer?.addListener(this)
        VideoUtils.setPlayerRepeatMode(exoPlayer, PlayMode.ORDER_PLAY)
        dataBinding.playerControl.setPlayer(exoPlayer)
        // For the default list, the seed item is queued directly and its id anchors the request
        // for the items after it. For other sources, the seed is expected to come back inside the
        // fetched list.
        mPreAudioItem?.let {
            if (pageFrom == null) {
                audioList.add(it)
                addAudioList(arrayListOf(it))
            }
            getMediaList(it.id)
        }
    }

    private fun subscribeUi() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            topNewsMediaViewModel.timeFinishLiveData.collectLatest {
                // A remaining time of 0 means the sleep timer has run out.
                isPauseAndShowDialog = it == 0L
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            topNewsMediaViewModel.audioListLiveData.collectLatest {
                handleData(it)
            }
        }
        healthOneStarViewModel.viewStatus.observe(viewLifecycleOwner, ::handleViewStatus)
        healthOneStarViewModel.mediaListLiveData.observe(viewLifecycleOwner) {
            // Starts the star queue at the seed item by dropping the items before it. For example,
            // a seed at index 3 of 10 leaves 7 items; if the seed is not found, all items are
            // kept.
            it.indexOfFirst { topNewsItem -> topNewsItem.id == mPreAudioItem?.id }.run {
                handleData(if (this != -1) it.drop(this) else it)
            }
        }
        healthOneShareViewModel.viewStatus.observe(viewLifecycleOwner, ::handleViewStatus)
        healthOneShareViewModel.mediaListLiveData.observe(viewLifecycleOwner, ::handleData)
        topNewsMediaViewModel.viewStatus.observe(viewLifecycleOwner, ::handleViewStatus)
    }

    /**
     * A null list is ignored and leaves isLoading set. An empty list marks the end of the data. A
     * non-empty list is appended, in order, to both audioList and the player queue.
     */
    private fun handleData(dataList: List<TopNewsItem>?) {
        dataList?.run {
            isLoading = false
            // The dialog receives every page, including an empty one.
            audioListDialog?.addAudioList(toMutableList())
            if (isEmpty()) {
                noMoreData = true
            } else {
                noMoreData = false
                audioList.addAll(this)
                addAudioList(this)
            }
        }
    }

    private fun handleViewStatus(viewStatus: ViewStatus) {
        when (viewStatus) {
            ViewStatus.LOAD_COMPLETE -> {
                isLoading = false
            }
            ViewStatus.LOADING_FAIL,
            ViewStatus.LOAD_MORE_FAILED->{
                isLoading = false
                // Undoes the page increment from the failed request; pageNo never goes below 1.
                // The dialog is told with null.
                if (pageNo > 1) pageNo--
                audioListDialog?.addAudioList(null)
            }
            else -> {}
        }
    }

    fun getMediaList(preId: Long) {
        // Allows one request at a time; handleData or handleViewStatus clears the flag when a
        // result or failure arrives.
        if (isLoading) return
        isLoading = true
        // The default list pages backward in sequence, anchored on preId. Star fetches the whole
        // list without paging. Share pages by pageNo around the seed id. Every other source pages
        // by classNos, pageNo and an optional search key.
        if (pageFrom == null) {
            topNewsMediaViewModel.getMediaList(
                    requestSize, preId, NewsType.AUDIO.value, Seq.SEQUENCE.value, Side.BACKWARD.value
            )
        } else if (pageFrom is MediaFromType.FromStarType) {
            val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
            healthOneStarViewModel.getStarList(
                token,"2"
            )
        } else if (pageFrom is MediaFromType.FromShareType) {
            val id = mPreAudioItem?.id?.toString() ?: ""
            val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
            healthOneShareViewModel.getShareList(
                id, token, "2", pageNo.toString(), requestSize.toString()
            )
        } else {
            // The search key is empty for any source that is not a search.
            val searchKey = if (pageFrom is MediaFromType.FromSearchType) (pageFrom as MediaFromType.FromSearchType).searchKey else ""
            val id = mPreAudioItem?.id?.toString() ?: ""
            val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
            topNewsMediaViewModel.getDetailList(
                classNos!!,pageNo, requestSize, searchKey, id,"2", token
            )
        }
    }

    /**
     * Each item is serialized into the MediaItem's metadata extras under the key that
     * onMediaItemTransition reads back.
     */
    private fun addAudioList(audioList: List<TopNewsItem>) {
        for (audioItem in audioList) {
            val bundle = Bundle()
            bundle.putSerializable(
                    "topnews_video_ITEM",
                    audioItem
            )
            val mediaItem = MediaItem.Builder()
                    .setUri(audioItem.fileUrl)
                    .setMediaMetadata(
                            MediaMetadata.Builder()
                                    .setExtras(bundle)
                                    .build()
                    )
                    .build()
            exoPlayer?.addMediaItem(mediaItem)
        }
        // Later batches only lengthen the queue of the player that is already prepared.
        if (isPrepared) {
            //不重新触发准备流程
        } else {
            isPrepared = true
            exoPlayer?.prepare()
            exoPlayer?.play()
        }
        // A longer queue can change whether "previous" is available, so the button is refreshed.
        updateButton(audio_exo_prev)
    }

    private fun updateButton(button: View?) {
        val player = exoPlayer ?: return
        val playMode = bottomControlLayout.getPlayMode() ?: return
        var buttonState = false
        // In list-loop mode, "previous" is off on the first item; in every other case it follows
        // the player's command availability. At index 0 in LIST_LOOP, the button is disabled and
        // drawn at alpha 0.33.
        buttonState = if (player.currentMediaItemIndex == 0 && playMode.playMode == PlayMode.LIST_LOOP) {
            false
        } else {
            player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
        }
        button?.isEnabled = buttonState
        button?.alpha = if (buttonState) 1f else 0.33f
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback on return unless the user paused it.
        if (!dataBinding.playerControl.isUserPause) {
            exoPlayer?.run {
                if (!isPlaying)
                    play()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses playback unless background playback is switched on.
        if (!bottomControlLayout!!.playBackGroundEnable) {
            exoPlayer?.pause()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (exoPlayer == null) return
        when (playbackState) {
            Player.STATE_READY -> {
                dataBinding.bufferView.visibility = View.GONE
            }
            Player.STATE_BUFFERING -> {
                dataBinding.bufferView.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        iAudioInfoListener.onIsPlayingChanged(isPlaying)
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // An automatic transition means the previous item played to its end.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION)
            iAudioInfoListener.onPlayEnd()
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            // In single-play mode, playback stops at the start of the next item. Marking it as a
            // user pause keeps onResume from restarting it.
            if (bottomControlLayout!!.getPlayMode()?.playMode == PlayMode.ONCE) {
                //单曲
                dataBinding.playerControl.isUserPause = true
                exoPlayer?.pause()
            }
        }
    }


    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        mediaItem?.run {
            mediaMetadata.extras?.run {
                // The TopNewsItem comes back from the extras written in addAudioList.
                val item = getSerializable("topnews_video_ITEM") as TopNewsItem
                commonAdapter.setDataList(item.textContent)
                iAudioInfoListener.onMediaItemTransition(item)
                mCurrentAudioItem = item
                audioListDialog?.onMediaItemTransition(item)
                val index = audioList.indexOf(item)
                // Loads more when the new item is one of the last two in audioList, or is the only
                // item. For example, with 20 items, reaching index 18 or 19 requests page 2. Star
                // lists are excluded because they are not paged.
                if (!isLoading && !noMoreData && (((audioList.size >= 2 && index >= audioList.size - 2) || (audioList.size < 2 && index == 0))) && pageFrom !is MediaFromType.FromStarType) {
                    //加载更多
                    ++pageNo
                    getMediaList(audioList.last().id)
                }
            }
            updateButton(audio_exo_prev)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        //恢复竖屏
        VideoUtils.requestOrientation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        exoPlayer?.removeListener(this)
        // Setting the field to null after release() lets later callers and the public getter see
        // that there is no player.
        exoPlayer?.run {
            setPlayWhenReady(false)
            stop()
            release()
            exoPlayer = null
        }
    }

    //播放模式变更
    override fun modeChange(modeInfo: PlayModeInfo) {
        bottomControlLayout!!.setPlayMode(modeInfo)
        // The repeat mode changes too, and LIST_LOOP changes whether "previous" is enabled.
        VideoUtils.setPlayerRepeatMode(exoPlayer, modeInfo.playMode)
        updateButton(audio_exo_prev)
    }

    //定时退出
    override fun timeOff(timeOffInfo: TimeOffInfo) {
        // Picking the same duration again does nothing. A new choice is stored, passed to the view
        // model, clears any pending end-of-item stop and is marked as a user pause.
        if (mLastTimeOffInfo == null || mLastTimeOffInfo!!.timeMs != timeOffInfo.timeMs) {
            mLastTimeOffInfo = timeOffInfo
            bottomControlLayout.setTimeOffInfo(timeOffInfo)
            topNewsMediaViewModel.updateTimeOffInfo(timeOffInfo)
            isPauseAndShowDialog = false
            dataBinding.playerControl.isUserPause = true
        }
    }

    override fun playBackEnable(isPlayBack: Boolean) {}
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any open share dialog is dismissed when the configuration changes.
        if (shareBottomDialog != null && shareBottomDialog!!.isShowing) {
            if (shareBottomDialog != null) shareBottomDialog!!.dismiss()
        }
    }

    override fun shareCallBack() {
        mCurrentAudioItem?.run {
            // Rounds the list length up to whole pages. For example, 45 items give 3 pages and 40
            // items give 2.
            val pageNumber = if (audioList.size % requestSize == 0) audioList.size / requestSize else audioList.size / requestSize + 1
            // The link carries the current item id, the first queued item id and the page count.
            val url = "https://share.example/static/ToPlayAudio/index.html?jumpFileId=$id&firstFileId=${audioList.first().id}&pageNumber=$pageNumber";
            shareBottomDialog = ShareBoardUtil.getInstance().showShareDialog(
                    requireActivity(),
                    title,
                    "",
                    url,
                    if (!mainImageUrl.startsWith("http")) "https://img.example/${mainImageUrl}" else mainImageUrl,
                    null,
                    null,
                    false,
                    ImageView.ScaleType.CENTER_INSIDE,
                    null
            )
        }
    }


    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        // Converts milliseconds to seconds for the sentence lookup; for example, 12500 becomes
        // 12.5.
        findSelectText(position * 1.0 / 1000)
        iAudioInfoListener.onProgressUpdate(position, bufferedPosition)
        mCurrentAudioItem?.run {
            // Keeps the formatted playback position on the current item.
            this.currentPosition = StringUtils.stringForTime(position)
        }
        audioListDialog?.onProgressUpdate(position, bufferedPosition)
        Log.e("Audio_Audio", "position=$position,duration=${exoPlayer?.duration}" + "isPauseAndShowDialog=$isPauseAndShowDialog")
        exoPlayer?.run {
            // After the timer has run out, playback stops once it is within 800 ms of the item's
            // end. For example, with a duration of 60000 this triggers at 59200. The timer is then
            // closed, and the item is rewound to its start and paused.
            if (position + 800 >= duration && isPauseAndShowDialog) {
                timeOff(TimeOffInfo(-1, TimeOffType.TIME_CLOSED))
                exoPlayer?.seekToDefaultPosition()
                exoPlayer?.pause()
            }
        }
    }


    private fun findSelectText(mCurrentTime: Double) {
        // Takes the first sentence whose inclusive time range contains the current time; if none
        // matches, the highlight stays as it is.
        val item = commonAdapter.dataList.find {
            val beginTime = it.begin_time.toDouble()
            val endTime = it.end_time.toDouble()
            mCurrentTime <= endTime && beginTime <= mCurrentTime
        }
        if (item != null) {
            if (item != mCurrentAudioContent) {
                Log.e("audio_audio", "endTime=${item.end_time},text=${item.sentence_texts},index=${item.paragraph_index}")
                // All flags are cleared, one is set and the whole list is rebound. The list then
                // scrolls to paragraph_index, used as the adapter position and centred by the
                // custom layout manager.
                commonAdapter.dataList.map {
                    it.apply {
                        isSelected = false
                    }
                }
                item.isSelected = true
                commonAdapter.notifyDataSetChanged()
                dataBinding.textList.smoothScrollToPosition(item.paragraph_index.toInt())
                mCurrentAudioContent = item
            }
        }

    }

    /**
     * Exposes the player control view to the hosting screen.
     */
    val playControll: TopNewsPlayerControlView
        get() =
            dataBinding.playerControl

    companion object {
        @JvmStatic
        fun  getFragment(preItem: TopNewsItem, iAudioInfoListener: IAudioInfoListener, classNos: String?,pageFrom: MediaFromType?): HealthTopAudioFragment{
            val topAudioFragment = HealthTopAudioFragment(iAudioInfoListener)
            val bundle = Bundle()
            bundle.putSerializable("preTopNewsItem", preItem)
            bundle.putString("classNos", classNos)
            bundle.putSerializable("pageFrom",pageFrom)
            topAudioFragment.arguments = bundle
            return topAudioFragment
        }
    }
}
