/*
 * Shows the one-tap carrier login screen and sends its result on to the login view model.
 * newInstance stores the operator type and mobile as arguments. onCreateView reads them into a
 * TokenResult bound to the layout, picks the operator name used in the agreement text, creates the
 * view model and registers its observers. onViewCreated wires the throttled buttons. Each login
 * path (switch login, WeChat, one-tap) runs only when the agreement checkbox is ticked; otherwise
 * a dialog appears, and its confirm action ticks the box and then runs the same path.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cc.lkme.linkaccount.callback.TokenResult
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentAlinkLoginBinding
import com.example.yiyaoguan111.login.base.BaseLoginFragment
import com.example.yiyaoguan111.login.viewmodel.LoginFragmentViewModel
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.LinkLoginUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.richTextClickSpanForProtocol
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class FragmentAlinkLogin : BaseLoginFragment() {
    private lateinit var dataBinding: FragmentAlinkLoginBinding

    /**
     * Operator display name from LinkLoginUtil.getOperator. It is lateinit and set in
     * onCreateView, so setDialogContent must not run before the view is created.
     */
    private lateinit var loginAggreementType: String

    private lateinit var loginAggreementContent: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_alink_login, container, false);
         // Missing arguments fall back to empty strings, so mobile and operatorType are never null
         // here.
         val tokenResult = TokenResult()
        tokenResult.mobile=arguments?.getString("mobile")?:""
        tokenResult.operatorType=arguments?.getString("operatorType")?:""
        loginAggreementType=LinkLoginUtil.getOperator(tokenResult.operatorType)
        // The bracketed titles here appear again as arguments in setDialogContent. When a title
        // changes, change it in both places.
        loginAggreementContent="您好，为了切实保护用户权益，我们根据业务开展的实际情况和相关法律要求为您提供《示例商城用户注册协议》、《${ LinkLoginUtil.getOperator(tokenResult.operatorType)}认证服务协议》、《隐私协议》、《儿童隐私协议》、《示例商城会员服务个人信息处理规则声明》，请您认真阅读并同意条款,未注册的手机号验证后将自动注册示例商城账号。"
        dataBinding.tokenResult=tokenResult
        // The view model is scoped to this fragment and built by the application-wide
        // AndroidViewModelFactory.
        loginViewModel = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance()))
            .get(LoginFragmentViewModel::class.java)
        addLinkLoginObserver()
        addWxLoginObserver()
        addMobileLoginObserver()
        addLonginStatusObserver()
        return dataBinding.root
    }

    /**
     * Base-class hook that fills the agreement dialog text. A null TextView does nothing.
     */
    override fun setDialogContent(tvAggrement: TextView?) {
        tvAggrement?.let {
            val spanAggrement = SpannableStringBuilder(loginAggreementContent)
            spanAggrement.richTextClickSpanForProtocol(
                ContextCompat.getColor(
                    it.context,
                    R.color.color_1DBBBB
                ), it.context,
                "《示例商城用户注册协议》、《${loginAggreementType}认证服务协议》",
                "《隐私协议》",
                "《儿童隐私协议》",
                "《示例商城会员服务个人信息处理规则声明》"
            )
            // Without LinkMovementMethod, the click spans on the agreement titles would not react
            // to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.isFocusable = true
            it.setText(spanAggrement)
        }
    }

    private fun addLinkLoginObserver() {
        loginViewModel?.apply {
            // Closes the wait dialog that the one-tap button opened and reports the failure with a
            // toast.
            failStatusLiveData.observe(viewLifecycleOwner, Observer {
                waitDialog?.closeDialog()
                ActivityUtil.showToast(context, "登录失败")
            })
            aLinkData.observe(viewLifecycleOwner, Observer {
                // Arguments are the cached client type (empty if unset), the RSA-encrypted mobile,
                // an empty string, the registration store id, gwAuth, the operator code mapped
                // from operatorType, and the access token.
                quickLogin(
                    CacheUtils.getString(context, StringUtil.CLIENT_TYPE, ""),
                    ActivityUtil.encryptRSA(it.mobile), "",
                    BaseApplication.getInstance().getRegistSourceStoreId(),
                    it.gwAuth, LinkLoginUtil.getOperatorType(it.operatorType), it.accessToken
                )
            })

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // throttleFirst lets the first click through and drops any further clicks within 2
        // seconds. For example, taps at 0 s and 1.5 s give one action, and a tap at 2.1 s gives
        // another.
        RxView.clicks(dataBinding.tvSwitchLogin).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (dataBinding.cbLoginAggrement.isChecked) {
                    (context as SelfCenter_Login_Activity).check(false, false)
                } else {
                    // Runs only after the dialog confirms. It ticks the checkbox first, so later
                    // clicks skip the dialog.
                    showRegistDialog {
                        dataBinding.cbLoginAggrement.isChecked = true
                        (context as SelfCenter_Login_Activity).check(false, false)
                    }
                }
            }
        RxView.clicks(dataBinding.btnWxLogin).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (dataBinding.cbLoginAggrement.isChecked) {
                    WXLogin()
                } else {
                    showRegistDialog {
                        dataBinding.cbLoginAggrement.isChecked = true
                        WXLogin()
                    }
                }
            }
        RxView.clicks(dataBinding.btnAlinkLogin).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (dataBinding.cbLoginAggrement.isChecked) {
                    // The wait dialog stays open until an observer closes it. In this fragment,
                    // only the failure observer does that.
                    waitDialog?.showDialog()
                    loginViewModel?.getLoginToken(null)
                } else {
                    showRegistDialog {
                        dataBinding.cbLoginAggrement.isChecked = true
                        waitDialog?.showDialog()
                        loginViewModel?.getLoginToken(null)
                    }
                }
            }
        // The casts here and above assume the host activity is SelfCenter_Login_Activity. Any
        // other host throws ClassCastException.
        dataBinding.btnBack.setOnClickListener {
            (context as SelfCenter_Login_Activity).finish()
        }
    }

    companion object {
        /**
         * These keys must match those read in onCreateView, or the fields fall back to empty
         * strings.
         */
        fun newInstance(operatorType: String, mobile: String): FragmentAlinkLogin {
            val bundle = Bundle();
            bundle.putString("operatorType",operatorType);
            bundle.putString("mobile",mobile);
            val fragment= FragmentAlinkLogin();
            fragment.arguments=bundle;
            return fragment;
        }
    }
}
