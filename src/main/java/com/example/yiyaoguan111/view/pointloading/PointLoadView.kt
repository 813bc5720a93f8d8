/*
 * Draws one line of text centred in the view, optionally followed by up to three small squares
 * that appear one by one in a loop to show loading. setText stores the text and the point flag,
 * starts or cancels the repeating animator, and requests a layout. Each animator repeat advances
 * pointCount and invalidates the view, so onDraw paints that many squares. onMeasure adds room for
 * the squares only while they are shown.
 */
package com.example.yiyaoguan111.view.pointloading

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.example.yiyaoguan111.R

class PointLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mTextColor = Color.BLACK

    private var mTextSize = 15f

    private var mTextText = ""

    private var isShowPoint = false

    /**
     * Only the animator's repeat events are used; its int values are never read.
     */
    private val animator: ValueAnimator = ValueAnimator.ofInt(1, 3)

    /**
     * Cycles 1, 2, 3, 0 on each repeat; onDraw draws this many squares.
     */
    private var pointCount = 0

    private val rect = Rect()

    /**
     * The square block needs maxPointCount * (pointSize + pointInterval) = 3 * (10 + 10) = 60 px,
     * used by both onMeasure and onDraw.
     */
    private val maxPointCount = 3

    private val pointInterval = 10

    private val pointSize = 10

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointLoadView)
        mTextColor = typedArray.getColor(R.styleable.PointLoadView_tv_color, Color.BLACK)
        // When tv_size is unset the size is 13sp, so the field default of 15f is always replaced.
        mTextSize = typedArray.getDimension(
            R.styleable.PointLoadView_tv_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        )
        mTextText= typedArray.getString(R.styleable.PointLoadView_tv_text) ?: ""

        //注意：一定要回收TypedArray
        typedArray.recycle()

        mPaint.textSize = mTextSize

        mPaint.color = mTextColor

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // With maxPointCount 3, the count goes past 3 and resets to 0, so one 500 ms
                // period shows no squares.
                pointCount++
                if (pointCount > maxPointCount) {
                    pointCount = 0
                }
                invalidate()
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // -1 is ValueAnimator.INFINITE, so repeats continue every 500 ms until cancel.
        animator.repeatCount = -1
        animator.duration = 500
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // For example, 100 px of text with no padding measures 160 px when points are shown and
        // 100 px otherwise.
        val width = if (isShowPoint) {
            (mPaint.measureText(mTextText)+pointSize* maxPointCount+pointInterval* maxPointCount + paddingLeft + paddingRight).toInt()
        } else {
            (mPaint.measureText(mTextText) + paddingLeft + paddingRight).toInt()
        }

        // Height spans font top to bottom; padding is not added.
        val height = mPaint.fontMetricsInt.bottom - mPaint.fontMetricsInt.top
        when {
            // Only an AT_MOST (wrap_content) dimension uses the computed size; EXACTLY and
            // UNSPECIFIED take the spec size.
            widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(width, height)
            }
            widthSpecMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(width, heightSpecSize)
            }
            heightSpecMode == MeasureSpec.AT_MOST -> {
                setMeasuredDimension(widthSpecSize, height)
            }
            else -> {
                setMeasuredDimension(widthSpecSize, heightSpecSize)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            val fontMetrics = mPaint.fontMetrics
            // The baseline is placed so the glyph box from top to bottom is centred vertically.
            val y = height / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
            //获取文本的宽度
            val textWidth = mPaint.measureText(mTextText)
            var pointsWidth = if (isShowPoint) {
                pointSize* maxPointCount+pointInterval* maxPointCount
            } else {
                0
            }
            val allWidth = textWidth+pointsWidth
            // Text and squares are centred together as one block.
            val startX = (width - allWidth) / 2f
            canvas.drawText(
                mTextText, startX, y, mPaint
            )
            if (isShowPoint) {
                mPaint.style = Paint.Style.FILL
                // The block's right edge minus the 60 px square block gives the end of the text,
                // plus one gap. For example, width 300 and text 100: allWidth 160, text at
                // 70..170, first square at 150 + 80 + 10 - 60 = 180.
                var circleStartX = width / 2 + allWidth / 2 +pointInterval-(pointSize*maxPointCount+pointInterval*maxPointCount)
                var circleEndX = circleStartX + pointSize
                // Squares are pointSize tall and sit on the text baseline.
                var  circleStartY=y-pointSize
                for (i in 0 until pointCount){
                    rect.set(circleStartX.toInt(),circleStartY.toInt(),circleEndX.toInt(),y.toInt())
                    canvas.drawRect(rect,mPaint)
                    circleStartX = circleEndX + pointInterval
                    circleEndX = circleStartX + pointSize
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the repeat callbacks from invalidating a detached view.
        animator.cancel()
    }

    fun setText(text: String, isShowPoint: Boolean) {
        mTextText = text
        this.isShowPoint = isShowPoint
        // Cancelling leaves pointCount unchanged; onDraw skips squares while isShowPoint is false.
        if (!isShowPoint) {
            animator.cancel()
        } else {
            animator.start()
        }
        // The measured width depends on both the text and isShowPoint, so a layout pass is needed.
        this.requestLayout()
    }
}
