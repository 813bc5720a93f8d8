/*
 * Serves as the WeChat login entry screen, offering WeChat login or a switch to SMS-code login.
 * Both buttons are gated on the agreement checkbox. If it is unchecked, the inherited
 * showRegistDialog is shown, its text supplied by setDialogContent, and its confirm callback ticks
 * the box before carrying out the action. The view model and its observers are set up in
 * onCreateView before the layout is inflated.
 */
package com.example.yiyaoguan111.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentWxLoginBinding
import com.example.yiyaoguan111.login.base.BaseLoginFragment
import com.example.yiyaoguan111.util.richTextClickSpanForProtocol
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 微信登陆
 */
class FragmentWxLogin: BaseLoginFragment() {
    private lateinit var dataBinding: FragmentWxLoginBinding

    companion object{
        /**
         * Takes no arguments, unlike the bind fragment, so no Bundle is attached.
         */
        fun newInstance(): FragmentWxLogin {
            return FragmentWxLogin()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Must be assigned before the observer registrations that follow.
        loginViewModel = createModel()

        //添加登陆请求观察者
        addWxLoginObserver()
        addLonginStatusObserver()

        dataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_wx_login,container,false)

        return dataBinding.root
    }

    /**
     * Fills the agreement dialog's text; a null TextView is left untouched.
     */
    override fun setDialogContent(tvAggrement: TextView?){

        if(tvAggrement != null){
            // The four titles passed to richTextClickSpanForProtocol below appear verbatim in this
            // text.
            val ssb = SpannableStringBuilder("您好，为了切实保护用户权益，我们根据业务开展的实际情况和相关法律要求为您提供《示例商城用户注册协议》、《隐私协议》、《儿童隐私协议》、《示例商城会员服务个人信息处理规则声明》，请您认真阅读并同意条款,未注册的手机号验证后将自动注册示例商城账号。")

            //为协议名称设置点击跳转
            ssb.richTextClickSpanForProtocol(
                ContextCompat.getColor(tvAggrement.context, R.color.color_1DBBBB),
                tvAggrement.context,
                "《示例商城用户注册协议》",
                "《隐私协议》",
                "《儿童隐私协议》",
                "《示例商城会员服务个人信息处理规则声明》")
            // Clickable spans only respond to taps when the TextView uses LinkMovementMethod.
            tvAggrement.movementMethod = LinkMovementMethod.getInstance()
            tvAggrement.isFocusable = true
            tvAggrement.text = ssb
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //验证码登陆
        RxView.clicks(dataBinding.mobileLogin).throttleFirst(2,TimeUnit.SECONDS).subscribe {

            // The checkbox state decides whether the action runs now or only after the dialog is
            // confirmed.
            val isCheck = dataBinding.cbLoginAggrement.isChecked

            if(isCheck){
                (context as SelfCenter_Login_Activity).check(false,false)
            }else{
                //选中协议
                showRegistDialog {
                    // Ticking the box here means the next tap skips the dialog.
                    dataBinding.cbLoginAggrement.isChecked = true
                    (context as SelfCenter_Login_Activity).check(false,false)
                }
            }
        }

        //微信登陆
        RxView.clicks(dataBinding.btnWxLogin).throttleFirst(2,TimeUnit.SECONDS).subscribe {

            val isCheck = dataBinding.cbLoginAggrement.isChecked
            if(isCheck){
                // Agreement is already accepted, so WeChat login starts straight away.
                WXLogin()
            }else{
                //选中协议
                showRegistDialog {
                    dataBinding.cbLoginAggrement.isChecked = true
                    //调用微信登陆
                    WXLogin()
                }
            }
        }

        // Closes the hosting activity, leaving the login flow.
        dataBinding.btnBack.setOnClickListener {
            (context as SelfCenter_Login_Activity).finish()
        }
    }

}
