package com.example.yiyaoguan111.dialogfragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class AllowStateLossDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets the private flags the base show() would set, then commits allowing state loss
            // so showing after state save does not throw.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()//允许用状态丢失并执行任务
        } catch (e: Exception) {
            e.printStackTrace()
            // The normal show commits without allowing state loss, so it is used only while the
            // state is not saved.
            if (!manager.isStateSaved) super.show(manager, tag)
        }
    }

}
