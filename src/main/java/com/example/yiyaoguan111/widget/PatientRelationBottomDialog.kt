/*
 * Bottom-sheet dialog that shows seven fixed relation labels in a plain ListView with half-dp gray
 * dividers. Tapping a label hides the dialog and reports the tapped index to the optional
 * listener. The listener is set through setOnRelationSelectListener, which returns the dialog so
 * calls can be chained.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import q.rorbin.badgeview.DisplayUtil

class PatientRelationBottomDialog(val mContext: Context, layoutId: Int) :
    BaseBottomSheetDialog(mContext, layoutId) {
    private var onRelationSelectListener: OnRelationSelectListener? = null
    private lateinit var relationList: ListView
    /**
     * The listener receives only an index into this array, from 0 to 6, so reordering the array
     * changes what each index means.
     */
    private val relationArray = arrayOf("本人", "父母", "夫妻", "子女", "亲属", "朋友", "其他")

    override fun initView(rootView: View) {
        relationList = rootView.findViewById(R.id.relation_list)
        relationList.divider = ColorDrawable(ContextCompat.getColor(mContext, R.color.maingray))
        relationList.dividerHeight = DisplayUtil.dp2px(mContext, 0.5f)
        relationList.adapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1, relationArray
        )
        // The dialog is hidden before the listener runs. With no listener set, a tap only hides
        // it.
        relationList.setOnItemClickListener { parent, view, position, id ->
            this.hide()
            onRelationSelectListener?.relationSelectPos(position)
        }
    }

    fun setOnRelationSelectListener(onRelationSelectListener: OnRelationSelectListener?): PatientRelationBottomDialog {
        this.onRelationSelectListener = onRelationSelectListener
        return this
    }

    interface OnRelationSelectListener {
        fun relationSelectPos(pos: Int)
    }
}
