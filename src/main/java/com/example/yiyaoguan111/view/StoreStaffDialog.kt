/*
 * Shows a centred dialog with the cached store staff name and two actions, each of which dismisses
 * the dialog and then calls the caller's listener.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class StoreStaffDialog (val context: Context,
                        cancelClickListener: View.OnClickListener,
                        surelClickListener: View.OnClickListener) {
    private val mDialog: CustomViewDialog = CustomViewDialog(context, R.style.center_dialog)
    private val tv_staff: TextView

    init {
        val view = View.inflate(context, R.layout.dialog_store_staff, null)
        // The update-staff action calls cancelClickListener.
        view.findViewById<View>(R.id.tv_update_staff).setOnClickListener {
            mDialog.dismiss()
            cancelClickListener.onClick(it)
        }
        view.findViewById<View>(R.id.tv_sure).setOnClickListener {
            mDialog.dismiss()
            surelClickListener.onClick(it)
        }

        tv_staff = view.findViewById(R.id.tv_staff)
        // Read once at construction, so a name cached later only shows in a new instance; the
        // given default is shown when nothing is cached.
        tv_staff.text = CacheUtils.getString(context, StringUtil.STORE_STAFF_NAME,"无")

        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER)
        val window = mDialog.window
        // The width is 315f converted by ActivityUtil.dip2px; the height wraps the content.
        window?.setLayout(ActivityUtil.dip2px(context, 315f), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(){
        mDialog.show()
    }

    fun hideDialog(){
        mDialog.hide()
    }
}
