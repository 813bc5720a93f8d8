/*
 * A base class for bottom sheet dialogs that inflates its layout in the constructor, hands it to
 * the subclass's initView when created, and shows it fully expanded at the top centre. It also
 * owns a CompositeDisposable: addDisposable collects subscriptions, and the dismiss listener set
 * in onCreate disposes them through cancelRequest.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.example.yiyaoguan111.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseBottomSheetDialog : BottomSheetDialog {
    var compositeDisposable: CompositeDisposable? = null
    protected var mLayoutId = 0
    var rootView: View

    constructor(context: Context, layoutId: Int) : this(context, layoutId, R.style.MyBottomSheetDialog)

    /**
     * inflateRootView is open and runs inside this constructor, so an override executes before
     * subclass properties are initialised and must not depend on them.
     */
    constructor(context: Context, layoutId: Int, style: Int) : super(context, style) {
        mLayoutId = layoutId
        rootView = inflateRootView(context)
    }

    open fun inflateRootView(context: Context): View {
        return LayoutInflater.from(context).inflate(mLayoutId, null)
    }

    abstract fun initView(rootView: View)

    /**
     * The order matters. initView sees the views before they are attached, and the sheet container
     * (rootView.parent) exists only after setContentView, which is why the transparent background
     * comes next. A failed cast there is caught and only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initView(rootView)
        setContentView(rootView)
        setOnDismissListener { cancelRequest() }
        try {
            (rootView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    /**
     * The sheet is forced to expanded and re-anchored at the top centre on every onStart, so
     * re-showing the dialog resets any drag the user made before.
     */
    private fun fixHeight() {
        val parent = rootView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED //默认展开

        // 弹窗顶部居中显示
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        parent.layoutParams = layoutParams
    }

    /**
     * 将Disposable加入CompositeDisposable中，用于管理网络请求
     */
    fun addDisposable(d: Disposable?) {
        if (d != null) {
            // A disposed CompositeDisposable immediately disposes anything added to it. After a
            // dismiss, a fresh one is created so requests made when the sheet is shown again still
            // run.
            if (compositeDisposable == null || compositeDisposable!!.isDisposed) {
                compositeDisposable = CompositeDisposable()
            }
            compositeDisposable!!.add(d)
        }
    }

    /**
     * 取消之前的网络请求
     */
    fun cancelRequest() {
        // dispose() rather than clear() is used, so the next addDisposable replaces the container
        // instead of reusing it.
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
    }
}
