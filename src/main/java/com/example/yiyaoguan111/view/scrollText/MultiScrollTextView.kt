/*
 * Rotates the items of a data list through a ViewSwitcher, showing one or two single-line rows per
 * page. setData stores the list and the click listener. startScroll sends message 0 to a
 * ScrollHandler built with this view. setContent, the ScrollTextImpl callback, advances the index
 * fields, writes item text into the hidden child and calls showNext. makeView builds each page as
 * a vertical LinearLayout holding rows TextViews, and a click maps its row back to an item through
 * the same index fields. stopScroll empties and drops the list, resets isStarting and removes
 * every pending handler message.
 */
package com.example.yiyaoguan111.view.scrollText

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R

/**
 * 展示多项多行轮播文字
 * 注意：该View仅用于展示需要循环轮播的单行或者多行文字
 *
 * 用法：
 * 1、数组List<T extend ScrollDataImpl> 作为MultiScrollTextView的实体类,
 * 2、实体类T extend ScrollDataImpl,并实现getTextContent()方法,返回TextView的内容.
 * 3、调用
 * {@link MultiScrollTextView#setData(List i, ScrollTextClickLinstenr k)} ,传值并调用setData方法.
 * 4、调用
 * {@link MultiScrollTextView#startScroll()} ,开启轮播.
 * 5、调用
 * {@link MultiScrollTextView#stopScroll()}  ,停止轮播.
 */
class MultiScrollTextView<T : ScrollDataImpl>(context: Context, attrs: AttributeSet?) :
    ViewSwitcher(context, attrs),
    ViewSwitcher.ViewFactory, ScrollTextImpl {

    companion object {
        const val SINGLE = 1
        const val DOUBLE = 2
    }

    /**
     * Shared by startScroll and stopScroll; stopScroll removes all of its pending messages.
     */
    private val handler: ScrollHandler = ScrollHandler(this)

    private val rows: Int
    /**
     * Item shown in the first row; tempIndex is the second row's item, used only for DOUBLE. Both
     * start at 0, so the first page shows item 1 (SINGLE) or items 2 and 3 (DOUBLE).
     */
    private var index: Int = 0
    private var tempIndex: Int = 0

    private var mData: MutableList<T>? = null
    /**
     * Set by setContent once data is non-empty and cleared by stopScroll; while true, startScroll
     * does nothing.
     */
    private var isStarting: Boolean = false

    private var scrollTextClickLinstenr: ScrollTextClickLinstenr<T>? = null

    init {
        val typeArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MultiScrollTextView
        )
        // Reads the rows attribute, defaulting to SINGLE; setContent only fills views when
        // rows is SINGLE or DOUBLE.
        rows = typeArray.getInt(R.styleable.MultiScrollTextView_rows, SINGLE)
        typeArray.recycle()

        // ViewSwitcher.setFactory calls makeView right away for both children, so rows must
        // already be assigned here.
        setFactory(this)
        init()
    }

    constructor(context: Context) : this(context, null)

    private fun init() {
        val inAnim = ScrollAnimation.createAnim(-360f, 0f, true, true)
        val outAnim = ScrollAnimation.createAnim(0f, 360f, false, true)
        setInAnimation(inAnim)
        setOutAnimation(outAnim)
    }

    fun setData(
        mData: MutableList<T>,
        scrollTextClickLinstenr: ScrollTextClickLinstenr<T>
    ): MultiScrollTextView<T> {
        this.mData = mData
        this.scrollTextClickLinstenr = scrollTextClickLinstenr
        return this
    }

    fun startScroll() {
        if (isStarting) {
            return
        }
        // isStarting only turns true in setContent with non-empty data, so a pending first tick
        // is replaced rather than doubled.
        handler.removeMessages(0)
        handler.sendEmptyMessage(0)
    }

    fun stopScroll() {
        mData?.let {
            // setData keeps the caller's list by reference, so this empties the caller's own list.
            it.clear()
            mData = null
        }

        isStarting = false
        handler.removeCallbacksAndMessages(null)
    }

    override fun makeView(): View {
        val linearLayout = LinearLayout(context)
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = layoutParams

        for (i in 0 until rows) {
            createTextView(linearLayout, i)
        }

        return linearLayout
    }

    private fun createTextView(rootView: LinearLayout, index: Int) {
        val textView = TextView(context)
        val layoutParams2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textView.textSize = 14f
        textView.text = ""
        textView.setTextColor(ContextCompat.getColor(context, R.color._gray))
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        // Inside this lambda, index is the row position parameter and hides the field, which is
        // why the field is reached through this@MultiScrollTextView.
        textView.setOnClickListener { v ->
            if (scrollTextClickLinstenr != null && mData != null && mData!!.size > 0) {
                // The first row shows the item at index, the second row the item at tempIndex
                val position: Int =
                    if (index == 0) this@MultiScrollTextView.index else tempIndex
                scrollTextClickLinstenr!!.onClick(mData!![position], v!!)
            }
        }
        rootView.addView(textView, layoutParams2)
    }

    override fun setContent() {
        mData?.let {
            // An empty list returns without setting isStarting or switching pages.
            if (it.size <= 0) return
            isStarting = true
            when (rows) {
                SINGLE -> {
                    // With 3 items, index runs 1, 2, 0, 1 and so on.
                    index = (index + 1) % it.size
                    setSingleText(index)
                }
                DOUBLE -> {
                    // With 5 items, the pairs run (2,3), (4,0), (1,2) and so on. With 1 item, both
                    // rows show item 0.
                    index = (index + 2) % it.size
                    tempIndex = (index + 1) % it.size
                    setDoubleText(index, tempIndex)
                }
            }
        }
    }

    private fun setSingleText(index: Int) {
        // nextView is the currently hidden child. The childCount check skips the update unless the
        // page has exactly rows TextViews.
        val linearLayout = nextView as LinearLayout
        if (linearLayout.childCount == rows) {
            val tv1 = linearLayout.getChildAt(0) as TextView
            tv1.text = mData!![index].getTextContent()

            showNext()
        }
    }

    private fun setDoubleText(index: Int, index1: Int) {
        try {
            val linearLayout = nextView as LinearLayout
            if (linearLayout.childCount == rows) {
                val tv1 = linearLayout.getChildAt(0) as TextView
                tv1.text = mData!![index].getTextContent()

                val tv2 = linearLayout.getChildAt(1) as TextView
                tv2.text = mData!![index1].getTextContent()

                showNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
