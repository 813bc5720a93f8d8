/*
 * Wraps one app-wide ExoPlayer for sleep music: MusicItem lists become media items that carry each
 * MusicItem in their metadata extras, and the class handles playback, navigation, repeat mode and
 * a sleep countdown that pauses playback when it runs out. Registered ISleepMusicControll views
 * get play state, track info, prev/next availability, repeat mode and remaining-time text. Most of
 * these updates come from the player's own callbacks in onEvents and onMediaItemTransition. A
 * foreground service is started when the first list goes into an empty player and is stopped in
 * release. The player is prepared once per instance, and release clears the singleton so the next
 * getInstance builds a fresh one.
 */
package com.evteria.manager

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.utils.VideoUtils
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.evteria.ISleepMusicControll
import com.evteria.mode.MusicItem
import com.evteria.mode.TimeStatus
import com.evteria.service.MusicForgroundService

class SleepMusicManager private constructor() : Player.Listener {
    private var exoPlayer: ExoPlayer? = null

    var isOtherMusicPlaying = false

    /**
     * Set on the first list load so prepare() runs only once; later list replacements rely on the
     * player already being prepared. Only a new instance, created after release, starts it at
     * false again.
     */
    private var isPrepared = false

    /**
     * Views that receive every player update; addBottomControllLayout refuses duplicates and
     * release clears the list.
     */
    private val mBottomControllList = mutableListOf<ISleepMusicControll>()

    private val mPlayModeList = mutableListOf<PlayMode>(PlayMode.LIST_LOOP, PlayMode.SINGLE_PLAY, PlayMode.RANDOM)

    /**
     * Toast labels matched to mPlayModeList by index, so both lists must keep the same order and
     * length.
     */
    private val mPlayModeStrList = mutableListOf<String>("列表循环", "单曲循环", "随机播放")

    /**
     * Index into both mode lists; it starts at 0, matching the LIST_LOOP mode that initExoPlayer
     * sets on the player.
     */
    private var mCurrentPlayModeIndex = 0

    var mCurrentRepeatModel = PlayMode.LIST_LOOP

    companion object {
        const val KEY_MUSIC_ITEM = "KEY_MUSIC_ITEM"

        private var sleepMusicManager: SleepMusicManager? = null

        /**
         * Double-checked locking on the companion object, so concurrent first calls build only one
         * manager and therefore only one player.
         */
        fun getInstance(): SleepMusicManager {
            if (sleepMusicManager == null) {
                synchronized(this) {
                    if (sleepMusicManager == null) {
                        sleepMusicManager = SleepMusicManager()
                    }
                }
            }
            return sleepMusicManager!!
        }
    }

    val timeStatus = TimeStatus()

    init {
        initExoPlayer()
    }

    private fun initExoPlayer() {
        val context = BaseApplication.getInstance()

        val builder = ExoPlayer.Builder(context,
            DefaultRenderersFactory(context)
        )

        builder.setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
        builder.setTrackSelector(DefaultTrackSelector(context))
        builder.setLoadControl(DefaultLoadControl())
        // The new player gets this manager as its listener, which is the source of every onEvents
        // and onMediaItemTransition update below.
        builder.build().apply {
            exoPlayer = this
            exoPlayer?.addListener(this@SleepMusicManager)
        }
        VideoUtils.setPlayerRepeatMode(exoPlayer, PlayMode.LIST_LOOP)
    }

    /**
     * Replaces the whole playlist. Only the first call on an instance prepares and starts
     * playback; later calls just swap the items.
     */
    private fun setAudioList(audioList: List<MusicItem>) {
        val mediaItemList = mutableListOf<MediaItem>()
        audioList.forEach { audioItem ->
            val bundle = Bundle()
            // Putting the MusicItem in the metadata extras is what lets getCurrentMusicItem
            // recover it from any item the player reports.
            bundle.putParcelable(KEY_MUSIC_ITEM, audioItem)
            mediaItemList.add(
                MediaItem.Builder().setUri(audioItem.audioUrl)
                    .setMediaMetadata(MediaMetadata.Builder().setExtras(bundle).build())
                    .build()
            )
        }
        exoPlayer?.setMediaItems(mediaItemList)
        if (!isPrepared){
            isPrepared = true
            exoPlayer?.prepare()
            exoPlayer?.play()
        }
    }

