/*
 * Shows a choice of four playback modes with the current one highlighted, and reports a new choice
 * to a listener. The constructor picks a landscape or portrait layout and window placement, binds
 * the row views in initView, then marks the starting mode without notifying anyone. Tapping a row
 * builds a PlayModeInfo from the matching icon passed to the constructor and a label, then passes
 * it to setPlayMode and dismisses the dialog. setPlayMode clears all four rows, highlights the
 * chosen one and, for taps only, calls the callback registered through setPlayModeChangeCallback.
 */
package com.example.yiyaoguan111.topnews.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.test.aliyunvideo.utils.ScreenUtils
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog

/**
 * currentPlayMode holds the selection and is replaced on every applied change. The four icon ids
 * are only copied into the PlayModeInfo built when a row is tapped.
 */
class PlayModeDialog(
    val mContext: Context,
    var currentPlayMode: PlayModeInfo,
    val isLandscape: Boolean,
    val iconOrderPlay: Int,
    val iconSinglePlay: Int,
    val iconOnce: Int,
    val iconListLoop: Int,
) : CustomViewDialog(mContext, R.style.center_dialog) {
    /**
     * These are assigned in initView. The setXxxSelected helpers read them, so setPlayMode cannot
     * run before initView.
     */
    private lateinit var tvOrderPlay: TextView
    private lateinit var ivOrderPlay: ImageView
    private lateinit var tvSinglePlay: TextView
    private lateinit var ivSinglePlay: ImageView
    private lateinit var tvListLoop: TextView
    private lateinit var ivListLoop: ImageView
    private lateinit var tvOncePlay: TextView
    private lateinit var ivOncePlay: ImageView

    /**
     * Stays null until setPlayModeChangeCallback is called, so nothing is notified before then.
     */
    private var clickCallback: BottomControlLayout.OnControllCallback? = null

    init {
        setContentVw(if (isLandscape) R.layout.play_mode_dialog_landscape_layout else R.layout.play_mode_dialog_portrait_layout)
        // In landscape the window is a full-height panel 235dp wide, pinned to the top-end corner
        // and made full screen. In portrait it is a full-width sheet 293dp tall at the bottom.
        if (isLandscape) {
            window?.apply {
                setLayout(ActivityUtil.dip2px(context, 235f), ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.END or Gravity.TOP)
                ScreenUtils.setFullScreen(this, true)
            }
        } else {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ActivityUtil.dip2px(context, 293f)
                )
            }
            setGravity(CustomViewDialog.CGravity.BOTTOM)
        }

        // initView must run first because setPlayMode touches the lateinit views. Reversing the
        // order would throw UninitializedPropertyAccessException.
        initView()
        // Passing false applies the starting mode without firing the callback, which cannot be set
        // yet at this point anyway.
        setPlayMode(currentPlayMode, false)
    }

    fun initView() {
        val tvCancel = findViewById<View>(R.id.tv_cancel)
        tvOrderPlay = findViewById(R.id.tv_order_play)
        ivOrderPlay = findViewById(R.id.iv_order_play)
        tvSinglePlay = findViewById(R.id.tv_single_play)
        ivSinglePlay = findViewById(R.id.iv_single_play)
        tvListLoop = findViewById(R.id.tv_list_loop)
        ivListLoop = findViewById(R.id.iv_list_loop)
        tvOncePlay = findViewById(R.id.tv_once_play)
        ivOncePlay = findViewById(R.id.iv_once_play)
        val llOrderPlay = findViewById<LinearLayout>(R.id.ll_order_paly)
        val llSinglePlay = findViewById<LinearLayout>(R.id.ll_single_paly)
        val llOncePlay = findViewById<LinearLayout>(R.id.ll_once_paly)
        val llListLoop = findViewById<LinearLayout>(R.id.ll_list_loop)

        tvCancel.setOnClickListener { dismiss() }


        // Each row dismisses the dialog even when the tapped mode is already current. In that case
        // setPlayMode returns early and changes nothing.
        llOrderPlay.setOnClickListener {
            setPlayMode(PlayModeInfo(PlayMode.ORDER_PLAY, iconOrderPlay, "顺序播放"), true)
            dismiss()
        }

        llSinglePlay.setOnClickListener {
            setPlayMode(PlayModeInfo(PlayMode.SINGLE_PLAY,iconSinglePlay, "单集循环"), true)
            dismiss()
        }

        llOncePlay.setOnClickListener {
            setPlayMode(PlayModeInfo(PlayMode.ONCE,iconOnce, "播完暂停"), true)
            dismiss()
        }

        llListLoop.setOnClickListener {
            setPlayMode(PlayModeInfo(PlayMode.LIST_LOOP, iconListLoop,"列表循环"), true)
            dismiss()
        }
    }

    fun setPlayMode(playModeInfo: PlayModeInfo, isChange: Boolean) {
        // Only taps are filtered, and only on playMode, so a new PlayModeInfo with the same mode
        // but a different icon or label is ignored. With isChange false the mode is always
        // re-applied.
        if (isChange && playModeInfo.playMode == currentPlayMode.playMode) return

        currentPlayMode = playModeInfo
        // Clearing every row first keeps exactly one row highlighted after the when below.
        setOrderPlaySelected(false)
        setSinglePlaySelected(false)
        setListLoopSelected(false)
        setOncePlaySelected(false)
        when (currentPlayMode.playMode) {
            PlayMode.ORDER_PLAY -> {
                setOrderPlaySelected(true)
            }
            PlayMode.SINGLE_PLAY -> {
                setSinglePlaySelected(true)
            }
            PlayMode.LIST_LOOP -> {
                setListLoopSelected(true)
            }
            else -> {
                setOncePlaySelected(true)
            }
        }
        if (isChange) {
            clickCallback?.modeChange(currentPlayMode)
        }
    }

    private fun setOrderPlaySelected(isSelected: Boolean) {
        // A selected row uses the accent colour. An unselected row is white in landscape and black
        // in portrait. The check icon is GONE unless selected, so it takes no space.
        tvOrderPlay.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (isSelected) R.color.color_22AFB9 else if (isLandscape) R.color.white else R.color.black
            )
        )
        ivOrderPlay.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    private fun setSinglePlaySelected(isSelected: Boolean) {
        tvSinglePlay.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (isSelected) R.color.color_22AFB9 else if (isLandscape) R.color.white else R.color.black
            )
        )
        ivSinglePlay.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    private fun setListLoopSelected(isSelected: Boolean) {
        tvListLoop.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (isSelected) R.color.color_22AFB9 else if (isLandscape) R.color.white else R.color.black
            )
        )
        ivListLoop.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    private fun setOncePlaySelected(isSelected: Boolean) {
        tvOncePlay.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (isSelected) R.color.color_22AFB9 else if (isLandscape) R.color.white else R.color.black
            )
        )
        ivOncePlay.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier listener, and passing null stops notifications.
     */
    fun setPlayModeChangeCallback(clickCallback: BottomControlLayout.OnControllCallback?) {
        this.clickCallback = clickCallback
    }
}
