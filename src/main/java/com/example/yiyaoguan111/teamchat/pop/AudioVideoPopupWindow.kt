/*
 * A full-width incoming-call banner that shows the doctor's name and avatar and whether the call
 * is audio or video. The hang-up icon calls hangUp and the call icon calls answer. An upward fling
 * slides and fades the banner off the top, then calls hangUp and dismisses it. show can start a
 * timer that dismisses the banner without calling hangUp. The dismiss listener clears any timer
 * still pending.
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

import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.DialogAudioVideoBinding
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.entity.AudioVideoNotifycationData

class AudioVideoPopupWindow(
    val context: Context,
    private val audioVideoNotifycationData: AudioVideoNotifycationData,
    private val chatType: AVChatType,
    val hangUp: () -> Unit,
    val answer: () -> Unit
) : PopupWindow() {

    /**
     * This is the fling speed threshold in pixels per second, taken from the system config and
     * checked in onFling.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    /**
     * This handler holds the auto-dismiss runnable posted by show.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val dataBinding: DialogAudioVideoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_audio_video,
            null,
            false
        )

    private val gestureDetector: GestureDetector

    init {
        contentView = dataBinding.root
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable, so the screen underneath keeps input focus while the banner is up.
        isFocusable = false
        // ivVideo is both the answer button and the icon for the call type.
        dataBinding.ivVideo.setImageResource(if (chatType == AVChatType.VIDEO) R.drawable.ic_video_notify else R.drawable.on)
        dataBinding.tvDocName.text = audioVideoNotifycationData.docName + "医生"
        dataBinding.tvType.text = "邀请您${if (chatType == AVChatType.VIDEO) "视频" else "音频"}通话"
        Glide.with(context)
            .load(audioVideoNotifycationData.docHeadImg)
            .placeholder(R.drawable.ic_family_doc_avtor)
            .into(dataBinding.ivDoc)


        dataBinding.ivHangUp.setOnClickListener { hangUp() }

        dataBinding.ivVideo.setOnClickListener {
            answer()
        }

        //手势识别
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // 判断是否为上划动作，并且速度超过最小的滚到速度
                if (e1.y - e2.y > 0 && Math.abs(velocityY) > minFlingVelocity) {
                    startDismissAnimation()
                    return true
                }
                return false

            }
        })

        // Returning true claims the gesture from its down event, so the detector also gets the
        // move and up events that onFling needs.
        dataBinding.root.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }

        // Removes a pending timer so it cannot run after the banner was closed some other way.
        setOnDismissListener {
            mHandler.removeCallbacksAndMessages(null)
        }
    }


    /**
     * 退出至上面动画
     * */
    private fun startDismissAnimation() {
        // Moves the banner from its current offset to minus its own height, which puts it fully
        // above where it rests.
        val anim = ObjectAnimator.ofFloat(
            dataBinding.root,
            "translationY",
            dataBinding.root.translationY, -dataBinding.root.height.toFloat()
        )
        anim.duration = 300
        anim.interpolator = AccelerateInterpolator()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Reaching the end of the swipe declines the call. dismiss then fires the listener
                // that clears the timer.
                hangUp()
                dismiss()
            }
        })

        val animator =
            ObjectAnimator.ofFloat(dataBinding.root, "alpha", 1.0f, 0.0f)
        animator.duration = 300

        // The slide and the fade both last 300ms and run together.
        val set = AnimatorSet()
        set.playTogether(anim, animator)

        set.start()
    }


    /**
     * 复位 View 的位置和透明度
     */
    private fun resetPosition() {
        // Returns the banner to zero offset and full opacity over 200ms.
        dataBinding.root.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    /**
     * dismissAfterTime is in milliseconds. At zero or below no timer is set, and the banner stays
     * until it is swiped away or dismissed from outside.
     */
    fun show(view: View, gravity: Int, dismissAfterTime: Long) {
        if (dismissAfterTime > 0) {
            mHandler.postDelayed({
                dismiss()
            }, dismissAfterTime)
        }
        showAtLocation(view, gravity, 0, 0)
    }

}
