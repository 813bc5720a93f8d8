/*
 * Shows an incoming IM message as a full-width, non-focusable banner with the doctor's name,
 * avatar and message text, all taken from the message and its remote extension map. Every touch on
 * the content goes through one GestureDetector. A fast upward fling slides and fades the banner
 * out, while a single tap dismisses it and opens a chat through WangYiChatManager with parameters
 * built from the extension. show() can also schedule a timed dismiss on a main-thread Handler, and
 * the dismiss listener clears that Handler so a pending timer is dropped once the banner is gone.
 */
package com.example.yiyaoguan111.teamchat.pop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.DialogWyMsgBinding
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlin.math.abs

class WyMessagePopupWindow(val context: Context, private val imMessage: IMMessage) : PopupWindow() {

    private val content: String? = imMessage.content

    /**
     * Read by key below: "docName", "docImg", "uid" and "sessionReason".
     */
    private val extContentParams = imMessage.remoteExtension

    private val dataBinding: DialogWyMsgBinding

    private val gestureDetector: GestureDetector

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * The platform's minimum fling speed in pixels per second for this device; slower upward
     * swipes leave the banner in place.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity


    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wy_msg, null, false)
        // 设置 PopupWindow 的内容视图
        contentView = dataBinding.root
        // 设置 PopupWindow 的宽度和高度
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置 PopupWindow 不获取焦点
        isFocusable = false
        dataBinding.tvDocName.text = "${extContentParams["docName"]}医生"
        val docImg = extContentParams["docImg"]
        dataBinding.tvContent.text = content
        Glide.with(context)
            .load(docImg)
            .placeholder(R.drawable.ic_family_doc_avtor)
            .into(dataBinding.ivDoc)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // 判断是否向上滑动且速度足够
                if (e1.y - e2.y > 0) {  // 向上滑动
                    // Only vertical speed is checked, so a fast diagonal swipe that ends higher
                    // than it started also counts.
                    if(abs(velocityY) > minFlingVelocity){
                        startDismissAnimation()
                        return true
                    }
                }
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                dismiss()
                val nimUid = extContentParams["uid"] as String
                // Expects uid to be a String with at least one underscore; for "a_123_x" the
                // inquiry id is "123".
                val inquiryId = nimUid.split("_")[1]
                val isWuzhen = extContentParams["sessionReason"] == "wz"
                 val builder = WangYiChatManager.Builder(context)
                 // Serialised as e.g. {"isOver":"2","inquiryId":"123","ext1":"1"}, where ext1 is
                 // "1" only when sessionReason equals "wz" and "2" otherwise.
                 val languageParams = JSONObject()
                 languageParams["isOver"] = "2"
                 languageParams["inquiryId"] = inquiryId
                 languageParams["ext1"] = if (isWuzhen) "1" else "2"
                 builder.paramJson = languageParams.toString()
                 builder.build { }
                return false
            }
        })


        // Returning true consumes every event, ACTION_DOWN included, so the detector sees the
        // whole gesture it needs to recognise flings and taps.
        dataBinding.root.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }

        setOnDismissListener {
            mHandler.removeCallbacksAndMessages(null)
        }

    }

    private fun startDismissAnimation() {
        // Moves from the current offset to minus the view's height, e.g. from 0 to -180 for a 180
        // px banner, so it leaves through the top edge; dismiss() runs only when this translation
        // ends.
        val translationAnimator = ObjectAnimator.ofFloat(dataBinding.root, "translationY", dataBinding.root.translationY, -dataBinding.root.height.toFloat())
        translationAnimator.duration = 300
        translationAnimator.interpolator = AccelerateInterpolator()

        translationAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })
        // 创建透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(dataBinding.root, "alpha", 1f, 0f)
        alphaAnimator.duration = 300
        // 创建 AnimatorSet 并添加两个动画
        val animatorSet = AnimatorSet()
        // Both animators last 300 ms and run in parallel, so the fade ends as the slide does.
        animatorSet.playTogether(translationAnimator, alphaAnimator)
        animatorSet.start()
    }

    private fun resetPosition() {
        dataBinding.root.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    fun show(view: View, gravity: Int, dismissAfterTime: Long) {
        // A zero or negative delay schedules nothing, so the banner stays until it is swiped,
        // tapped or dismissed elsewhere.
        if (dismissAfterTime > 0) {
            mHandler.postDelayed({
                dismiss()
            }, dismissAfterTime)
        }
        showAtLocation(view, gravity, 0, 0)
    }


}
