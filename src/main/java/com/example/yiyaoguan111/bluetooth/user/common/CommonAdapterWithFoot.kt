/*
 * Shows at most showFootCount family records and adds one foot row when the list has that many or
 * more. getItemCount and getItemViewType share the same limit, so every position from
 * showFootCount onward is the foot, and it is built by footView.
 */
package com.example.yiyaoguan111.bluetooth.user.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView
import com.example.base.recyclerview.BaseViewHolder
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity

class CommonAdapterWithFoot(val showFootCount: Int,
                            val itemView: () -> IBaseCustomView<UserFamilyRecordEntity.Recorder>,
                            val footView: () -> IBaseCustomView<UserFamilyRecordEntity.Recorder>) :
    RecyBaseAdapter<UserFamilyRecordEntity.Recorder>() {

    private var DEFAULT = 0

    private val FOOT = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(
            if (viewType == FOOT) {
                footView()
            } else itemView()
        )
    }

    /**
     * The holder's absolute adapter position, not the position argument, picks both the row type
     * and the record.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val absoluteAdapterPosition = holder.absoluteAdapterPosition

        // The foot row has no record, so it is left unbound.
        if (getItemViewType(absoluteAdapterPosition)==FOOT){
            return
        }
        holder as BaseViewHolder<UserFamilyRecordEntity.Recorder>
        val t = dataList[absoluteAdapterPosition]
        holder.bindData(t, absoluteAdapterPosition)
    }

    /**
     * With showFootCount 3, five records give 4 rows (3 items and the foot), and two records give
     * 2 rows with no foot.
     */
    override fun getItemCount() =
        if (mDataList.size >=showFootCount) {
            showFootCount+1
        } else
            mDataList.size

    /**
     * Any position at or past showFootCount is the foot, so with showFootCount 0 the only row is
     * the foot.
     */
    override fun getItemViewType(position: Int) =
        if (position > showFootCount-1) FOOT else DEFAULT
}
