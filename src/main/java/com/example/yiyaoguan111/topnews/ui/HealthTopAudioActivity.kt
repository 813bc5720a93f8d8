/*
 * Shows one news article in a web view, with an optional audio player that can be opened as an
 * embedded fragment or as a dialog. The activity receives the starting item through intent extras.
 * When the player reports a new item, progress or play state through the listener callbacks, the
 * activity redraws the title and article, caches the state and forwards it to the dialog if one
 * exists. When pageFrom is set, it also fetches like and share counts, handles like and share
 * actions, and reports viewing sessions through the shared view model. LiveData observers close
 * each round trip by refreshing that info again or by replaying a like or share tap that was
 * waiting on it.
 */
package com.example.yiyaoguan111.topnews.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.commonadapter.handleViewCount
import com.example.yiyaoguan111.databinding.ActivityHealthTopAudioBinding
import com.example.yiyaoguan111.dialogfragment.ShareBottomDialog
import com.example.yiyaoguan111.dynamic_proxy.ILogin
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneHomeVideoViewModel
import com.example.yiyaoguan111.topnews.IAudioInfoListener
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.dialog.AudioPlayDialog
import com.example.yiyaoguan111.topnews.viewmodel.TopNewsMediaViewModel
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.ShareBoardUtil
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.example.yiyaoguan111.view.CustomWebView
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 看新闻听音频详情页
 */
class HealthTopAudioActivity : BaseNewActivity(), IAudioInfoListener, ILogin {

    private val topNewsMediaViewModel: TopNewsMediaViewModel by viewModels()

    internal val healthOneHomeVideoViewModel: HealthOneHomeVideoViewModel by viewModels()

    /**
     * Item passed in at launch; later items from the player go to mCurrentTopNewsItem, and
     * getCurrentItem prefers the later one.
     */
    private var preTopNewsItem: TopNewsItem? = null

    private var mCurrentTopNewsItem: TopNewsItem? = null

    private var healthTopAudioFragment: HealthTopAudioFragment? = null

    private var audioPlayDialog: AudioPlayDialog? = null

    private var shareBottomDialog: ShareBottomDialog? = null

    /**
     * Id from updateViewIdLiveData, sent back with the next session report; reset to null whenever
     * the player moves to another item.
     */
    private var updateId: String? = null

    /**
     * Start time of the current viewing session; while it is null, handleClickForHealthOne sends
     * nothing.
     */
    private var mStartTime: Long? = null

    private var isFirstListen: Boolean = true

    /**
     * Set on every item change except the first, so the next updateViewIdLiveData value is stored
     * as null and is not reused for the new item.
     */
    private var needClearUpdateId: Boolean = false

    private var classNos: String? = null

    /**
     * Last playback state reported by the player, cached so a dialog created later can start with
     * it.
     */
    private var mCurrentPosition: Long? = null

    private var mCurrentBufferedPosition: Long? = null

    private var mCurrentIsPlaying: Boolean = false

    var pageFrom: MediaFromType? = null

    private lateinit var dataBinding: ActivityHealthTopAudioBinding

    /**
     * Sent as the finish flag in session reports: "0" at the start of each item, "1" once the
     * article is scrolled to its end or playback ends.
     */
    private var isFinish: String = "0"

    /**
     * Set when like or share is tapped while tokey is empty, so toLogin first refreshes the video
     * info before acting.
     */
    private var needUpdateVideoInfo: Boolean = false

    /**
     * View of a like or share tap that is parked until fresh video info arrives; the
     * videoInfoLiveData observer then replays it into toLogin.
     */
    private var pendingLoginView: View? = null

    /**
     * Read once on first use and decides whether the share button is shown.
     */
    private val androidUpdate: Boolean by lazy {
        CacheUtils.getBoolean(BaseApplication.getInstance(), StringUtil.ANDROID_UPDATE, false)
    }

    companion object {
        @JvmStatic
        fun openActivity(context: Context, preTopNewsItem: TopNewsItem, classNos: String?, pageFrom: MediaFromType?) {
            context.startActivity(
                Intent(
                    context,
                    HealthTopAudioActivity::class.java
                ).apply {
                    putExtra("preTopNewsItem", preTopNewsItem)
                    putExtra("classNos", classNos)
                    putExtra("pageFrom", pageFrom)
                }
            )
        }
    }

