/*
 * Shows the text followed by up to three dots that appear one by one in a loop, as a waiting hint.
 * A ValueAnimator steps the shared count from 0 to 3 and calls invalidate(), and onDraw paints
 * that many dots after the text. Each finished run restarts itself after 300 ms unless stopped is
 * set. setVisibility starts or stops the loop, and detaching from the window stops it.
 */
package com.example.yiyaoguan111.teamchat.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.example.yiyaoguan111.util.ActivityUtil

/**
 * Description:文字后带循环圆点动画的等待提示
 */
class WaitView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {
    /**
     * Gap in pixels between neighbouring dots, converted from 5dp.
     */
    private val interpolator: Int = ActivityUtil.dip2px(context, 5f)
    /**
     * Dot radius in pixels, converted from 2dp.
     */
    private val radius: Int = ActivityUtil.dip2px(context, 2f)
    private val pointCount = 3
    private var count: Int = 0
    private var stopped: Boolean = false
    private val valueAnimator: ValueAnimator

    init {
        // Yields count values 0 through 3 over 500 ms, so each run shows no dots, then one, two
        // and three.
        valueAnimator = ValueAnimator.ofInt(0, 3).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                count = it.animatedValue as Int
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Loops by restarting itself; the 300 ms startDelay also stays set for every later
                // call to start().
                override fun onAnimationEnd(animation: Animator) {
                    if (stopped) return
                    animation.startDelay = 300L
                    animation.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        when (mode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // Text width plus two 5dp gaps plus three 4dp diameters, that is the text width
                // plus 22dp; EXACTLY keeps the given size.
                return (paint.measureText(text.toString()) + interpolator * (pointCount - 1) + radius * 2 * pointCount).toInt()
            }
            MeasureSpec.EXACTLY -> return widthSize
        }
        return widthSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureWidth(widthMeasureSpec)
        val height = measuredHeight
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (point in 0 until count) {
            val cx =
                paint.measureText(text.toString()) + interpolator * point + radius * (point + 1)
            canvas.drawCircle(
                cx,
                (paint.descent() - paint.ascent()) / 2 + radius,
                radius.toFloat(),
                paint
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            start()
        } else {
            stop()
        }
    }

    private fun stop() {
        // Must be set before cancel(), because cancel() also fires onAnimationEnd, which would
        // otherwise restart the loop.
        stopped = true
        valueAnimator.cancel()
    }

    private fun start() {
        // isStarted is also true during the start delay, so repeated VISIBLE calls do not start a
        // second run.
        if (!valueAnimator.isStarted && !valueAnimator.isRunning) {
            stopped = false
            valueAnimator.start()
        }
    }
}
