/*
 * A bottom sheet that lists stores. showStoreList marks the store whose name equals groupName as
 * checked and loads the list. Tapping a store dismisses the sheet and reports that store to
 * OnSelectStoreListener. A scroll listener sends a synthetic cancel once a fling has been settling
 * for 100 ms.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.CartStoreEntity

/**
 * 门店列表
 */
class StoreListBottomSheetDialog(
    val mContext: Context,
    layoutId: Int,
    styleId: Int,
    val mOnSelectStoreListener: OnSelectStoreListener?
) :
    BaseBottomSheetDialog(mContext, layoutId, styleId) {

    private lateinit var store_list: RecyclerView
    private lateinit var adapter: HealthPlanDetailAdapter<CartStoreEntity>
    private var groupName: String = ""
    /**
     * Holds the list from the latest showStoreList call, and only that method writes it.
     */
    private var mSwitchList: List<CartStoreEntity>? = null

    override fun initView(rootView: View) {
        store_list = rootView.findViewById(R.id.store_list)
        initRecycler()
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        store_list.layoutManager = layoutManager
        this.adapter = HealthPlanDetailAdapter(
            mContext, ListTypeFactory(
                { view, _, obj ->
                    view.id
                    // Dismiss runs before the callback. The cast requires every row object to be a
                    // CartStoreEntity.
                    dismiss()
                    mOnSelectStoreListener?.onSelectStore(obj as CartStoreEntity)
                }
            )
        )
        store_list.adapter = adapter
        store_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var curState = -1
            // A no-argument Handler posts to the looper of the thread that builds the list.
            private val cancelHandler = Handler()
            // Cancels the pending touch so the list stops settling
            private val cancelRunnable = Runnable {
                curState = -1
                store_list.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL,
                        0F,
                        0F,
                        0
                    )
                )
            }

            // Every state change clears any pending cancel, and only SETTLING schedules a new one.
            // A fling that reaches SETTLING at t=0 gets cancelled at t=100, unless a state change
            // such as IDLE at t=60 removes the runnable first.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                curState = newState
                cancelHandler.removeCallbacks(cancelRunnable)
                if (this.curState == RecyclerView.SCROLL_STATE_SETTLING) {
                    cancelHandler.postDelayed(cancelRunnable, 100)
                }
            }
        })
    }

    fun showStoreList(
        switchList: List<CartStoreEntity>,
        groupName: String
    ) {
        // The adapter is lateinit, so initRecycler must already have run by the time setDataList
        // is called.
        show()
        // apply changes the original entities and returns them, so the mapped list holds the same
        // objects. Every entity's isChecked is overwritten. With groupName "A" and stores "A" and
        // "B", the result is true and false. Duplicate names would all be checked.
        val list = switchList.map {
            it.apply {
                isChecked = groupName == storeName
            }
        }
        mSwitchList = list
        this.groupName = groupName
        adapter.setDataList(mSwitchList)
    }

    interface OnSelectStoreListener {
        fun onSelectStore(mCartStoreEntity: CartStoreEntity)
    }
}
