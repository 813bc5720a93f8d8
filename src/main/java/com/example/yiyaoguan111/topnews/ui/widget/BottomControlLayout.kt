/*
 * Bottom control bar for a player screen that inflates a layout chosen through XML attributes and
 * offers four actions: background playback, a timer dialog, a play-mode dialog and sharing.
 * Attributes are read once in init and supply the landscape flag and the drawable ids for each
 * state. A click either updates local state and notifies OnControllCallback, or opens a dialog
 * that is created on first use and reused afterwards. This class gives the callback to each dialog
 * only when it creates it, so setBottomControllCallback should come before the first dialog is
 * opened. The play-mode button does nothing until setPlayMode has been called.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.dialogmanager.CommonDialog
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.dialog.CommonTimeOffDialog
import com.example.yiyaoguan111.topnews.dialog.PlayModeDialog
import com.example.yiyaoguan111.util.ActivityUtil

class BottomControlLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * Read from the attributes and passed to both dialogs when they are created.
     */
    private var isLandscape: Boolean = false
    private var textColor: Int = 0
    /**
     * Drawable ids come from attributes, with built-in defaults. The play-back pair is swapped
     * when background playback toggles; the four mode icons are handed to PlayModeDialog.
     */
    private var iconPlayBakEnable = 0
    private var iconPlayBakDisable = 0
    private var iconTimeOff = 0
    private var share = 0
    private var iconOrderPlay = 0
    private var iconSinglePlay = 0
    private var iconOnce = 0
    private var iconListLoop = 0
    /**
     * Null until setPlayMode is called; showPlayModeDialog returns early while it is null.
     */
    private var playModeInfo: PlayModeInfo? = null
    /**
     * Built on first show and reused after that, as is timeOffDialog.
     */
    private var playModeDialog: PlayModeDialog? = null

    private val playBackground: TextView
    private val playTimeOff: TextView
    private val playType: TextView
    private val tvShare: TextView

    private val llPlayBackground: LinearLayout
    private val llPlayTimeOff: LinearLayout
    private val llPlayType: LinearLayout
    private val llShare: LinearLayout

    private val ivPlayBackground: ImageView
    private val ivPlayTimeOff: ImageView
    private val ivPlayType: ImageView
    private val ivShare: ImageView

    /**
     * Starts at -1 with TIME_CLOSED until setTimeOffInfo replaces it. It is handed to the timer
     * dialog each time the dialog opens.
     */
    private var timeOffInfo = TimeOffInfo(-1, TimeOffType.TIME_CLOSED)
    /**
     * Anyone can read it, but only this class writes it: through the click toggle or through
     * changeBackgroundPlay(Boolean).
     */
    var playBackGroundEnable = true
        private set

    private var controllCallback: OnControllCallback? = null
    private var timeOffDialog: CommonTimeOffDialog? = null

    init {
        // Indices below are positions in R.styleable.BottomControlLayout
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BottomControlLayout)
        isLandscape = typedArray.getBoolean(8, false)
        textColor = typedArray.getColor(
            11,
            ContextCompat.getColor(context, R.color.white)
        )

        iconPlayBakEnable =
                typedArray.getResourceId(5, R.drawable.ic_play_bak)

        iconPlayBakDisable =
                typedArray.getResourceId(
                    4,
                    R.drawable.ic_play_bak_diable
                )

        iconTimeOff =
                typedArray.getResourceId(7, R.drawable.ic_clock)

        share =
                typedArray.getResourceId(10, R.drawable.ic_share)


        iconOrderPlay =
                typedArray.getResourceId(3, R.drawable.ic_order_play)

        iconSinglePlay =
                typedArray.getResourceId(6, R.drawable.ic_single_play)

        iconOnce =
                typedArray.getResourceId(2, R.drawable.ic_once)
        iconListLoop =
                typedArray.getResourceId(1, R.drawable.ic_list_loop)

        // Chooses which layout is inflated, so XML can supply a different arrangement. Every id
        // looked up below must exist in that layout.
        val viewRes = typedArray.getResourceId(
            0, R.layout.portrait_play_bottom_layout
        )

        // Every attribute value is copied into fields above, so the array can be recycled before
        // inflation.
        typedArray.recycle()

        // attachToRoot is true, so the returned view is this layout and the inflated children sit
        // directly under it.
        val view = LayoutInflater.from(context).inflate(viewRes, this, true)

        playBackground = view.findViewById<TextView>(R.id.play_background)
        playTimeOff = view.findViewById<TextView>(R.id.play_time_off)
        playType = view.findViewById<TextView>(R.id.play_type)
        tvShare = view.findViewById(R.id.tv_share)

        llPlayBackground = view.findViewById<LinearLayout>(R.id.ll_play_background)
        llPlayTimeOff = view.findViewById<LinearLayout>(R.id.ll_play_time_off)
        llPlayType = view.findViewById<LinearLayout>(R.id.ll_play_type)
        llShare = view.findViewById(R.id.ll_tv_share)

        ivPlayBackground = view.findViewById<ImageView>(R.id.iv_play_background)
        ivPlayTimeOff = view.findViewById<ImageView>(R.id.iv_play_time_off)
        ivPlayType = view.findViewById<ImageView>(R.id.iv_play_type)
        ivShare = view.findViewById(R.id.iv_tv_share)
        initViews()

        // Listeners are installed last because they use the view properties assigned above.
        initClick()

    }


    private fun initClick() {
        /**
         * 定时
         */
        llPlayTimeOff.setOnClickListener {
            showCommonTimeOffDialog()
        }

        /**
         * 后台
         */
        llPlayBackground.setOnClickListener {
            // State and icon are flipped before the callback runs, so playBackEnable receives the
            // new value: true to false on the first click.
            changeBackgroundPlay()
            controllCallback?.playBackEnable(playBackGroundEnable)
        }

        /**
         * 播放模式
         */
        llPlayType.setOnClickListener {
            showPlayModeDialog()
        }

        /**
         * 分享
         */
        llShare.setOnClickListener {
            controllCallback?.shareCallBack()
        }
    }

    /**
     * 切换定时提示dialog
     */
    private fun showCommonTimeOffDialog() {
        // The first show builds the dialog with the current timeOffInfo, orientation and callback.
        // Later shows only push the latest timeOffInfo into the existing dialog, with false as the
        // second argument, and then show it again.
        if (timeOffDialog == null) {
            timeOffDialog = CommonTimeOffDialog(context, timeOffInfo, isLandscape, controllCallback)
        } else {
            timeOffDialog?.setTimeOffInfo(timeOffInfo, false)
        }
        timeOffDialog?.show()
    }

    private fun showPlayModeDialog() {
        // With no mode set there is nothing to show, so the click is ignored.
        if (playModeInfo == null) return
        if (playModeDialog == null) {
            playModeDialog = PlayModeDialog(
                context,
                playModeInfo!!,
                isLandscape,
                iconOrderPlay,
                iconSinglePlay,
                iconOnce,
                iconListLoop
            ).apply {
                setPlayModeChangeCallback(controllCallback)
            }
        } else {
            // playModeInfo!! cannot fail here because of the early return above.
            playModeDialog?.setPlayMode(playModeInfo!!, false)
        }
        playModeDialog?.show()
    }

    /**
     * Public entry point for the owner. Each call builds a new CommonDialog 315dp wide and
     * content-high, whose single negative button has an empty click handler.
     */
    fun showTimeFinishedDialog() {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_time_finished, null)

        val timeFinishedDialog =
            CommonDialog.Builder(context, R.style.center_dialog)
                .setContent("当前视频已播完")
                .setTitle("定时时间已到")
                .setWidth(ActivityUtil.dip2px(context, 315f))
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setNegativeText("关闭")
                .setContentView(dialogView)
                .setButtonClick { }
                .create()
        timeFinishedDialog.show()
    }


    private fun initViews() {

    }

    /**
     * Passing null stops this bar's own buttons from notifying anyone.
     */
    fun setBottomControllCallback(callback: OnControllCallback?) {
        this.controllCallback = callback
    }

    private fun setDrawable(drawableId: Int, view: ImageView) {
        view.setImageResource(drawableId)
    }

    /**
     * Used by the click listener. The public overload below sets an explicit value instead, and
     * false there shows iconPlayBakDisable.
     */
    private fun changeBackgroundPlay() {
        playBackGroundEnable = !playBackGroundEnable
        setDrawable(
            drawableId = if (playBackGroundEnable) {
                iconPlayBakEnable
            } else {
                iconPlayBakDisable
            }, ivPlayBackground
        )
    }

    fun changeBackgroundPlay(isOpen: Boolean) {
        this.playBackGroundEnable = isOpen
        setDrawable(
            drawableId = if (playBackGroundEnable) {
                iconPlayBakEnable
            } else {
                iconPlayBakDisable
            }, ivPlayBackground
        )
    }

    /**
     * Updates the label and icon from the mode's title and resId. An open or cached dialog is not
     * touched here; it receives the mode on its next show.
     */
    fun setPlayMode(playModeinfo: PlayModeInfo) {
        this.playModeInfo = playModeinfo
        playType.text = playModeinfo.title
        setDrawable(playModeinfo.resId, ivPlayType)
    }


    /**
     * Only stored; the timer dialog gets it the next time it opens.
     */
    fun setTimeOffInfo(timeOffInfo: TimeOffInfo) {
        this.timeOffInfo = timeOffInfo
    }

    fun getPlayMode(): PlayModeInfo? {
        return playModeInfo
    }


    /**
     * Implemented by the owner. This class itself calls only playBackEnable and shareCallBack;
     * modeChange and timeOff are left to the dialogs that receive this callback.
     */
    interface OnControllCallback {
        fun playBackEnable(isPlayBack: Boolean)
        fun modeChange(modeInfo: PlayModeInfo)
        fun timeOff(timeOffInfo: TimeOffInfo)
        fun shareCallBack()
    }

}
