/*
 * Shows a call-style screen that plays one looping audio track over an animated GIF. Glide first
 * loads the GIF, freezes it on its first frame and shows a mask whose background is a blurred
 * snapshot of the screen. Pressing call pauses other sleep music, starts a MediaPlayer, hides the
 * mask and starts a once-a-second Timer. Once the player is prepared the GIF plays, and the timer
 * freezes it again when playback reaches 485 seconds. A playback error brings the mask back, and
 * onDestroy releases the player, cancels the timer and clears the manager's flag.
 */
package com.sollaNix.ui.activity

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivityLullSleepBinding
import com.example.yiyaoguan111.ext.blur
import com.example.yiyaoguan111.ext.createBitmap
import com.example.yiyaoguan111.params.Urls
import com.example.yiyaoguan111.util.StatusBarUtil
import com.evteria.manager.SleepMusicManager
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class LullSleepActivity : BaseNewActivity() {

    private lateinit var dataBinding: ActivityLullSleepBinding
    private var mediaPlayer: MediaPlayer? = null
    /**
     * One Timer serves the whole activity. It is cancelled either when the 485-second mark is
     * reached or in onDestroy.
     */
    private val timer: Timer = Timer()

    override fun setContent() {
        StatusBarUtil.setTranslucentForImageView(this, null)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_lull_sleep
        ) as ActivityLullSleepBinding
        dataBinding.ivHangup.setOnClickListener {
            finish()
        }

        dataBinding.ivCall.setOnClickListener {
            //停止音乐播放
            SleepMusicManager.getInstance().isOtherMusicPlaying = true
            SleepMusicManager.getInstance().dispatchPause()

            playAudio(Urls.sleepMasterAudioUrl)
            dataBinding.clMask.visibility = View.GONE
            dataBinding.groupConnected.visibility = View.VISIBLE
            // The timer starts at once, before the audio is prepared. Until then the position
            // reads as 0.
            getCurrentPos()
            (dataBinding.ivActorTop.drawable as? GifDrawable)?.start()
        }

        Glide.with(this)
            .load(Urls.sleepMasterAudioCoverUrl)
            .placeholder(R.drawable.ic_sleep_avator)
            .into(dataBinding.ivAvator)

        Glide.with(this)
            .asGif()
            .load(Urls.sleepGifUrl)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the mask gets a translucent black background instead of a blurred
                    // snapshot. Returning false lets Glide carry on with its own failure handling
                    // for the target.
                    dataBinding.clMask.background = ColorDrawable(Color.parseColor("#b3000000"))
                    dataBinding.clMask.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true below tells Glide the resource has been handled, so the
                    // drawable is set on the view here by hand.
                    dataBinding.ivActorTop.setImageDrawable(resource)
                    //默认第一帧停止
                    resource.stop()
                    // Posted so the snapshot is taken on a later pass of the UI thread, after the
                    // new drawable is in place, and then blurred into the mask background.
                    dataBinding.clRoot.post {
                        dataBinding.clMask.background = BitmapDrawable(
                            resources,
                            dataBinding.clRoot.createBitmap().blur()
                        )
                    }
                    dataBinding.clMask.visibility = View.VISIBLE
                    return true
                }
            })
            .into(dataBinding.ivActorTop)
    }

    /**
     * 获取当前播放位置
     * 485秒后gif播放停止
     * 循环
     */
    private fun getCurrentPos() {
        // Runs on the Timer's background thread with no delay and then every 1000 ms. View changes
        // are posted back to the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Counts whole seconds, so 485999 ms gives 485. A missing player, or one in an
                // illegal state, counts as 0.
                val currentPos = try {
                    (mediaPlayer?.currentPosition ?: 0) / 1000
                } catch (e: IllegalStateException) {
                    0
                }
                if (currentPos >= 485) {
                    dataBinding.ivActorTop.post {
                        (dataBinding.ivActorTop.drawable as? GifDrawable)?.let {
                            it.stop()
                            // Stopping, rewinding and stopping again leaves the GIF frozen on its
                            // first frame rather than on the frame it had reached.
                            it.startFromFirstFrame()
                            it.stop()
                        }
                    }
                    // The timer is cancelled from inside its own task, so no ticks run after the
                    // 485-second mark.
                    timer.cancel()
                }
            }
        }, 0, 1000)

    }

    private fun playAudio(playUrl: String) {
        try {
            // The previous player is released, so a repeated call press does not leave two players
            // holding resources.
            if (mediaPlayer != null) {
                mediaPlayer?.release()
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setDataSource(playUrl)
            // prepareAsync returns at once. Playback starts only in the prepared listener below.
            mediaPlayer?.prepareAsync() // 准备开始播放
            mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp -> // 准备完成
                //开始播放
                (dataBinding.ivActorTop.drawable as? pl.droidsonroids.gif.GifDrawable)?.start()

                // Looping makes the track repeat until the activity is destroyed.
                mp.isLooping = true
                mp.start()
            })
            mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener { })
            // Returning true marks the error as handled, and the failure state is shown in place
            // of playback.
            mediaPlayer?.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                showCallFailed()
                true
            })
        } catch (e: IOException) {
            e.printStackTrace()
            // Posted so it runs after the caller has shown the connected state.
            dataBinding.clRoot.post { showCallFailed() }
        }
    }

    /**
     * Undoes what the call button showed: the GIF stops, the connected group is hidden and the
     * mask returns.
     */
    private fun showCallFailed() {
        (dataBinding.ivActorTop.drawable as? GifDrawable)?.stop()
        dataBinding.groupConnected.visibility = View.GONE
        dataBinding.clMask.visibility = View.VISIBLE
    }

    /**
     * Teardown for the screen. It clears the manager flag set when the call starts, stops the
     * timer and the GIF, and frees the player.
     */
    private fun stopPlayAudio() {
        SleepMusicManager.getInstance().isOtherMusicPlaying = false

        timer.cancel()
        (dataBinding.ivActorTop.drawable as? pl.droidsonroids.gif.GifDrawable)?.stop()
        mediaPlayer?.release()
    }

    override fun onDestroy() {
        // Stops playback before the base class finishes destroying the activity.
        stopPlayAudio()
        super.onDestroy()
    }

    override fun getIntentValue(): Boolean {
        return true
    }

    override fun setModel() {
    }

    override fun setupView() {
    }
}
