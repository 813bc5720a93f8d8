/*
 * Drives a two-tab login screen: tab 0 logs in with a phone number and an SMS or voice
 * verification code, and tab 1 with an account and a password. Both tabs share one account field
 * and one second field, which holds either the code or the password. Throttled click streams check
 * the number and start one of four HandlerHelp inner tasks; each fills an entity in doTask and
 * reacts to it in updateUI. A successful login writes the session and member fields to CacheUtils
 * and returns the coupon description to SelfCenter_Login_Activity. Two 60-second timers are kept
 * in fields so that failure handlers and onDestroyView can cancel them.
 */
package com.example.yiyaoguan111.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.example.yiyaoguan111.ActivityRegistOk
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.FindPswActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.RegistSetPswActivity
import com.example.yiyaoguan111.SelfCenter_Register_Activity
import com.example.yiyaoguan111.databinding.FragmentMobileLoginBinding
import com.example.yiyaoguan111.entity.LoginEntity
import com.example.yiyaoguan111.entity.RegisterMobileEntity
import com.example.yiyaoguan111.entity.SendVoiceEntity
import com.example.yiyaoguan111.entity.ShortcutMobileEntity
import com.example.yiyaoguan111.login.base.BaseLoginFragment
import com.example.yiyaoguan111.model.FastestLoginModel
import com.example.yiyaoguan111.model.LoginModel
import com.example.yiyaoguan111.model.SendVoiceModel
import com.example.yiyaoguan111.model.ShortcutMobileModel
import com.example.yiyaoguan111.net.HandlerHelp
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TimeCount
import com.example.yiyaoguan111.util.TouchEventForUM
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * The tab position decides the flow. logBtn and the text-change subscriber both read currentTab,
 * where 0 means code login and 1 means password login.
 */