    override fun getIntentValue(): Boolean {
        intent?.run {
            // Always returns true, whether or not an intent is present.
            preTopNewsItem = getSerializableExtra("preTopNewsItem") as TopNewsItem
            classNos = getStringExtra("classNos")
            pageFrom = getSerializableExtra("pageFrom") as? MediaFromType
        }
        return true
    }

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_top_audio)
        updateFakeStatusbar(dataBinding.root)
    }


    /**
     * A visible audio fragment is hidden first and the activity stays open; otherwise the current
     * session is reported before the activity finishes.
     */
    override fun onBackPressed() {
        healthTopAudioFragment?.run {
            if (!isHidden) {
                hideAudioFragment()
                return
            }
        }
        handleClickForHealthOne()
        super.onBackPressed()
    }

    override fun setupView() {
        initWebView()

        dataBinding.llShare.isVisible = androidUpdate

        // Shows the dialog when the fragment has already been added and shows the fragment
        // otherwise, so the first tap embeds the player and later taps open the dialog.
        val listen = {
            healthTopAudioFragment?.run {
                if (isAdded) {
                    showAudioDialog()
                } else {
                    showAudioFragment()
                }
            } ?: showAudioFragment()
        }

        dataBinding.ivListen.setOnClickListener {
            listen.invoke()
        }

        dataBinding.ivStarListen.setOnClickListener {
            listen.invoke()
        }

        dataBinding.btnBack.setOnClickListener { onBackPressed() }

        preTopNewsItem?.run {
            dataBinding.tvTitle.text = title
            dataBinding.webview.loadDataWithBaseURL(null, articleText, "text/html", "UTF-8", "")
        }

        // Without a file URL, both listen buttons are hidden. With one, only ivListen shows when
        // pageFrom is null and only ivStarListen shows when it is set.
        if (preTopNewsItem?.fileUrl.isNullOrEmpty()) {
            dataBinding.ivListen.isVisible = false
            dataBinding.ivStarListen.isVisible = false
        } else {
            dataBinding.ivListen.isVisible = pageFrom == null
            dataBinding.ivStarListen.isVisible = pageFrom != null
        }

        dataBinding.llHandle.isVisible = pageFrom != null
        // Like and share both go through checkLogin; an empty tokey at tap time marks that fresh
        // info is needed first.
        dataBinding.llStar.setOnClickListener {
            if (tokey.isEmpty()) {
                needUpdateVideoInfo = true
            }
            checkLogin(it)
        }
        dataBinding.llShare.setOnClickListener {
            if (tokey.isEmpty()) {
                needUpdateVideoInfo = true
            }
            checkLogin(it)
        }

    }

    private fun initWebView() {
        val settings = dataBinding.webview.settings
        settings.javaScriptEnabled = true
        //开启DOM
        settings.domStorageEnabled = true
        dataBinding.webview.setOnScrollChangeListener(object : CustomWebView.OnScrollChangeListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            }

            // Scrolling to the end of the article counts as finished, the same as onPlayEnd.
            override fun onPageEnd(l: Int, t: Int, oldl: Int, oldt: Int) {
                isFinish = "1"
            }

            override fun onPageTop(l: Int, t: Int, oldl: Int, oldt: Int) {
            }

        })
    }


    /**
     * The headline click is counted here for the first item only when pageFrom is null; starting
     * the session clock here lets handleClickForHealthOne report it later.
     */
    override fun setModel() {
        preTopNewsItem?.run {
            if (pageFrom == null) {
                topNewsMediaViewModel.headLineClick(
                    id.toString(),
                    viewCount.toString(),
                    CacheUtils.getString(context, StringUtil.TOKEN, "")
                )
            }
            handleVideoInfo(this)
            mStartTime = System.currentTimeMillis()
            getRealTimeVideoInfo()
        }
        subscribeUi()
    }

    /**
     * Observers are registered only when pageFrom is set, so without it the view model results are
     * never observed here.
     */
    private fun subscribeUi() {
        if (pageFrom != null) {
            healthOneHomeVideoViewModel.run {
                // needClearUpdateId drops a single emission and then resets itself.
                updateViewIdLiveData.observe(this@HealthTopAudioActivity, {
                    updateId = if (needClearUpdateId) null else it
                    needClearUpdateId = false
                })
                videoInfoLiveData.observe(this@HealthTopAudioActivity, {
                    // Copies the fetched counts and like status into the current item, so later
                    // like toggles read the fresh likeStatus.
                    getCurrentItem()?.run {
                        likeStatus = it.likeStatus
                        commentCount = it.commentCount
                        shareCount = it.shareCount
                        likeCount = it.likeCount
                    }
                    getCurrentItem()?.run {
                        handleVideoInfo(this)
                    }
                    // Replays a like or share tap parked in toLogin; needUpdateVideoInfo is
                    // already false by then, so this second pass performs the action.
                    pendingLoginView?.let { view ->
                        pendingLoginView = null
                        toLogin(view, 0)
                    }
                })
                starVideoLiveData.observe(this@HealthTopAudioActivity, {
                    ToastUtils.showShort(it)
                    // 重新获取知悉信息和标注状态
                    getRealTimeVideoInfo()
                })
                shareLiveData.observe(this@HealthTopAudioActivity, { success ->
                    if (success) {
                        // 重新获取知悉信息和标注状态
                        getRealTimeVideoInfo()
                    }
                })
            }
        }
    }

    private fun getRealTimeVideoInfo() {
        // Only fetches when pageFrom is set; the request uses whichever item is current.
        if (pageFrom == null) return
        getCurrentItem()?.run {
            healthOneHomeVideoViewModel.getVideoInfo(
                tokey,
                id.toString(),
                "1,2,3"
            )
        }
    }

    private fun showAudioDialog() {
        // The dialog is built once and seeded with the last cached item, position and play state,
        // because callbacks that came before it existed were never forwarded to it. Its buffered
        // position starts at 0.
        if (audioPlayDialog == null) {
            audioPlayDialog = AudioPlayDialog(
                this, pageFrom != null,
                healthTopAudioFragment?.exoPlayer,
                healthTopAudioFragment?.playControll
            ) {
                showAudioFragment()
            }
            mCurrentTopNewsItem?.run {
                audioPlayDialog?.onMediaItemTransition(this)
            }
            mCurrentPosition?.run {
                audioPlayDialog?.onProgressUpdate(this, 0)
            }
            audioPlayDialog?.onIsPlayingChanged(mCurrentIsPlaying)
        }
        audioPlayDialog?.show()
    }

    private fun showAudioFragment() {
        preTopNewsItem ?: return
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // A fragment that already exists is only shown again; otherwise it is created for the
        // launch item and added to fl_audio.
        healthTopAudioFragment?.run {
            ft.show(this)
        } ?: run {
            healthTopAudioFragment = HealthTopAudioFragment.getFragment(
                preTopNewsItem!!,
                this, classNos, pageFrom
            )
            ft.add(R.id.fl_audio, healthTopAudioFragment!!)
        }
        // Commits synchronously, so isAdded is already true on the next listen tap.
        ft.commitNow()
    }

    private fun hideAudioFragment() {
        healthTopAudioFragment?.run {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.hide(this)
            // Unlike showAudioFragment, this commit runs asynchronously.
            ft.commit()
        }
    }

    private fun handleVideoInfo(mediaItem: TopNewsItem) {
        mediaItem.run {
            // When shareCount is null, the counts and the star icon are left untouched until video
            // info arrives.
            shareCount ?: return
            dataBinding.tvShare.handleViewCount(shareCount)
            dataBinding.tvStar.handleViewCount(likeCount)
            if (likeStatus == true) {
                dataBinding.ivStar.setImageResource(R.drawable.ic_healthone_stared)
            } else {
                dataBinding.ivStar.setImageResource(R.drawable.ic_audio_unstart)
            }
        }
    }

    /**
     * The session is reported before any state changes, so it still carries the outgoing item's
     * id, start time and finish flag; only then are they reset for the new item.
     */
    override fun onMediaItemTransition(mediaItem: TopNewsItem) {
        handleVideoInfo(mediaItem)

        handleClickForHealthOne()
        mStartTime = System.currentTimeMillis()
        isFinish = "0"
        updateId = null
        // This is null only on the first transition, so the first update id is kept and later ones
        // are cleared once.
        if (mCurrentTopNewsItem != null) {
            needClearUpdateId = true
        }
        dataBinding.tvTitle.text = mediaItem.title
        dataBinding.webview.loadDataWithBaseURL(null, mediaItem.articleText, "text/html", "UTF-8", "")
        mCurrentTopNewsItem = mediaItem
        audioPlayDialog?.onMediaItemTransition(mediaItem)
        // The first transition is skipped because setModel already counted the launch item.
        if (!isFirstListen) {
            if (pageFrom == null) {
                topNewsMediaViewModel.headLineClick(
                    mediaItem.id.toString(),
                    mediaItem.viewCount.toString(),
                    CacheUtils.getString(context, StringUtil.TOKEN, "")
                )
            }
        }
        isFirstListen = false
        getRealTimeVideoInfo()
    }

    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        mCurrentPosition = position
        mCurrentBufferedPosition = bufferedPosition
        audioPlayDialog?.onProgressUpdate(position, bufferedPosition)
    }

    private fun handleClickForHealthOne() {
        // Reports only when a session has started, tokey is non-empty and pageFrom is set; the id
        // comes from the current item, or else the launch item.
        mStartTime ?: return
        if (tokey.isNotEmpty() && pageFrom != null) {
            var id = preTopNewsItem?.id.toString()
            mCurrentTopNewsItem?.run {
                id = this.id.toString()
            }
            healthOneHomeVideoViewModel.handleClick(
                System.currentTimeMillis().toString(),
                updateId ?: "",
                id,
                mStartTime.toString(),
                tokey,
                isFinish,
                true,
                CacheUtils.getString(this, StringUtil.HEALTHONE_CHANNEL, "")
            )
        }
    }

    private fun getCurrentItem(): TopNewsItem? {
        return mCurrentTopNewsItem ?: preTopNewsItem
    }

    /**
     * With needUpdateVideoInfo set and a current item under a non-null pageFrom, this only
     * requests fresh info and parks the view. The action then happens when the info arrives.
     */
    override fun toLogin(view: View?, position: Int) {
        // 游客点击某些功能获取最新数据
        if (needUpdateVideoInfo) {
            getRealTimeVideoInfo()
            needUpdateVideoInfo = false
            if (pageFrom != null && getCurrentItem() != null) {
                pendingLoginView = view
                return
            }
        }

        val videoItem = getCurrentItem()
        videoItem ?: return

        when (view?.id) {
            R.id.ll_star -> {
                TouchEventForUM.MobEvent(this, "healthOne_like")
                // Toggles from the cached status; for example, likeStatus true sends 0 (unlike)
                // and false or null sends 1.
                healthOneHomeVideoViewModel.starVideo(
                    videoItem.id,
                    tokey,
                    if (videoItem.likeStatus == true) 0 else 1
                )
            }

            R.id.ll_share -> {
                TouchEventForUM.MobEvent(this, "healthOne_share")
                shareCallBack(videoItem)
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An open share dialog is dismissed on any configuration change.
        shareBottomDialog?.run {
            if (isShowing) {
                shareBottomDialog!!.dismiss()
            }
        }
    }

    private fun shareCallBack(currentTopNewsItem: TopNewsItem) {
        val shareContent =
            "https://router.share.example/static/ToPlayVideoNew/index.html?jumpFileId=${currentTopNewsItem.id}&newsType=2&withWeek=0&fromType=b2c&platform=android"
        shareBottomDialog = ShareBoardUtil.getInstance().showShareDialog(
            this,
            currentTopNewsItem.title,
            "",
            shareContent,
            if (currentTopNewsItem.mainImageUrl.startsWith("http")) {
                currentTopNewsItem.mainImageUrl
            } else {
                "https://img.media.example/${currentTopNewsItem.mainImageUrl}"
            }, null, null, false, ImageView.ScaleType.CENTER_INSIDE,
            object : ShareBoardUtil.CustomShareListener(this) {
                override fun onStart(platform: SHARE_MEDIA?) {
                    super.onStart(platform)
                    // WEIXIN and WEIXIN_CIRCLE send "1", QQ and QZONE send "2", and any other
                    // platform, null included, sends "4". The share is recorded when sharing
                    // starts, not when it completes.
                    val checkFrom = when (platform) {
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                            "1"
                        }
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
                            "2"
                        }
                        else -> "4"
                    }
                    healthOneHomeVideoViewModel.shareVideo(
                        currentTopNewsItem.id,
                        tokey,
                        checkFrom
                    )
                    // The extra analytics event is sent only for weekly-report entries.
                    if (pageFrom is MediaFromType.FromWeekType) {
                        TouchEventForUM.MobEvent(
                            this@HealthTopAudioActivity.context,
                            "shareHealthWeekly",
                            "健康周报文章分享",
                            "",
                            platform?.toSnsPlatform()?.mShowWord, currentTopNewsItem.id.toString()
                        )
                    }
                }
            }
        )

    }

    override fun onPlayEnd() {
        isFinish = "1"
    }

    /**
     * The play state is cached for a future dialog. Both listen icons show an animated GIF while
     * playing and return to the static icon otherwise.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        mCurrentIsPlaying = isPlaying
        audioPlayDialog?.onIsPlayingChanged(isPlaying)

        if (isPlaying) {
            Glide.with(context)
                .asGif()
                .load(R.drawable.ic_listening)
                .into(dataBinding.ivListen)
            Glide.with(context)
                .asGif()
                .load(R.drawable.ic_listening)
                .into(dataBinding.ivStarListen)
        } else {
            dataBinding.ivListen.setImageResource(R.drawable.ic_listen)
            dataBinding.ivStarListen.setImageResource(R.drawable.ic_listen)
        }
    }
}