    /**
     * Extends the current playlist when audioList is the same category's list grown longer. It
     * assumes the player's items are a prefix of audioList.
     */
    fun addAudioList(audioList: List<MusicItem>) {
        exoPlayer?.let {player ->
            player.currentMediaItem?.let { mediaItem ->
                getCurrentMusicItem(mediaItem)?.let { musicItem ->
                    if (audioList.isNotEmpty() && musicItem.categoryNo == audioList.first().categoryNo) {
                        if (player.mediaItemCount < audioList.size){
                            val mediaItemList = mutableListOf<MediaItem>()
                            // Appends only the tail. With 10 items loaded and 15 passed, drop(10)
                            // adds the last 5. A list of 10 or fewer adds nothing.
                            audioList.drop(player.mediaItemCount).forEach { audioItem ->
                                val bundle = Bundle()
                                bundle.putParcelable(KEY_MUSIC_ITEM, audioItem)
                                mediaItemList.add(
                                    MediaItem.Builder().setUri(audioItem.audioUrl)
                                        .setMediaMetadata(MediaMetadata.Builder().setExtras(bundle).build())
                                        .build()
                                )
                            }
                            exoPlayer?.addMediaItems(mediaItemList)
                        }
                    }
                }
            }
        }
    }

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Does nothing unless timeStatus.time is positive. Callers in this class cancel any running
     * timer first, so only one counts down.
     */
    fun startCountTimeDown() {
        val timeStatusTime = timeStatus.time
        if (timeStatusTime <= 0){
            return
        }
        ActivityUtil.showToast(BaseApplication.getInstance(),"已设置定时${timeStatus.timeStr}")
        // time is taken as minutes, so 30 gives 1,800,000 ms, with one tick each second.
        mCountDownTimer = object : CountDownTimer(timeStatusTime * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left gives 3725 s, 62 min, 1 hour, minT 2 and secT 5, so
                // the text is "01:02:05".
                val secondTime = millisUntilFinished/1000

                val min = secondTime/60

                val hour = min/60

                val minT = min%60
                val secT = secondTime%60

                // Each part is padded to two digits; zero and below become "00".
                val hourStr = if (hour<=0){
                    "00"
                } else if (hour<10){
                    "0$hour"
                } else{
                    hour.toString()
                }

                val minStr = if (minT<=0){
                    "00"
                } else if (minT<10){
                    "0$minT"
                } else{
                    minT.toString()
                }

                val secStr = if (secT<=0){
                    "00"
                } else if (secT<10){
                    "0$secT"
                } else{
                    secT.toString()
                }
                for (controll in mBottomControllList) {
                    controll.changeTimeStr("$hourStr:$minStr:$secStr")
                }
            }

            // When time runs out, the status is reset, every view's time text is blanked and
            // playback is paused.
            override fun onFinish() {
                timeStatus.resetStatus()
                for (controll in mBottomControllList) {
                    controll.changeTimeStr("")
                }
                dispatchPause()
            }
        }
        mCountDownTimer?.start()
    }

    fun stopCountTimeDown() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    /**
     * Handles a tap on a track. An empty or null list only shows a toast.
     */
    fun musicItemClick(musicList: ArrayList<MusicItem>?, clickMusicItem: MusicItem) {
        if (musicList == null || musicList.isEmpty()) {
            ActivityUtil.showToast(BaseApplication.getInstance(), "未获取到数据")
            return
        }
        exoPlayer?.let {player ->
            val currentMediaItem = player.currentMediaItem
            val currentMusicItem = getCurrentMusicItem(currentMediaItem)
            // Must run before setAudioList, because it only starts the service while the player
            // still has zero items.
            startMusicService(player)
            // Same category already loaded: the list is extended rather than replaced, and tapping
            // the current track (same audioUrl) toggles play or pause.
            if (player.mediaItemCount != 0 && currentMediaItem != null && currentMusicItem != null && currentMusicItem.categoryNo == clickMusicItem.categoryNo){
                addAudioList(musicList)
                if (currentMusicItem.audioUrl == clickMusicItem.audioUrl){
                    startOrStopPlay()
                } else {
                    // The target index comes from indexOf in musicList, so it relies on the
                    // player's items following musicList's order.
                    player.seekTo(musicList.indexOf(clickMusicItem), C.TIME_UNSET)
                    player.play()
                }
            } else {
                setAudioList(musicList)
                player.seekTo(musicList.indexOf(clickMusicItem), C.TIME_UNSET)
                player.play()
            }
        }
    }

    /**
     * Loads a list without a tap. needPlay only matters on the first preparation; later calls keep
     * the current play or pause state.
     */
    fun initMusicList(musicList: ArrayList<MusicItem>, needPlay: Boolean = true) {
        exoPlayer?.let { player ->
            startMusicService(player)
            val mediaItemList = mutableListOf<MediaItem>()
            musicList.forEach { audioItem ->
                val bundle = Bundle()
                bundle.putParcelable(KEY_MUSIC_ITEM, audioItem)
                mediaItemList.add(
                    MediaItem.Builder().setUri(audioItem.audioUrl)
                        .setMediaMetadata(MediaMetadata.Builder().setExtras(bundle).build())
                        .build()
                )
            }
            exoPlayer?.setMediaItems(mediaItemList)
            if (!isPrepared) {
                isPrepared = true
                exoPlayer?.prepare()
                if (needPlay){
                    exoPlayer?.play()
                }
            }
        }
    }

    /**
     * Starts the foreground service only when the player is empty, which means once per first
     * load.
     */
    private fun startMusicService(player: ExoPlayer) {
        if (player.mediaItemCount != 0){
            return
        }
        Intent(BaseApplication.getInstance(), MusicForgroundService::class.java).apply {
            BaseApplication.getInstance().startService(this)
        }
    }

    /**
     * Enabling restarts the countdown from timeStatus.time. Disabling zeroes the time, stores the
     * off label and blanks every view's time text.
     */
    fun changeTimeEnable(isEnable: Boolean) {
        timeStatus.isTimeEnable = isEnable
        if (isEnable) {
            stopCountTimeDown()
            // Stopping first keeps a single timer running; startCountTimeDown returns early when
            // time is 0 or less.
            startCountTimeDown()
        } else {
            stopCountTimeDown()
            timeStatus.time = 0
            timeStatus.timeStr = "关闭"
            for (controll in mBottomControllList) {
                controll.changeTimeStr("")
            }
        }
    }

    /**
     * Stores the chosen time and shows a preview string built by getTimeStr; the countdown is
     * restarted only when startTimeDown is true.
     */
    fun changeTime(time: Long, timeStr: String, startTimeDown: Boolean) {
        timeStatus.time = time
        timeStatus.timeStr = timeStr
        for (controll in mBottomControllList) {
            controll.changeTimeStr(getTimeStr(time))
        }
        if (startTimeDown) {
            stopCountTimeDown()
            startCountTimeDown()
        }
    }

    /**
     * Below 60 it gives two fields, for example 5 gives "05:00" and 30 gives "30:00". From 60 up
     * it gives three: 90 gives 1 and 30, so "01:30:00", and 120 gives "02:00:00".
     */
    private fun getTimeStr(position: Long): String {
        return if (position < 60) {
            if (position < 10) {
                "0$position:00"
            }else {
                "$position:00"
            }
        } else {
            val min = position/60
            val sec = position%60
            var minStr = if (min < 10) {
                "0$min"
            }else {
                "$min"
            }
            var secStr = if (sec < 10) {
                "0$sec"
            }else {
                "$sec"
            }
            if (secStr == "00"){
                "$minStr:00:00"
            } else {
                "$minStr:$secStr:00"
            }
        }
    }

    /**
     * Bases the toggle on the same test the play/pause button uses, so the action always matches
     * what the button shows.
     */
    fun startOrStopPlay() {
        if (shouldShowPauseButton()) {
            dispatchPause()
        } else {
            dispatchPlay()
        }
    }

    fun addBottomControllLayout(mSleepMusicBottomControllLayout: ISleepMusicControll) {
        if (mBottomControllList.contains(mSleepMusicBottomControllLayout))
            return
        mBottomControllList.add(mSleepMusicBottomControllLayout)
    }

    fun removeBottomControllLayout(mSleepMusicBottomControllLayout: ISleepMusicControll) {
        mBottomControllList.remove(mSleepMusicBottomControllLayout)
    }

    /**
     * Falls back to the player's current item. With nothing loaded it returns before touching any
     * view.
     */
    private fun updatePlayPauseButton() {
        val mCurrentMediaItem = getCurrentMusicItem(null)
        mCurrentMediaItem?: return
        updateMusicInfo(mCurrentMediaItem)
        for (controll in mBottomControllList) {
            controll.changePlayStatus(shouldShowPauseButton())
        }
    }

    /**
     * True while playback is running or wanted, meaning playWhenReady is set and the player is
     * neither idle nor ended.
     */
    fun shouldShowPauseButton(): Boolean {
        val player = exoPlayer ?: return false
        return player.playbackState != Player.STATE_ENDED &&
                player.playbackState != Player.STATE_IDLE &&
                player.playWhenReady
    }

    /**
     * When there is no next item, for example at the end of the list without repeat, it wraps to
     * index 0 and keeps playing.
     */
    fun seekToNext() {
        exoPlayer?.let { player ->
            if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)) {
                player.seekToNextMediaItem()
            } else {
                player.seekTo( /* windowIndex= */0, C.TIME_UNSET)
            }
            player.play()
        }
    }



    /**
     * Mirror of seekToNext: with no previous item it jumps to the last index.
     */
    fun seekToPrev() {
        exoPlayer?.let { player ->
            if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)) {
                player.seekToPreviousMediaItem()
            } else {
                player.seekTo(player.mediaItemCount - 1, C.TIME_UNSET)
            }
            player.play()
        }
    }

    /**
     * A passed item takes priority over the player's current one. It returns null when there is no
     * item, no extras, or the extra is not a MusicItem.
     */
    fun getCurrentMusicItem(currentMediaItem: MediaItem?): MusicItem? {
        val mediaItem = currentMediaItem?:exoPlayer?.currentMediaItem ?: return null
        val extras = mediaItem.mediaMetadata.extras ?: return null
        val audioItem = extras.getParcelable<Parcelable>(KEY_MUSIC_ITEM)
        if (audioItem is MusicItem){
            return audioItem
        }
        return null
    }

    /**
     * Play from IDLE needs prepare() first. Play from ENDED first seeks to the start of the
     * current item so that play() restarts it.
     */
    private fun dispatchPlay() {
        exoPlayer?.let {
            if (it.playbackState == Player.STATE_IDLE) {
                it.prepare()
            } else if (it.playbackState == Player.STATE_ENDED) {
                seekTo(it, it.currentMediaItemIndex, C.TIME_UNSET)
            }
            it.play()
        }
    }

    public fun dispatchPause() {
        exoPlayer?.pause()
    }

    private fun seekTo(player: Player, windowIndex: Int, positionMs: Long) {
        player.seekTo(windowIndex, positionMs)
    }

    /**
     * On each track change, the info broadcast and every view's track display are updated. Items
     * without a MusicItem are ignored.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val mCurrentMediaItem = getCurrentMusicItem(mediaItem)
        mCurrentMediaItem?: return
        updateMusicInfo(mCurrentMediaItem)
        for (controll in mBottomControllList) {
            controll.showMusicInfo(mCurrentMediaItem)
        }
    }

    /**
     * Broadcasts the current MusicItem app-wide under action "UPDATE" with key
     * "mCurrentMediaItem"; receivers must use the same strings.
     */
    private fun updateMusicInfo(mCurrentMediaItem: MusicItem) {
        Intent("UPDATE").apply {
            putExtra("mCurrentMediaItem", mCurrentMediaItem)
            BaseApplication.getInstance().sendBroadcast(this)
        }
    }

    /**
     * Groups the player's events: play-state changes refresh the button and track info, while
     * playlist, position, mode or command changes refresh prev/next.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
            updatePlayPauseButton()
        }
        if (events.containsAny(
                Player.EVENT_REPEAT_MODE_CHANGED,
                Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_TIMELINE_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED)
        ) {
            updateNavigation()
        }
    }

    private fun updateNavigation() {
        exoPlayer?.let { player ->
            val enablePrevious = player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
            val enableNext = player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)

            for (controll in mBottomControllList) {
                // The interface takes next before previous, hence this argument order.
                controll.changePrevNextStatus(enableNext, enablePrevious)
            }
        }
    }

    fun enablePrevious(): Boolean? {
        return exoPlayer?.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
    }

    fun enableNext(): Boolean? {
        return exoPlayer?.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
    }

    /**
     * Cycles through the modes: index 2 becomes 3, and 3 % 3 gives 0, which is LIST_LOOP again.
     * The player, the toast and every view get the new mode.
     */
    fun updateRepeatMode() {
        mCurrentPlayModeIndex++
        mCurrentPlayModeIndex%=mPlayModeList.size
        mCurrentRepeatModel = mPlayModeList[mCurrentPlayModeIndex]
        val playModeStr = mPlayModeStrList[mCurrentPlayModeIndex]
        ActivityUtil.showToast(BaseApplication.getInstance(), playModeStr)
        VideoUtils.setPlayerRepeatMode(exoPlayer,mCurrentRepeatModel)
        for (controll in mBottomControllList) {
            controll.changeRepeatMode(mCurrentRepeatModel)
        }
    }

    /**
     * Tears everything down: stops the service, detaches and releases the player, drops the views
     * and cancels the timer.
     */
    fun release() {
        BaseApplication.getInstance().stopService(Intent(BaseApplication.getInstance(), MusicForgroundService::class.java))
        exoPlayer?.removeListener(this@SleepMusicManager)
        exoPlayer?.run {
            playWhenReady = false
            stop()
            release()
            exoPlayer = null
        }
        mBottomControllList.clear()
        // Clearing the singleton makes the next getInstance build a new manager with a fresh
        // player, since this one can no longer play.
        sleepMusicManager = null
        stopCountTimeDown()
    }

}
