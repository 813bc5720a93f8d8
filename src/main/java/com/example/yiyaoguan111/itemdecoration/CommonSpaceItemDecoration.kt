package com.example.yiyaoguan111.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the items of a list or grid, painted in color. horizontalSpace separates items
 * side by side (a horizontal list, or the columns of a grid), verticalSpace separates items one
 * above another (a vertical list, or the rows of a grid). No gap is added after the last item or
 * outside the outer columns and rows.
 */
open class CommonSpaceItemDecoration(
    val horizontalSpace: Int,
    val verticalSpace: Int,
    val color: Int,
    val orientation: Int
) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@CommonSpaceItemDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val column = position % spanCount
            // Each column gives up the same share of the gaps, so all cells keep one width.
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            val lastRowStart = count - 1 - (count - 1) % spanCount
            if (position < lastRowStart) outRect.bottom = verticalSpace
            return
        }
        if (position >= count - 1) return
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = horizontalSpace
        } else {
            outRect.bottom = verticalSpace
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val rect = Rect()
            parent.layoutManager?.calculateItemDecorationsForChild(child, rect) ?: continue
            if (rect.right > 0) {
                val left = child.right + lp.rightMargin
                c.drawRect(left.toFloat(), child.top.toFloat(), (left + rect.right).toFloat(), child.bottom.toFloat(), mPaint)
            }
            if (rect.bottom > 0) {
                val top = child.bottom + lp.bottomMargin
                c.drawRect(child.left.toFloat(), top.toFloat(), child.right.toFloat(), (top + rect.bottom).toFloat(), mPaint)
            }
        }
    }
}
