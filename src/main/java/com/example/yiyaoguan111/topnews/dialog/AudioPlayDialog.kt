/*
 * A small floating player bar that controls a shared ExoPlayer and mirrors its state through
 * IAudioInfoListener callbacks. The play button pauses or resumes the player and records on the
 * control view whether the pause came from the user. The next button skips to the next media item.
 * Player callbacks update the title, the elapsed and total time, and the play/pause icon. Tapping
 * anywhere else on the bar dismisses it and hands control back through rootClick.
 */
package com.example.yiyaoguan111.topnews.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ToastUtils
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.DialogAudioPlayBinding
import com.example.yiyaoguan111.topnews.IAudioInfoListener
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.jalnolia.live.utils.StringUtils

class AudioPlayDialog(val mContext: Context, isHealthOne: Boolean,
                      val exoPlayer: ExoPlayer?,
                      val playControll: TopNewsPlayerControlView?,
                      val rootClick: () -> Unit) : CustomViewDialog(mContext, R.style.center_dialog),
    IAudioInfoListener {

    private val dataBinding: DialogAudioPlayBinding

    init {

        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_audio_play,
            null,
            false
        )
        setContentVw(dataBinding.root)

        window?.apply {
            // The player's own white row fills the window: center_dialog's frame would inset it 16dp a side.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ActivityUtil.dip2px(context, 219f),
                ActivityUtil.dip2px(context, 57f)
            )
        }

        // Shifts the window by 60dp on x, and by -250dp or 240dp on y depending on isHealthOne.
        // Assigning the attributes back to the window is what applies the change.
        window?.also {
            val params = it.attributes
            params?.x = ActivityUtil.dip2px(
                context,
                60f
            )
            params?.y = ActivityUtil.dip2px(
                context,
                if (isHealthOne) -250f else 240f
            )
            it.attributes = params
        }

        initView()
    }


    /**
     * An idle player is prepared first, and an ended one is sent back to the default position of
     * its current item (C.TIME_UNSET). This way play() starts from a playable state.
     */
    private fun dispatchPlay(player: Player?) {
        if (player == null) {
            return
        }

        val playbackState = player.playbackState
        if (playbackState == Player.STATE_IDLE) {
            player.prepare()
        } else if (playbackState == Player.STATE_ENDED) {
            player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
        }

        player.play()
    }

    fun initView() {

        dataBinding.btnPlay.setOnClickListener {
            // shouldShowPauseButton means playback is in progress, so the tap pauses and flags it
            // as a user pause. Otherwise the flag is cleared and playback resumes. With no control
            // view, the tap always tries to play.
            if (playControll != null && playControll.shouldShowPauseButton()) {
                playControll.isUserPause = true
                exoPlayer?.pause()
            } else {
                playControll?.isUserPause = false
                dispatchPlay(exoPlayer)
            }
        }
        dataBinding.btnNext.setOnClickListener {
            // If the player reports no next item, a toast says this is the last article. With no
            // player, the tap does nothing.
            if (exoPlayer != null && !exoPlayer.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)) {
                ToastUtils.showShort("本文是最后一篇")
            } else {
                exoPlayer?.seekToNextMediaItem()
            }
        }

        // Keeps the title selected, which a marquee-ellipsized TextView needs in order to scroll.
        dataBinding.tvTitle.isSelected = true

        dataBinding.root.setOnClickListener { dismiss();rootClick.invoke() }

    }

    override fun onMediaItemTransition(mediaItem: TopNewsItem) {
        this.dataBinding.tvTitle.text = mediaItem.title
    }

    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        // The total time is read from the player on every tick, and falls back to 0 when there is
        // no player.
        this.dataBinding.tvDuration.text = StringUtils.stringForTime(exoPlayer?.duration?:0L)
        this.dataBinding.tvPostion.text = StringUtils.stringForTime(position)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The icon follows the player's reported state, not the last button tap.
        this.dataBinding.btnPlay.setImageResource(if (isPlaying) R.drawable.ic_exo_pause else R.drawable.ic_exo_play)
    }

    override fun onPlayEnd() {
    }
}
