/*
 * Draws a span of text as a tag, with its own text size, on a rounded coloured rectangle. getSize
 * stores the total width in mWidth and draw reuses it, so layout must call getSize before draw.
 */
package com.example.yiyaoguan111.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

class RoundedBackgroundSpan(@ColorInt val textColor: Int,
                            @ColorInt val backgroundColor: Int,
                            val cornerRadius: Float,
                            val mTagTextSize: Float,
                            val mTextSize: Float,
                            val mPadding: IntArray,
                            val mMargin: IntArray) : ReplacementSpan() {
    private var mWidth: Int = 0
    private val rectF = RectF()
    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.textSize = mTagTextSize
        val width = paint.measureText(text, start, end).roundToInt()
        // Indexes 0 and 2 are the left and right sides; e.g. text width 40, padding 6 and 6 and
        // margin 4 and 4 give 60.
        mWidth = width + mPadding[0] + mPadding[2] + mMargin[0] + mMargin[2]
        return mWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int,
        end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        paint.textSize = mTextSize
        val metrics = paint.fontMetrics

        paint.color = backgroundColor
        //绘制矩形背景
        rectF.set(x + mMargin[0], y + metrics.ascent, x + mWidth - mMargin[2], y + metrics.descent)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        //绘制文字
        paint.color = textColor
        paint.textSize = mTagTextSize
        val fontMetrics = paint.fontMetrics
        // Half of top plus bottom is the offset from baseline to the text's centre; subtracting it
        // from the box centre centres the tag text vertically, e.g. top -30 and bottom 8 give -11,
        // so a centre of 100 puts the baseline at 111.
        val distance: Float = (fontMetrics.top + fontMetrics.bottom) / 2
        val baseline = (rectF.centerY() - distance).toInt()
        canvas.drawText(text!!, start, end, rectF.left + mPadding[0], baseline.toFloat(), paint)
    }
}