class FragmentMobileLogin : BaseLoginFragment() {
    /**
     * Stays null until the first SMS code request. ModelGetVoiceMsg resets the SMS button only
     * once this has been set.
     */
    private var timeCount: TimeCount? = null
    /**
     * Counts down the voice-code button. A new timer is made on each voice request, and the old
     * one is not cancelled first.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var dataBinding: FragmentMobileLoginBinding

    companion object {
        fun newInstance() = FragmentMobileLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loginViewModel = createModel()
        addWxLoginObserver()
        addLonginStatusObserver()
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mobile_login,
                container,
                false
            )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of these titles fixes the tab indexes: 0 is code login and 1 is password
        // login.
        val list = arrayListOf("验证码登录", "密码登录")
        dataBinding.tlIndicator.addTabTitles(list)
        dataBinding.tlIndicator.scrollCurrentTab(0)
        dataBinding.tlIndicator.setOnTabClickListener{position, v ->
            dataBinding.confirmcodeEt.setText("")
            if(position == 0){
                dataBinding.etMobile.is344Format = true
                dataBinding.etMobile.setHint("请输入手机号")
                dataBinding.etMobile.setInputType(InputType.TYPE_CLASS_PHONE)
                dataBinding.confirmcodeEt.setHint("请输入验证码")
                dataBinding.confirmcodeEt.setInputType(InputType.TYPE_CLASS_NUMBER)
                dataBinding.groupVcode.visibility = View.VISIBLE
                dataBinding.groupPwd.visibility = View.INVISIBLE
                // Shows the divider only when the current text already has a valid 344-style
                // number. Example: an empty field leaves it GONE.
                dataBinding.viewLine1.visibility = if (ActivityUtil.isMobileNOFor344Style(dataBinding.etMobile.text.toString())) View.VISIBLE else View.GONE
            }else{
                dataBinding.etMobile.is344Format = false
                dataBinding.etMobile.setHint("请输入手机号/用户名/邮箱")
                dataBinding.etMobile.setInputType(InputType.TYPE_CLASS_TEXT)
                dataBinding.confirmcodeEt.setHint("请输入密码")
                dataBinding.confirmcodeEt.setInputType(
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
                dataBinding.groupVcode.visibility = View.GONE
                // Only the password tab hides the divider here. The code tab shows it again
                // from the current number.
                dataBinding.viewLine1.visibility = View.GONE
                dataBinding.groupPwd.visibility = View.VISIBLE
            }
        }
        initClick()
        // Pre-fills the field with the account stored under USERNAME by the last successful login.
        dataBinding.etMobile.setText(CacheUtils.getString(context, StringUtil.USERNAME, ""))
        // textChanges emits the current text as soon as it is subscribed, and skip(1) drops that
        // first value. So the button and divider state changes only after an edit. Debounce emits
        // once, 300 ms after the last keystroke, and it delivers off the main thread. That is why
        // observeOn moves the result back to the main thread before the views are touched.
        val observable = RxTextView.textChanges(dataBinding.etMobile)
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { charSequence ->
            dataBinding.tvGetcode.isEnabled = ActivityUtil.isMobileNOFor344Style(charSequence.toString())
            // A valid number still hides the divider on tab 1. This matches the GONE set by the
            // tab listener.
            dataBinding.viewLine1.visibility = if (ActivityUtil.isMobileNOFor344Style(charSequence.toString())) {
                if (dataBinding.tlIndicator.getCurrentTab() == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
        }
    }

    fun initClick(){
            // throttleFirst lets the first click through and drops any others within 2 seconds.
            // The 344 spacing is removed before the checks. The empty check comes first, so an
            // empty field gets its own message.
            RxView.clicks(dataBinding.tvGetcode).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                var mobile =
                    ActivityUtil.getMobileFrom344Format(dataBinding.etMobile.text.toString().trim())
                if (mobile == "") {
                    ActivityUtil.showToast(context, "手机号码不能为空")
                } else if (!ActivityUtil.isMobileNO(mobile)) {
                    ActivityUtil.showToast(context, "手机号码格式不正确")
                } else {
                    ModelGetMsg(mobile)
                }
            }
            RxView.clicks(dataBinding.ivWxLogin).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                WXLogin()
            }
            RxView.clicks(dataBinding.tvGetVoiceCode).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                var mobile =
                    ActivityUtil.getMobileFrom344Format(dataBinding.etMobile.text.toString().trim())

                if (mobile == "") {
                    ActivityUtil.showToast(context, "手机号码不能为空")
                } else if (!ActivityUtil.isMobileNO(mobile)) {
                    ActivityUtil.showToast(context, "手机号码格式不正确")
                } else {
                    // The label and its grey colour are set before the request starts. They are
                    // put back only by the timer's onFinish or by a failed GetVoiceHandel.
                    dataBinding.tvGetVoiceCode.text = this.resources.getString(R.string.code_tip2)
                    dataBinding.tvGetVoiceCode.setTextColor(Color.parseColor("#FF999999"))
                    ModelGetVoiceMsg(mobile)
                }
            }
            RxView.clicks(dataBinding.tvRegist).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                CacheUtils.putString(context, "login", "login")
                val context = context
                val intent = Intent(context, SelfCenter_Register_Activity::class.java)
                context?.startActivity(intent)
            }
            RxView.clicks(dataBinding.tvFindPwd).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                val context = context
                val intent = Intent(context, FindPswActivity::class.java)
                context?.startActivity(intent)
            }
            RxView.clicks(dataBinding.btnLogin).throttleFirst(2, TimeUnit.SECONDS).subscribe {
                logBtn()
            }
            // Assumes the host is SelfCenter_Login_Activity. Any other host makes this cast throw
            // ClassCastException.
            dataBinding.btnBack.setOnClickListener {
                (context as SelfCenter_Login_Activity).finish()
            }



    }
    /**
     * Hides the keyboard and logs a tab-specific event. It then normalises and checks both fields,
     * shows the wait dialog, and starts the password or code login task. Each of those tasks
     * closes the dialog in its updateUI.
     */
    private fun logBtn(){
        KeyboardUtil.hideKeyboard(dataBinding.confirmcodeEt)
        val isPswType = dataBinding.tlIndicator.currentTab == 1
        TouchEventForUM.MobEvent(context, if (isPswType) {
            "loadby_secrect"
        } else {
            "loadby_code"
        })
        var mobile =
            ActivityUtil.getMobileFrom344Format(dataBinding.etMobile.text.toString().trim())
        // Only a value ending in "@DST" is changed. Example: "abc@DST" becomes "abc@dst".
        if (mobile.endsWith("@DST")) {
            mobile = mobile.replace("@DST", "@dst")
        }
        val confirmcode_et= dataBinding.confirmcodeEt.text.toString().trim()

        // The error messages follow the tab. Password mode says account or password, and code mode
        // says phone number or verification code.
        if (mobile.isBlank()) {
            ActivityUtil.showToast(context, if(isPswType) "账号不能为空" else "手机号码不能为空")
            return
        }
        if (confirmcode_et.isBlank()) {
            ActivityUtil.showToast(context, if(isPswType) "密码不能为空" else "验证码不能为空")
            return
        }
        waitDialog?.showDialog()
        if(isPswType) {
            LoginHandler(mobile, confirmcode_et).execute()
        }else{
            ShortCutLoginHandel(mobile, confirmcode_et).execute()
        }
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks. onTick does nothing, so the label set at click time
     * stays until onFinish puts the original text, colour and enabled state back.
     */
    private fun ModelGetVoiceMsg(mobile: String) {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                dataBinding.tvGetVoiceCode?.text = resources.getString(R.string.code_tip1)
                dataBinding.tvGetVoiceCode?.setTextColor(Color.parseColor("#1DBBBB"))
                dataBinding.tvGetVoiceCode?.isEnabled = true
            }
        }
        // If an SMS countdown exists, asking for a voice code stops it and turns its button back
        // into an enabled "重新获取" button.
        if (timeCount != null) {
            timeCount?.cancel()
            dataBinding.tvGetcode.text = "重新获取"
            dataBinding.tvGetcode.isEnabled = true
            dataBinding.viewLine1.visibility = View.VISIBLE
        }
        // The timer starts and the button is disabled before the request is sent, so repeat taps
        // are blocked while it is running. GetVoiceHandel cancels the timer if the request fails.
        countDownTimer?.start()
        dataBinding.tvGetVoiceCode.isEnabled = false
        GetVoiceHandel(mobile).execute()
    }


    /**
     * A new TimeCount is made on every SMS request and replaces the field. Its listener hides the
     * divider on each tick and shows it again when the count finishes.
     */
    private fun ModelGetMsg(mobile: String) {
        timeCount = TimeCount(60000, 1000, dataBinding.tvGetcode,
                object : TimeCount.CountDownTimerListener {
                    override fun onFinish() {
                        dataBinding.viewLine1.visibility = View.VISIBLE
                    }

                    override fun onTick() {
                        dataBinding.viewLine1.visibility = View.GONE
                    }
                })
        timeCount?.start()
        GetMsgHandel(mobile).execute()
    }

    /**
     * Both timers are cancelled so that their callbacks do not change the binding after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timeCount?.cancel()
        countDownTimer?.cancel()
    }

    /**
     * Password login. The arguments are the normalised account and the trimmed password taken when
     * the button was pressed.
     */
    private inner class LoginHandler(val mobile: String, val confirmcode_et: String) : HandlerHelp(context) {
        var loginEntity: LoginEntity? = null
        val loginModel: LoginModel = LoginModel(context)

        override fun doTask(msg: Message) {
            // The account is RSA-encrypted. The password is BASE64-encoded first and then
            // RSA-encrypted.
            loginEntity = loginModel.RequestLoginInfo(ActivityUtil.encryptRSA(mobile), ActivityUtil.encryptRSA(ActivityUtil.encryptBASE64(confirmcode_et)))
        }

        override fun updateUI() {
            waitDialog?.closeDialog()
            if (loginEntity != null) {
                // In this flow, "10000" is the only status code treated as success. Any other code
                // shows the server's message instead.
                if (loginEntity?.statusCode == "10000") {
                    CacheUtils.putString(context, StringUtil.TOKEN, loginEntity?.sessionId)
                    CacheUtils.putString(context, StringUtil.USER_MEMBERID, loginEntity?.memberId)
                    CacheUtils.putString(context, StringUtil.USER_ONEID, loginEntity?.oneId)
                    CacheUtils.putString(context, StringUtil.USERNAME, mobile)
                    CacheUtils.putString(context, StringUtil.CARDNO, loginEntity?.memcardno)
                    CacheUtils.putString(context, StringUtil.NICKNAME, loginEntity?.dbusername)
                    (context as SelfCenter_Login_Activity).setResultData(loginEntity!!.couponDesc, true)
                    BaseApplication.getInstance().finishActivity(SelfCenter_Register_Activity::class.java)
                    BaseApplication.getInstance().finishActivity(RegistSetPswActivity::class.java)
                } else {
                    ActivityUtil.showToast(context, loginEntity?.message)
                }
            } else {
                // A null entity means no result was parsed, so a generic network-failure toast is
                // shown.
                ActivityUtil.showToast(context, "网络请求失败")
            }
        }

        override fun doTaskAsNoNetWork(msg: Message) {}
    }

    /**
     * Asks for a voice verification code. Unlike the login tasks, it treats status code "1" as
     * success.
     */
    private inner class GetVoiceHandel(val mobile: String) : HandlerHelp(context) {
        var sendVoiceEntity: SendVoiceEntity? = null
        var sendVoiceModel: SendVoiceModel = SendVoiceModel(context)

        override fun doTask(msg: Message) {
            sendVoiceEntity = sendVoiceModel.RequestAddCouponInfo(mobile)
        }

        override fun updateUI() {
            // Fragment.resources needs an attached context, so nothing is updated if the fragment
            // has been detached.
            if (!this@FragmentMobileLogin.isAdded) return
            // A null entity also fails this test, because "1" is never equal to null. In that case
            // the message falls back to the generic network text.
            if ("1" != sendVoiceEntity?.statusCode) {
                dataBinding.tvGetVoiceCode.text = resources.getString(R.string.code_tip1)
                dataBinding.tvGetVoiceCode.isEnabled = true
                dataBinding.tvGetVoiceCode.setTextColor(Color.parseColor("#1DBBBB"))
                val message = sendVoiceEntity?.message ?: "网络请求失败"
                ActivityUtil.showToast(context, message)
                countDownTimer?.cancel()
            }
        }

        override fun doTaskAsNoNetWork(msg: Message) {}
    }

    /**
     * Code login. The code is RSA-encrypted without BASE64, and an empty string is passed as the
     * third argument.
     */
    private inner class ShortCutLoginHandel(val mobile: String, val confirmcode_et: String) : HandlerHelp(context) {
        private var registerMobileEntity: RegisterMobileEntity? = null
        private val fastestLoginModel: FastestLoginModel = FastestLoginModel(context)

        override fun doTask(msg: Message) {
            registerMobileEntity = fastestLoginModel.RequestFastestLogin(ActivityUtil.encryptRSA(mobile), ActivityUtil.encryptRSA(confirmcode_et), "")
        }

        override fun updateUI() {
            waitDialog?.closeDialog()
            if (registerMobileEntity != null) {
                // As with password login, "10000" means success. NICKNAME is not written on this
                // path.
                if (registerMobileEntity?.statusCode == "10000") {
                    CacheUtils.putString(context, StringUtil.TOKEN, registerMobileEntity?.sessionId)
                    CacheUtils.putString(context, StringUtil.USER_MEMBERID, registerMobileEntity?.memberId)
                    CacheUtils.putString(context, StringUtil.USER_ONEID, registerMobileEntity?.oneId)
                    CacheUtils.putString(context, StringUtil.USERNAME, mobile)
                    CacheUtils.putString(context, StringUtil.CARDNO, registerMobileEntity?.memcardno)
                    // When couponStatus is "1", ActivityRegistOk is opened with the coupon list.
                    // Otherwise couponDesc is returned to the host activity, as the password flow
                    // does.
                    if ("1" == registerMobileEntity?.couponStatus) {
                        ActivityRegistOk.upActivity(context, "", registerMobileEntity?.couponList)
                    } else {
                        (context as SelfCenter_Login_Activity).setResultData(registerMobileEntity!!.couponDesc, true)
                    }
                    BaseApplication.getInstance().finishActivity(SelfCenter_Register_Activity::class.java)
                    BaseApplication.getInstance().finishActivity(RegistSetPswActivity::class.java)
                } else {
                    ActivityUtil.showToast(context, registerMobileEntity?.message)
                }
            } else {
                // Shown when no entity came back at all. This text is different from the one used
                // by the password login.
                ActivityUtil.showToast(context, "网络有问题")
            }
        }

        override fun doTaskAsNoNetWork(msg: Message) {

        }
    }

    /**
     * Sends the SMS code request. On success it does nothing, so the TimeCount started in
     * ModelGetMsg keeps running.
     */
    private inner class GetMsgHandel(val mobile: String) : HandlerHelp(context) {
        var shortcutMobileEntity: ShortcutMobileEntity? = null
        var shortcutMobileModel: ShortcutMobileModel = ShortcutMobileModel(context)

        override fun doTask(msg: Message) {
            shortcutMobileEntity = shortcutMobileModel.RequestAddCouponInfo(mobile)
        }

        override fun updateUI() {
            // Any status other than "1", including a null entity, ends the countdown early. It
            // re-enables the button as "重新获取" and shows the divider again so the user can retry.
            if ("1" != shortcutMobileEntity?.statusCode) {
                dataBinding.tvGetcode.text = "重新获取"
                dataBinding.tvGetcode.isEnabled = true
                timeCount?.cancel()
                dataBinding.viewLine1.visibility = View.VISIBLE
                val message = shortcutMobileEntity?.message ?: "网络请求失败"
                ActivityUtil.showToast(context, message)
            }
        }

        override fun doTaskAsNoNetWork(msg: Message) {}
    }

}
