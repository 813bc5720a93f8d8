/*
 * Binds one patient row in a family-record list: the name, a sex and age summary, an avatar chosen
 * by relation and sex, a relation label, a verified badge and the selection checkbox. There are
 * two click paths to the optional OnViewClickListener. The edit icon opens a
 * PatientBottomSheetDialog and forwards the JSONObject it returns, with iv_edit as the view. The
 * row itself forwards the Recorder, with item_root as the view. When the listener is null, neither
 * click reaches a listener, although the edit icon still opens the dialog.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.util.IdCardUtil
import com.example.yiyaoguan111.widget.PatientBottomSheetDialog

import org.json.JSONObject

class PatientListHolder(itemView: View, internal val mOnViewClickListener: ListTypeFactory.OnViewClickListener?) : BetterViewHolder<UserFamilyRecordEntity.Recorder?>(itemView) {
    private val iv_patient_avtor: ImageView
    private val tv_patient_name: TextView
    private val tv_real_name: TextView
    private val tv_patient_info: TextView
    internal val iv_edit: ImageView
    private val checkbox: CheckBox
    private val item_root: View
    private val tv_relation: TextView
    /**
     * bindItem indexes this array with the numeric relation code, and its seven entries cover
     * codes 0 to 6.
     */
    private val relations = arrayOf("本人", "父母", "配偶", "子女", "亲属", "朋友", "其他")


    init {

        iv_patient_avtor = itemView.findViewById(R.id.iv_patient_avtor)
        tv_patient_name = itemView.findViewById(R.id.tv_patient_name)
        tv_real_name = itemView.findViewById(R.id.tv_real_name)
        tv_patient_info = itemView.findViewById(R.id.tv_patient_info)
        iv_edit = itemView.findViewById(R.id.iv_edit)
        checkbox = itemView.findViewById(R.id.checkbox)
        item_root = itemView.findViewById<View>(R.id.item_root)
        tv_relation = itemView.findViewById(R.id.tv_relation)
    }

    override fun bindItem(recorde: UserFamilyRecordEntity.Recorder?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if (recorde == null) return

        tv_patient_name.text = recorde.name
        // Any sex value other than "1" gets the second label, and the age comes from the birthday
        // parsed as yyyy-MM-dd.
        tv_patient_info.text = (if ("1" == recorde.sex) "男" else "女") + " | " + IdCardUtil.birtdayToAge(recorde.birthday, "yyyy-MM-dd") + "岁"

        val relation = recorde.relation
        // Relations 1 and 3 get fixed avatars regardless of sex, and every other code falls back
        // to the sex-based pair.
        if ("1" == relation) {
            iv_patient_avtor.setImageResource(R.drawable.avtor_parent)
        } else if ("3" == relation) {
            iv_patient_avtor.setImageResource(R.drawable.avtor_children)
        } else {
            iv_patient_avtor.setImageResource(if ("1" == recorde.sex) R.drawable.avtor_male_patient else R.drawable.avtor_female_patient)
        }

        // The relation must be a numeric string from 0 to 6 here, because it is parsed and used
        // directly as an array index.
        tv_relation.text = relations[Integer.parseInt(recorde.relation!!)]
        tv_real_name.visibility = if ("1" == recorde.isVerify) View.VISIBLE else View.GONE

        iv_edit.setOnClickListener {
            PatientBottomSheetDialog(itemView.context, R.layout.layout_patient_dialog, recorde,
                    object : PatientBottomSheetDialog.OnSelectPatientListener {
                        override fun onSelectPatient(jsonObject: JSONObject) {
                            mOnViewClickListener?.onViewClick(iv_edit, pos, jsonObject)
                        }
                    }).show()
        }

        item_root.setOnClickListener {
            // The position is stored on the view before the callback so the listener can read it
            // from the clicked view.
            item_root.tag = pos
            mOnViewClickListener?.onViewClick(item_root, pos, recorde)
        }
        checkbox.isChecked = recorde.isSelected


    }
}
