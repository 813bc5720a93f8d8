/*
 * Data-binding adapters fill login-screen TextViews from a bound string. One writes an
 * authentication-provider line. The other two build a consent sentence, colour part of it through
 * richTextClickSpanForProtocol, and install LinkMovementMethod so its spans react to taps.
 * Generated binding code calls each static method whenever its XML attribute's value is bound.
 */
package com.example.yiyaoguan111.login

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.richTextClickSpanForProtocol

class LoginCommonAdapter {
    companion object {
        @BindingAdapter("operatorType")
        @JvmStatic
        fun getOperatorType(textView: TextView, type: String) {
            // With type "X" the text reads "由X提供认证服务".
            var showTypeDesc = String.format("由%s提供认证服务", type)
            textView.text = showTypeDesc
        }

        @BindingAdapter("operatorAggrement")
        @JvmStatic
        fun getOperatorAggrement(textView: TextView, type: String) {
            // The operator name is spliced in so its authentication agreement sits between the
            // registration agreement and the privacy policy.
            val content = "同意 111医药馆用户注册协议、" + type + "认证服务协议、隐私政策、儿童隐私政策、111医药馆会员服务个人信息处理规则声明"
            val context = textView.context
            val colorPrimary = ContextCompat.getColor(context, R.color.color_1DBBBB)
            //设置部分文字点击事件
            val ss = SpannableStringBuilder(content)
            // This matches the first two clauses of content character for character, and it is
            // passed as an extra argument that getUserAggrement does not supply.
            val name = "111医药馆用户注册协议、" + type + "认证服务协议"
            ss.richTextClickSpanForProtocol(colorPrimary, context,name)
            // Without a LinkMovementMethod, click spans in a TextView are drawn but ignore taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.isFocusable = true
            textView.text = ss
        }

        @BindingAdapter("userAggrement")
        @JvmStatic
        fun getUserAggrement(textView: TextView, type: String) {
            val content = "同意 111医药馆用户注册协议、隐私政策、儿童隐私政策、111医药馆会员服务个人信息处理规则声明"
            val ss = SpannableStringBuilder(content)
            val colorPrimary = ContextCompat.getColor(textView.context, R.color.color_1DBBBB)
            ss.richTextClickSpanForProtocol(colorPrimary, textView.context)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.isFocusable = true
            textView.text = ss
        }
    }
}
