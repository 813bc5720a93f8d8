/*
 * Shows a DiseaseItem's icdName in one text view and reports a click on the whole row, with its
 * position and item, to the optional listener.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.DiseaseItem

class SimpleListTextHolder(itemView: View,  private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?)  : BetterViewHolder<DiseaseItem>(itemView) {
    private  var tv_disease_name: TextView  = itemView.findViewById(R.id.tv_disease_name)

    override fun bindItem(diseaseItem: DiseaseItem?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if (diseaseItem!=null){
            tv_disease_name.text = diseaseItem.icdName
            // Set only for a non-null item, so a null item keeps the text and listener from the
            // row's earlier bind.
            itemView.setOnClickListener {
                mOnViewClickListener?.onViewClick(itemView,pos,diseaseItem)
            }
        }

    }
}
