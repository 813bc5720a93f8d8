/*
 * Shows a white bubble popup, attached to an anchor view, that offers three CGM type choices.
 * onCreate styles the bubble shadow and arrow in dp converted to pixels. It then wires three text
 * views so that each tap reports a code and label pair through switchType and closes the popup.
 */
package com.example.yiyaoguan111.xpop

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * switchType gets the code first and the display label second, for example ("2", "鱼跃") when
 * tvYuYue is tapped.
 */
class SwitchCgmBubbleAttachPopup(mContext: Context, val switchType: (String, String) -> Unit) : BubbleAttachPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.switch_cgm_bubble_popup
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        //阴影
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        setBubbleShadowColor(ContextCompat.getColor(context, R.color.color_c3c3c3))

        setArrowWidth(XPopupUtils.dp2px(context, 8f))
        setArrowHeight(XPopupUtils.dp2px(context, 9f))
        setArrowRadius(XPopupUtils.dp2px(context, 2f))

        val tvAll = findViewById<TextView>(R.id.tvAll)
        val tvYuYue = findViewById<TextView>(R.id.tvYuYue)
        val tvSino = findViewById<TextView>(R.id.tvSino)

        tvAll.setOnClickListener {
            // The all option sends an empty code rather than null.
            switchType.invoke("" , "全部")
            dismiss()
        }
        tvYuYue.setOnClickListener {
            switchType.invoke("2" , "鱼跃")
            dismiss()
        }
        tvSino.setOnClickListener {
            switchType.invoke("1" , "三诺")
            dismiss()
        }
    }
}
