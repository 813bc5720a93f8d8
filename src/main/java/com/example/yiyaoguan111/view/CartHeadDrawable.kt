/*
 * Draws a cart header background: the whole bounds are filled with a vertical gradient, with only
 * the top corners rounded, and then one half is covered with defaultColor. changeSelectState picks
 * which half is covered and redraws. The area comes from the bounds copied in onBoundsChange, so
 * nothing visible is drawn until bounds are set.
 */
package com.example.yiyaoguan111.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**

 * @description 此类是购物车头部可以切换显示item

 * @param selectColor int[] 整体背景的渐变色
 * @param defaultColor int 覆盖在选中一侧（isFirstSelect为true时是左半边）的颜色
 * @param radius float 圆角的弧度 px
 *
 */
class CartHeadDrawable constructor(
        val selectColor: IntArray,
        val defaultColor: Int,
        val radius: Float
) : Drawable() {

    private val rect = RectF()
    private val paint = Paint()
    private val path = Path()
    private var isFirstSelect = true

    fun changeSelectState(isFirstSelect: Boolean){
        this.isFirstSelect = isFirstSelect
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Positions are null, so the colors spread evenly from the top to rect.bottom; the shader
        // is rebuilt on every draw.
        val shader = LinearGradient(0f, 0f, 0f, rect.bottom, selectColor, null, Shader.TileMode.CLAMP)
        // The radii run in pairs from top-left clockwise, so only the top-left and top-right
        // corners are rounded.
        path.addRoundRect(rect, floatArrayOf(radius,radius,radius,radius,0f,0f,0f,0f), Path.Direction.CW )
        paint.shader = shader
        canvas.drawPath(path,paint)
        path.reset()

        // For bounds 0..300, a first selection covers 0..150 and a second covers 150..300.
        val left = if(isFirstSelect) rect.left else rect.width()/2
        val right = if(isFirstSelect) rect.width()/2 else rect.right
        path.addRoundRect(left, rect.top, right, rect.bottom, floatArrayOf(radius,radius,radius,radius,0f,0f,0f,0f), Path.Direction.CW)
        paint.shader = null
        val savedAlpha = paint.alpha
        paint.color = defaultColor
        // The cover color's own alpha is scaled by the alpha from setAlpha, e.g. 255 with
        // setAlpha(128) gives 255*128/255 = 128. The alpha is restored afterward for the next
        // gradient pass.
        paint.alpha = paint.alpha * savedAlpha / 255
        canvas.drawPath(path,paint)
        paint.alpha = savedAlpha
        path.reset()

    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set(bounds)

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
