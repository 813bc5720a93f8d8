/*
 * A bottom bar for the sleep music player that stays hidden until showMusicInfo runs, then shows
 * the current track's cover, title, play state, repeat mode and countdown text. Its buttons call
 * SleepMusicManager.getInstance() for next, previous, repeat mode and play or pause, or open a
 * countdown dialog. The ISleepMusicControll overrides apply updates to the views. show() reads the
 * manager's current state and applies it in one pass, and the cover rotation runs only while
 * playing.
 */
package com.evteria.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.LayoutSleepMusicBottomControllBinding
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.evteria.ISleepMusicControll
import com.evteria.manager.SleepMusicManager
import com.evteria.manager.TimeDownBottomDialog
import com.evteria.mode.MusicItem

class SleepMusicBottomControllLayout : FrameLayout ,
ISleepMusicControll{

    /**
     * Inflated in initView, which both constructors call, so it is ready before any other method
     * runs.
     */
    private lateinit var bottomControllBinding: LayoutSleepMusicBottomControllBinding

    /**
     * Created on the first timer tap and then kept, so later taps reuse the same dialog.
     */
    private var timeDownBottomDialog: TimeDownBottomDialog? = null

    private val anim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.cover_rotate)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The bar starts hidden; showMusicInfo is what makes it visible.
        this.visibility = View.GONE

        // attachToRoot is true, so the inflated layout is added as this FrameLayout's child.
        bottomControllBinding = DataBindingUtil.inflate<LayoutSleepMusicBottomControllBinding>(
            LayoutInflater.from(context),
            R.layout.layout_evteria_bottom_controll, this, true
        )

        bottomControllBinding.ivPlayTime.setOnClickListener {
            showTimeDownDialog()
        }

        bottomControllBinding.ivNext.setOnClickListener {
            SleepMusicManager.getInstance().seekToNext()
        }

        bottomControllBinding.ivPrev.setOnClickListener {
            SleepMusicManager.getInstance().seekToPrev()
        }

        bottomControllBinding.ivPlayMode.setOnClickListener {
            SleepMusicManager.getInstance().updateRepeatMode()
        }

        // The cover and the title both toggle playback through startOrStopPlay.
        bottomControllBinding.ivMusicCover.setOnClickListener {
            SleepMusicManager.getInstance().startOrStopPlay()
        }
        bottomControllBinding.tvMusicTitle.setOnClickListener {
            SleepMusicManager.getInstance().startOrStopPlay()
        }
    }

    private fun showTimeDownDialog() {
        if (timeDownBottomDialog == null) {
            timeDownBottomDialog = TimeDownBottomDialog(context, R.layout.dialog_time_down)
        }
        // The manager's current timeStatus is passed every time the dialog is shown, so it
        // reflects the latest timer state.
        timeDownBottomDialog?.show(SleepMusicManager.getInstance().timeStatus)
    }

    fun show(){
        // With no current item nothing changes, so on a first call the bar stays hidden.
        val musicItem = SleepMusicManager.getInstance().getCurrentMusicItem(null)
        if(musicItem!=null){

            showMusicInfo(musicItem)
            changePlayStatus(SleepMusicManager.getInstance().shouldShowPauseButton())
            changeRepeatMode(SleepMusicManager.getInstance().mCurrentRepeatModel)
            changePrevNextStatus(
                SleepMusicManager.getInstance().enableNext(),
                SleepMusicManager.getInstance().enablePrevious()
            )
        }
    }

    override fun showMusicInfo(info: MusicItem) {
        this.visibility = View.VISIBLE
        bottomControllBinding.tvMusicTitle.isSelected=true
        //设置默认图片，防止封面图片为空时图片内容为空
        GlideLoadUtils.getInstance().glideLoad(context,info.coverUrl,bottomControllBinding.ivMusicCover,R.drawable.jiazaiditufang
        )
        bottomControllBinding.tvMusicTitle.text=info.title
    }

    override fun changePlayStatus(isPlaying: Boolean) {
        if (isPlaying) {
            // A true value restarts the rotation on each call, and a false value cancels it, which
            // stops the cover turning.
            bottomControllBinding.ivMusicCover.startAnimation(anim);
        } else {
            anim.cancel()
        }
        bottomControllBinding.ivPlayStatus.setImageResource(
            if (isPlaying)
                R.drawable.ic_exo_pause_sleep
            else
                R.drawable.ic_exo_play_sleep
        )
    }

    override fun changeRepeatMode(playMode: PlayMode) {
        // Any other mode leaves the current icon as it was.
        when (playMode) {
            PlayMode.LIST_LOOP -> bottomControllBinding.ivPlayMode.setImageResource(R.drawable.ic_order_play_sleep)

            PlayMode.SINGLE_PLAY -> bottomControllBinding.ivPlayMode.setImageResource(R.drawable.ic_single_play_sleep)

            PlayMode.RANDOM -> bottomControllBinding.ivPlayMode.setImageResource(R.drawable.ic_list_random)

            else -> {}
        }
    }

    override fun changePrevNextStatus(isShowNext: Boolean?, isShowPrev: Boolean?) {
    }

    override fun changeTimeStr(timeStr: String) {
        // A non-empty value gets one space on each side, so "15:00" becomes " 15:00 "; an empty
        // value clears the label.
        bottomControllBinding.tvTimeDown.text = if(timeStr.isEmpty()) "" else " $timeStr "
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the cover animation so the rotation stops once the bar leaves the window.
        bottomControllBinding.ivMusicCover.clearAnimation()
    }

}
