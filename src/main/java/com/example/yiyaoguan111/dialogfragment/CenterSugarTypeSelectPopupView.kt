/*
 * Shows a centered popup with a radio group. Tapping tvSure maps the checked button to a scene
 * code string, passes it to the scene callback and then dismisses the popup.
 */
package com.example.yiyaoguan111.dialogfragment

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import com.example.yiyaoguan111.R
import com.lxj.xpopup.core.CenterPopupView

class CenterSugarTypeSelectPopupView(context: Context, val scene: (String) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.center_sugar_type_select_pop
    }


    override fun addInnerContent() {
        super.addInnerContent()
        val group = contentView.findViewById<RadioGroup>(R.id.group)
        val tvSure = contentView.findViewById<View>(R.id.tvSure)
        tvSure.setOnClickListener {
            // With no button checked, checkedRadioButtonId is -1 and the when falls through to
            // "0".
            val sceneCode = when (group.checkedRadioButtonId) {
                R.id.rbAfterMeal -> "2"//餐后
                R.id.rbFasting -> "1"//空腹
                else -> "0"
            }
            scene(sceneCode)
            dismiss()
        }
    }

}
