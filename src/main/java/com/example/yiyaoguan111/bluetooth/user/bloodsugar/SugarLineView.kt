/*
 * Draws a line chart of float values with a ring marker at each point, and the last marker in a
 * highlight color. setDatas stores the list and requests a redraw; onDraw then recomputes the
 * horizontal and vertical scales from the current size, padding and data range. drawLine and
 * drawCircle map each value to the same pixel coordinates, so the markers sit on the line. Points
 * are spaced a fixed tenth of the usable width apart, so eleven values span it.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.example.yiyaoguan111.util.ActivityUtil
import kotlin.math.ceil
import kotlin.math.floor

class SugarLineView : View {

    constructor(context: Context) : this(context, null)

    /**
     * Reused across draws and rewound before each rebuild.
     */
    private val linePath = Path()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val smallCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Color of the connecting line and of every marker except the last.
     */
    private val defaulColor = Color.parseColor("#FFDEDEDE")

    /**
     * Fill for the marker of the final value only.
     */
    private val newColor = Color.parseColor("#FF05C5C7")
    /**
     * Pixels per index step and per data unit; both are recomputed on every onDraw.
     */
    private var xScale = 1f
    private var yScale = 1f
    private var datas:List<Float> = emptyList()
    private var radius = 10f
    private var storkWidth = 2f
    /**
     * Lower and upper y-axis bounds, set in onDraw before the draw helpers read them.
     */
    private var arraySelection = floatArrayOf()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        smallCirclePaint.color = Color.WHITE
        smallCirclePaint.style = Paint.Style.FILL
        // Marker radius of 4dp and ring width of 2dp, converted to pixels.
        radius = ActivityUtil.dip2px(context, 4f).toFloat()
        storkWidth = ActivityUtil.dip2px(context, 2f).toFloat()
    }

    /**
     * Replaces the list and schedules a redraw; an empty list draws nothing.
     */
    fun setDatas(datas:List<Float>){
        this.datas = datas
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getMeasureWidth(widthMeasureSpec), getMeasureHeight(heightMeasureSpec))
    }

    /**
     * EXACTLY and AT_MOST both take the full offered size, so the view fills whatever space its
     * parent allows.
     */
    private fun getMeasureHeight(heightMeasureSpec: Int): Int {
        val size = MeasureSpec.getSize(heightMeasureSpec)
        return when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> {
                size
            }
            MeasureSpec.UNSPECIFIED -> {
                paddingLeft + paddingRight
            }
            else -> size
        }
    }

    /**
     * EXACTLY and AT_MOST both take the full offered size, as in getMeasureHeight.
     */
    private fun getMeasureWidth(widthMeasureSpec: Int): Int {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        return when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> {
                size
            }
            MeasureSpec.UNSPECIFIED -> {
                paddingBottom + paddingTop
            }
            else -> size
        }
    }

    // Y-axis range: data range widened by one unit on each side, rounded to whole values
    private fun getArraySelection():FloatArray{
        // Example: values 5.2 to 7.8 give floor(4.2) = 4 and ceil(8.8) = 9. A minimum at or below
        // 1 is only floored, not lowered. The span is always positive because the upper bound
        // exceeds max, keeping the yScale division finite.
        val min = datas.min()
        val max = datas.max()
        return floatArrayOf(floor(if(min > 1)(min-1) else min),ceil(max +1))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Guards getArraySelection, whose min() and max() throw on an empty list.
        if (datas.isEmpty()) return
        // Width 300, radius 12 and no padding give (300 - 24) / 10 = 27.6 px per step.
        xScale = (width.toFloat() - 2* radius - paddingLeft -paddingRight)/10
        arraySelection = getArraySelection()
        // Height 200, radius 12 and bounds 4..9 give (200 - 24) / 5 = 35.2 px per unit.
        yScale = (height.toFloat() - 2* radius - paddingTop -paddingBottom)/(arraySelection[1] - arraySelection[0])

        // The line goes first so the markers paint over it.
        drawLine(canvas)
        drawCircle(canvas)

    }

    private fun drawLine(canvas: Canvas){
        linePath.rewind()
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = storkWidth
        mPaint.color = defaulColor
        datas.forEachIndexed { index, f ->
            val x = paddingLeft + radius + index * xScale
            // The lower bound sits at the bottom padding plus radius, and each unit rises yScale
            // pixels.
            val y = height.toFloat() - paddingBottom - radius - (f - arraySelection[0])*yScale
            // lineTo joins from the previous point, then moveTo restarts at this one, so the path
            // is a chain of segments from the first point.
            if(index!=0) linePath.lineTo(x,y)
            linePath.moveTo(x,y)

        }
        canvas.drawPath(linePath,mPaint)
    }

    private fun drawCircle(canvas: Canvas){
        // mPaint is shared with drawLine, so its style and color are reset here.
        mPaint.style = Paint.Style.FILL
        mPaint.color = defaulColor
        datas.forEachIndexed { index, f ->
            val x = paddingLeft + radius + index * xScale
            val y = height.toFloat() - paddingBottom - radius - (f - arraySelection[0])*yScale
            // The color changes only at the final index, so earlier markers keep defaulColor.
            if(index == datas.size-1) mPaint.color = newColor

            canvas.drawCircle(x,y, radius, mPaint)
            // The white disc over the filled one leaves a ring storkWidth thick.
            canvas.drawCircle(x,y, radius-storkWidth, smallCirclePaint)
        }
    }

}
