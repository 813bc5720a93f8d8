/*
 * Base class for item views that inflate a data-bound layout into a vertical LinearLayout and
 * rebind it through IBaseCustomView. Construction inflates the layout and routes root clicks to
 * onRootClick, and each bindData call stores the item, lets the subclass fill the binding, then
 * flushes it.
 */
package com.example.base.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.base.customview.IBaseCustomView

abstract class BaseCustomView<VIEW : ViewDataBinding, DATA> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr), IBaseCustomView<DATA> {
    protected lateinit var dataBinding: VIEW
    protected var data: DATA? = null

    init {
        // This runs during construction, before subclass property initializers, so an overriding
        // init or getLayoutId must not read subclass fields.
        init(context)
    }

    open fun init(context: Context) {
        orientation = VERTICAL
        // The layout is inflated without attaching, then added by addView below.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this,false)
        dataBinding.root.setOnClickListener { onRootClick(it) }
        addView(dataBinding.root)
    }

    abstract fun getLayoutId(): Int
    abstract fun setDataToView(data: DATA, pos: Int)
    /**
     * The payload variant does nothing by default, so partial rebinds leave the view unchanged
     * unless a subclass overrides it.
     */
    open fun setDataToView(data: DATA, pos: Int, payloads: List<Any>) {
    }

    abstract fun onRootClick(view: View)

    override fun bindData(data: DATA, pos: Int) {
        this.data = data
        setDataToView(data, pos)
        // Applies the binding now instead of on the next frame, so a recycled view never shows the
        // previous item.
        dataBinding.executePendingBindings()
    }

    override fun bindData(data: DATA, pos: Int, payloads: List<Any>) {
        this.data = data
        setDataToView(data, pos, payloads)
        dataBinding.executePendingBindings()
    }

}
