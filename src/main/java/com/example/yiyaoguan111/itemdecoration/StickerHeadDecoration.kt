/*
 * Draws sticky group headers and item dividers for a vertical list. groupInfoCallBack supplies
 * each adapter position's group title and whether the item opens or closes its group.
 * getItemOffsets reserves mHeadHeight above a group's first item and mDividerHeight above the
 * others. onDraw fills the divider gaps, and onDrawOver paints headers above the items, pinning
 * the topmost group's header until its last item pushes it away.
 */
package com.example.yiyaoguan111.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

//这是纵向的view排列
class StickerHeadDecoration(val mContext:Context,
                            val textColor:Int=Color.BLACK,
                            val textSize:Float=60f,
                            val rectColor:Int=Color.GREEN,
                            val mDividerHeight:Int=10,
                            val mHeadHeight:Int=80,val groupInfoCallBack:(Int:Int)->GroupInfo
)
    : RecyclerView.ItemDecoration(){

  private val mPaint=Paint(Paint.ANTI_ALIAS_FLAG)
  private  val mTextPaint=Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Reused for every rectangle drawn, so nothing is allocated per frame.
   */
  private val mRect=Rect()


  init {
    mPaint.color=rectColor

    mTextPaint.color=textColor
    mTextPaint.textSize=textSize
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    val getInfo=groupInfoCallBack.invoke(parent.getChildAdapterPosition(view))

    if (getInfo.isFirstItem){//顶部留出一个头部位置来
      outRect.top=mHeadHeight
    }else{
      outRect.top=mDividerHeight
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)
    val childCount=parent.childCount
    val left=parent.paddingLeft
    val right=parent.width-parent.paddingRight
    for (i in 0 until  childCount){
      val view=parent.getChildAt(i)
      val getInfo=groupInfoCallBack.invoke(parent.getChildAdapterPosition(view))
      // The topmost visible child gets no divider, because onDrawOver paints the pinned header
      // across the top of the list.
      if(i!=0&&!getInfo.isFirstItem){//分割线
        mRect.set(left,view.top-mDividerHeight,right,view.top)
        c.drawRect(mRect,mPaint)
      }
    }
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
    val childCount=parent.childCount
    val left=parent.paddingLeft
    val right=parent.width-parent.paddingRight

    for (i in 0 until childCount){
      val view=parent.getChildAt(i)
      val getInfo=groupInfoCallBack.invoke(parent.getChildAdapterPosition(view))
      if (i==0){//头视图
        val top=parent.paddingTop
        val bottom=view.bottom-mHeadHeight
        // Once a group's last item scrolls up far enough, the header follows that item's bottom
        // edge. With paddingTop 0, mHeadHeight 80 and view.bottom 50, bottom is -30, so the header
        // is drawn from -30 to 50.
        val y=if (getInfo.isLastItem&&bottom<top)bottom else top
        mRect.set(left,y,right,y+mHeadHeight)
        c.drawRect(mRect,mPaint)
        //绘制文字
        c.drawText(getInfo.title,0f,getTextBaseLine(mRect.bottom),mTextPaint)
      }else if (getInfo.isFirstItem){//头视图
        mRect.set(left,view.top-mHeadHeight,right,view.top)
        c.drawRect(mRect,mPaint)
        //绘制文字
        c.drawText(getInfo.title,0f,getTextBaseLine(view.top),mTextPaint)

      }
    }
  }

  /**
   * 获取画文字时候的基线
   */
  private fun getTextBaseLine(viewTop:Int):Float{
    val mFontMetrics=mTextPaint.fontMetrics//获取字体度量
    // Centres the text vertically in the mHeadHeight band that ends at viewTop; mHeadHeight/2 is
    // integer division.
    return viewTop-mHeadHeight/2+(mFontMetrics.bottom -mFontMetrics.top)/2.0f-mFontMetrics.bottom
  }
}
