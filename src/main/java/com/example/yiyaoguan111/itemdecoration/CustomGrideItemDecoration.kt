/*
 * Reserves margins around the items of a two-column LRecyclerView grid and paints coloured strips
 * into those gaps. getItemOffsets picks each item's margins from its column, found by the shared
 * getSpanIndex helper. onDraw paints a band under each child and strips beside it with mPaint.
 * Header, refresh header and footer rows, plus rows that subclasses mark through isSkipDraw, get
 * no margins.
 */
package com.example.yiyaoguan111.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

open class CustomGrideItemDecoration(val leftSpace:Int,val rightSpace:Int,val topSpace:Int,val bottomSpace:Int,val color:Int): RecyclerView.ItemDecoration() {
    val mPaint= Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        mPaint.color=color
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets are set only when the adapter is an LRecyclerViewAdapter; with any other adapter
        // outRect stays as passed in.
        val adapter =parent.adapter
        val lastPosition=parent.getChildLayoutPosition(view)
        if (adapter is LRecyclerViewAdapter){
            if (!adapter.isFooter(lastPosition) && !adapter.isHeader(lastPosition) && !adapter.isRefreshHeader(lastPosition) && !isSkipDraw(lastPosition)){
                val spanIndext=getSpanIndex(parent, lastPosition, view)
                // leftSpace is the outer edge margin and rightSpace the gap between the columns,
                // split in halves. With leftSpace 20 and rightSpace 10, column 0 gets left 20 and
                // right 5, and column 1 gets left 5 and right 20, so the columns sit 10 apart. Any
                // other span index, including -1, leaves outRect unchanged.
                when(spanIndext){
                    0->{
                        outRect.left=leftSpace
                        outRect.top=topSpace
                        outRect.bottom=bottomSpace
                        outRect.right=rightSpace/2
                    }
                    1->{
                        outRect.left=rightSpace/2
                        outRect.right=leftSpace
                        outRect.top=topSpace
                        outRect.bottom=bottomSpace
                    }
                }
            }else{
                // Header, footer, refresh header and skipped rows take no space.
                outRect.set(0,0,0,0)
            }
        }
    }

    /**
     *@param lastPosition item的索引位置
     */
    open fun isSkipDraw(lastPosition: Int): Boolean =false

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c,parent,state)
        drawVertical(c , parent)
        drawHorizontal(c , parent)
    }

    /**
     * 画竖的分割线（GridView的两个item之间的上下间隔）
     */
    fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount=parent.childCount
        // Both casts require the list to be an LRecyclerView with a non-null LRecyclerViewAdapter,
        // or drawing throws.
        val lRecycler=parent as LRecyclerView
        val lLRecycleAdapter=parent.getAdapter() as LRecyclerViewAdapter?
        for (i in 0 until childCount){
            val childPos = parent.getChildLayoutPosition(parent.getChildAt(i))
            // Footers never get a band, but header rows are left out only while the list is at its
            // top. The zero-size rect draws nothing. isSkipDraw is not consulted here.
            if ((lRecycler.isOnTop() && (lLRecycleAdapter!!.isHeader(childPos) || lLRecycleAdapter.isRefreshHeader(childPos))) || lLRecycleAdapter!!.isFooter(childPos)){
                c.drawRect(0f,0f,0f,0f,mPaint)
                continue
            }
            val childView=parent.getChildAt(i)//数据源一个item的View
            val left=childView.getLeft()//左边的x坐标
            val right=childView.right//右边的x坐标
            val bottom=childView.bottom//底部的距离
            // The band fills the topSpace gap below the child across the child's width. A child
            // spanning x 0..300 with bottom 500 and topSpace 10 gets the rect 0,500,300,510.
            val top=bottom+topSpace
            c.drawRect(left.toFloat(),bottom.toFloat(),right.toFloat(),top.toFloat(),mPaint)
        }
    }

    /**
     * 画横向的分割线（GridView的两个item之间的左右间距）
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val lRecyclerView = parent as LRecyclerView
        val lRecyclerViewAdapter = parent.getAdapter() as LRecyclerViewAdapter?
        for (i in 0 until childCount) {
            val childPos = parent.getChildLayoutPosition(parent.getChildAt(i))
            if ((lRecyclerView.isOnTop() && (lRecyclerViewAdapter!!.isHeader(childPos) || lRecyclerViewAdapter.isRefreshHeader(childPos))) || lRecyclerViewAdapter!!.isFooter(childPos)) {
                c.drawRect(0f, 0f, 0f, 0f, mPaint)
                continue
            }
            val childView = parent.getChildAt(i) //数据源一个item的View
            val position = parent.getChildLayoutPosition(childView)

            val left = childView.left//左边的x坐标
            // The strip is leftSpace wide and sits directly left of the child. It reaches topSpace
            // past the child's bottom to meet the band from drawVertical.
            val lieft = left - leftSpace
            val top = childView.top
            val bottom = childView.bottom + topSpace
            c.drawRect(lieft.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), mPaint)
            val spanIndex=getSpanIndex(parent,position,childView)
            /**
             * 位于spanIndex为1的列时再在右边补画一条，其余只画左边
             */
            if (spanIndex == 1) {
                val right = childView.right//右边的x坐标
                c.drawRect(right.toFloat(), top.toFloat(), (right + leftSpace).toFloat(), bottom.toFloat(), mPaint)
            }
        }
    }

}

/**
 * 判断所在View的位置属于哪一列
 *@param parent
 *@param itemPos item的索引位置 indext
 *@param child itemView
 * @return Int –当前View所属的span下标，没有的话返回-1
 * GridLayoutManager
 */
internal fun getSpanIndex(parent: RecyclerView, itemPos: Int, child: View): Int {
    val layoutManager = parent.layoutManager
    // -1 is returned for layout managers other than the two grid types.
    var spanIndext=-1
    when (layoutManager) {
        is GridLayoutManager->{
            // For GridLayoutManager the index comes from the span size lookup for this position
            // and the manager's span count.
            spanIndext = layoutManager.spanSizeLookup.getSpanIndex(itemPos,layoutManager.spanCount)
        }
        is StaggeredGridLayoutManager->{
            // For StaggeredGridLayoutManager the column is read from the layout params the manager
            // assigns to the child.
            val staParms= child.layoutParams as StaggeredGridLayoutManager.LayoutParams
            spanIndext=staParms.spanIndex
        }
    }
    return spanIndext
}
