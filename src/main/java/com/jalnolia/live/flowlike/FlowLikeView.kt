/*
 * Each heart is a new child ImageView with its own AnimatorSet, so any number of hearts can
 * animate at once. addLikeView floats a heart up from the bottom centre with a random sideways
 * drift and fades it out. addLoveView places a heart centred on a given point and grows it while
 * it rises and fades. Each heart removes itself from the frame when its animation ends, so
 * finished hearts do not pile up.
 */
package com.jalnolia.live.flowlike

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.yiyaoguan111.R
import java.util.Random

/**
 * The area over the like button where each like floats a heart up and fades it out.
 */
class FlowLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val random = Random()

    fun addLikeView() {
        val heart = ImageView(context).apply {
            setImageResource(R.drawable.icon_live_like)
        }
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The rise is 80% of the frame's current height, so a frame that has not been laid out yet
        // (height 0) gives a heart that fades in place.
        val rise = ObjectAnimator.ofFloat(heart, TRANSLATION_Y, 0f, -height.toFloat() * 0.8f)
        // nextInt(81) - 40 gives -40 to 40 dp, turned into pixels by the density. For example, a
        // draw of 50 at density 3 drifts 30 px to the right.
        val drift = ObjectAnimator.ofFloat(heart, TRANSLATION_X, 0f, (random.nextInt(81) - 40).toFloat() * resources.displayMetrics.density)
        val fade = ObjectAnimator.ofFloat(heart, ALPHA, 1f, 0f)
        AnimatorSet().apply {
            playTogether(rise, drift, fade)
            duration = 2000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs when the set ends, so the view is dropped once it has fully faded.
                    removeView(heart)
                }
            })
            start()
        }
    }

    /**
     * A heart that appears where the view was double tapped (x, y in this view's coordinates),
     * rises a little and fades out.
     */
    fun addLoveView(x: Float, y: Float) {
        val heart = ImageView(context).apply {
            setImageResource(R.drawable.icon_live_like)
        }
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Positioning waits for a posted run so that the heart's width and height, needed to
        // centre it on the point, are read after it has been laid out rather than straight after
        // addView.
        heart.post {
            heart.x = x - heart.width / 2f
            heart.y = y - heart.height / 2f
            // The heart rises twice its own height from its current translation.
            val rise = ObjectAnimator.ofFloat(heart, TRANSLATION_Y, heart.translationY, heart.translationY - heart.height * 2f)
            val grow = ObjectAnimator.ofFloat(heart, SCALE_X, 1f, 1.5f)
            val growY = ObjectAnimator.ofFloat(heart, SCALE_Y, 1f, 1.5f)
            val fade = ObjectAnimator.ofFloat(heart, ALPHA, 1f, 0f)
            AnimatorSet().apply {
                playTogether(rise, grow, growY, fade)
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(heart)
                    }
                })
                start()
            }
        }
    }
}
