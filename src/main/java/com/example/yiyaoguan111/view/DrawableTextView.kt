/*
 * Text view showing a single compound drawable taken from the drawableSrc attribute. Its size
 * comes from optional drawableWidth and drawableHeight, and direction picks the side. The
 * attributes are read and applied once in the constructor, and nothing recomputes them later.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.example.yiyaoguan111.R

class DrawableTextView: AppCompatTextView {
    private var drawableSrc: Drawable? = null
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var direction = 0 // 1 left,2 top,3 right,4 bottom
    /**
     * With null attributes there is no drawable, so nothing is shown.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        drawableSrc = array.getDrawable(R.styleable.DrawableTextView_drawableSrc)
        // -1 means "not set", which makes setDrawableSize fall back to the drawable's intrinsic
        // size.
        drawableWidth =
            array.getDimensionPixelSize(R.styleable.DrawableTextView_drawableWidth, -1)
        drawableHeight =
            array.getDimensionPixelSize(R.styleable.DrawableTextView_drawableHeight, -1)
        direction = array.getInteger(R.styleable.DrawableTextView_direction, 1)
        array.recycle()
        setDrawableSize()
    }

    /**
     * Example: an intrinsic size of 24x24 with drawableWidth 40 and no height gives bounds
     * 0,0,40,24. setCompoundDrawables keeps these bounds. A missing drawable, or a direction
     * outside 1–4, shows nothing.
     */
    private fun setDrawableSize() {
        if (drawableSrc != null) {
            val mWidth = drawableSrc!!.intrinsicWidth
            val mHeight = drawableSrc!!.intrinsicHeight
            drawableSrc!!.setBounds(
                0,
                0,
                if (drawableWidth != -1) drawableWidth else mWidth,
                if (drawableHeight != -1) drawableHeight else mHeight
            )
            when (direction) {
                1 -> setCompoundDrawables(drawableSrc, null, null, null)
                2 -> setCompoundDrawables(null, drawableSrc, null, null)
                3 -> setCompoundDrawables(null, null, drawableSrc, null)
                4 -> setCompoundDrawables(null, null, null, drawableSrc)
            }
        }
    }
}
