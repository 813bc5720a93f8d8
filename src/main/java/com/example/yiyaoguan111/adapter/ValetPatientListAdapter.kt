/*
 * Shows family patient records in a RecyclerView built on RecyBaseAdapter, one row per record.
 * Each row has a name, gender, computed age, an edit icon and a checkbox. The row whose recordId
 * equals selectId is checked, and the listener is told of it during binding. Edit taps and row
 * taps go to separate listener methods with the bound position. The adapter itself never changes
 * selectId, so any change of selection is left to the caller.
 */
package com.example.yiyaoguan111.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.util.IdCardUtil

class ValetPatientListAdapter(
    val context: Context,
    var selectId: String,
    val mOnItemClickListener: OnViewClickListener
) : RecyBaseAdapter<UserFamilyRecordEntity.Recorder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_valet_patient_list, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val myholder = holder as MyHolder
        // mDataList is the list held by RecyBaseAdapter and is indexed by the adapter position.
        val recorder = mDataList[position]
        // The info line below joins the gender and an age worked out from the birthday, which is
        // read with the yyyy-MM-dd pattern.
        myholder.tv_patient_name.text = recorder.name
        // sex "1" is male
        myholder.tv_patient_info.text =
            (if ("1" == recorder.sex) "男" else "女") + "，" + IdCardUtil.birtdayToAge(
                recorder.birthday,
                "yyyy-MM-dd"
            ) + "岁"
        myholder.iv_edit.setOnClickListener { view ->
            mOnItemClickListener.onViewClick(
                view,
                position
            )
        }
        myholder.item_root.setOnClickListener { view ->
            mOnItemClickListener.onItemClick(
                view,
                position
            )
        }
        // The checkbox state is set on every bind, so a recycled row never keeps a stale tick from
        // another record.
        myholder.cb_select.isChecked = recorder.recordId == selectId
        if (recorder.recordId == selectId) {
            // This fires each time the selected row is bound, including after scrolling back to
            // it.
            mOnItemClickListener.onItemSelect(position)
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_patient_name: TextView
        var tv_patient_info: TextView
        var iv_edit: ImageView
        var cb_select: CheckBox
        var item_root: View

        init {
            tv_patient_name = itemView.findViewById(R.id.tv_patient_name)
            tv_patient_info = itemView.findViewById(R.id.tv_patient_info)
            iv_edit = itemView.findViewById(R.id.iv_edit)
            cb_select = itemView.findViewById(R.id.cb_select)
            item_root = itemView.findViewById(R.id.item_root)
        }
    }

    interface OnViewClickListener {
        fun onViewClick(view: View, pos: Int)
        fun onItemClick(view: View, pos: Int)
        fun onItemSelect(pos: Int)
    }
}
