/*
 * Builds a centred confirmation dialog with a title, a message, and cancel and sure buttons that
 * each run their own callback. The setters change the inflated views directly and return the
 * dialog, so they can be chained before or after showDialog.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.example.yiyaoguan111.R

class StockDialog(val context: Context, val cacelBlock:()->Unit, val sureBlock:()->Unit){
    val customDialog: CustomViewDialog = CustomViewDialog(context, R.style.cart_dialog)
    val rootView: View
    val tvTip:TextView//文本内容
    val dialogCenterSure:TextView//确定按钮
    val view_space:View;//确定按钮和取消按钮间的空间
    val tv_title:TextView;//标题
    val dialogCenterCancel:TextView//取消按钮

    init {
        rootView = View.inflate(context, R.layout.stock_dialog, null)
        tvTip = rootView.findViewById(R.id.tv_tip)
        dialogCenterSure = rootView.findViewById(R.id.dialog_center_sure)
        view_space = rootView.findViewById(R.id.view_space)
        tv_title = rootView.findViewById(R.id.tv_title)
        dialogCenterCancel = rootView.findViewById(R.id.dialog_center_cancel)

        // Back press and outside touches cannot close it; only the two buttons do, each dismissing
        // before running its block.
        customDialog.setCancelable(false)
        customDialog.setContentVw(rootView).setGravity(CustomViewDialog.CGravity.CENTER)
        val window = customDialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        dialogCenterCancel.setOnClickListener{
            customDialog.dismiss()
            cacelBlock()
        }

        dialogCenterSure.setOnClickListener{
            customDialog.dismiss()
            sureBlock()
        }

    }
    fun setContent(content:String):StockDialog{
        tvTip.text = content
        return this
    }

    /**
     * Overload for styled text, so spans such as coloured runs are kept.
     */
    fun setContent(content:Spanned):StockDialog{
        tvTip.text = content
        return this
    }

    fun showDialog():StockDialog{

        customDialog.show()

        return this
    }

    fun setTitle(text:String):StockDialog{
        tv_title.text = text
        return this
    }

    fun setCancelText(text:String):StockDialog{
        dialogCenterCancel.text = text
        return this
    }

    fun setSureText(text:String):StockDialog{
        dialogCenterSure.text = text
        return this
    }

    /**
     * The spacer is hidden along with the cancel button, so a lone sure button has no leftover
     * gap; GONE also frees their layout space.
     */
    fun hideOrShowCancelBtn(isShow:Boolean):StockDialog{
        dialogCenterCancel.visibility = if (isShow) {
            View.VISIBLE
        } else{
            View.GONE
        }
        view_space.visibility = if (isShow) {
            View.VISIBLE
        } else{
            View.GONE
        }
        return this
    }
}
