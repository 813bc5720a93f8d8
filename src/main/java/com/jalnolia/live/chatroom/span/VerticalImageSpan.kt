/*
 * Centres a drawable on the middle of the font's ascent-to-descent band instead of the baseline.
 * getSize stretches the line's font metrics around that middle so the line is tall enough for the
 * drawable, and draw moves the canvas so the drawable's bounds sit on the same middle.
 */
package com.jalnolia.live.chatroom.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span centred on the text line instead of sitting on the baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // With ascent -30 and descent 10 the band is 40 high and its middle is -10, so a
            // drawable 20 high gets ascent -20 and descent 0.
            val center = fontMetrics.ascent + fontHeight / 2
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        // The advance is the bounds' right edge, which equals the drawable's width only when its
        // bounds start at left 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        // save and restore keep the translation from shifting the text drawn after this span.
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // Baseline plus ascent is the top of the text band, and half the leftover height centres
        // the drawable. With y 100, ascent -30, descent 10 and height 20, the top is 80, so the
        // drawable's middle is at 90, the same middle that getSize used.
        val transY = y + fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
