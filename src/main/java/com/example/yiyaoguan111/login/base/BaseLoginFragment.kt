/*
 * Provides the shared login behaviour for fragments hosted in SelfCenter_Login_Activity. A
 * subclass sets loginViewModel, typically from createModel, and then registers the observers it
 * needs. Each observer closes the wait dialog, caches the returned session fields through
 * CacheUtils and passes the outcome back to the host activity. WeChat login runs in stages:
 * WXLogin checks that WeChat is installed and requests profile info from UMShareAPI. Then
 * authListener stores unionid, nickname and headimgurl and calls wxLogin, which sends them to the
 * view model. The agreement dialog is built once and reused, but its agree action is replaced on
 * every show.
 */
package com.example.yiyaoguan111.login.base

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.ActivityRegistOk
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.RegistSetPswActivity
import com.example.yiyaoguan111.SelfCenter_Register_Activity
import com.example.yiyaoguan111.databinding.RegistDialogBinding
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity
import com.example.yiyaoguan111.login.bean.LoginStatus
import com.example.yiyaoguan111.login.viewmodel.LoginFragmentViewModel
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.CustomViewDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

abstract class BaseLoginFragment: Fragment() {
    /**
     * These are filled by authListener.onComplete and stay empty until then. A key missing from
     * the returned map also leaves an empty string. On NEED_BIND, unionid is passed to
     * showLinkBindFragment.
     */
    protected var unionid = ""
    protected var nickname = ""
    protected var headimgurl = ""

    /**
     * This stays null until a subclass assigns it. The observers and wxLogin use safe calls, so
     * they silently do nothing while it is null.
     */
    protected var loginViewModel: LoginFragmentViewModel? = null
    protected var waitDialog: WaitDialog? = null

    /**
     * The binding and dialog are created on the first showRegistDialog call and kept for every
     * later call.
     */
    private var dataBinding: RegistDialogBinding? = null
    private var dialog : CustomViewDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is detached. The cast throws ClassCastException
        // unless the host is SelfCenter_Login_Activity, and the observers below make the same
        // cast.
        val context = requireActivity()
        (context as SelfCenter_Login_Activity).updateFakeStatusbar(view)
        waitDialog = WaitDialog(activity)
    }

    /**
     * The view model is scoped to this fragment, so repeated calls return the same instance while
     * the fragment lives.
     */
    protected fun createModel(): LoginFragmentViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                BaseApplication.getInstance() as Application
        )).get(LoginFragmentViewModel::class.java)

    /**
     * 微信登录的观察者
     */
    protected fun addWxLoginObserver() {
        // This must run after the view exists, because viewLifecycleOwner throws before then. Each
        // call adds one more observer, so calling it twice would cache the data and set the result
        // twice.
        loginViewModel?.wxLiveData?.observe(viewLifecycleOwner) {
            //取消等待框
            waitDialog?.closeDialog()
            //记录信息
            CacheUtils.putString(context, StringUtil.TOKEN, it.sessionId)
            CacheUtils.putString(context, StringUtil.USER_MEMBERID, it.memberId)
            CacheUtils.putString(context, StringUtil.USER_ONEID, it.oneId)
            CacheUtils.putString(context, StringUtil.USERNAME, it.nickName)
            CacheUtils.putString(context,StringUtil.CARDNO,it.memcardno)
            //给优惠券activity赋值登录结果
            (context as SelfCenter_Login_Activity).setResultData(it.couponInfo,true)
        }
    }

    /**
     * 登录的观察者
     */
    protected fun addLonginStatusObserver(){
        loginViewModel?.loginStatusLiveData?.observe(viewLifecycleOwner){
            waitDialog?.closeDialog()
            // NEED_BIND opens the host's bind screen with the stored unionid. Every other status
            // only shows its message as a toast.
            when(it){
                LoginStatus.NEED_BIND -> {
                    (context as SelfCenter_Login_Activity).showLinkBindFragment(unionid)
                }
                else -> ActivityUtil.showToast(context,it.msg)
            }
        }
    }

    /**
     * 输入手机号登录
     */
    protected fun addMobileLoginObserver() {
        loginViewModel?.mobileLoginLiveData?.observe(viewLifecycleOwner) {
            //取消等待框
            waitDialog?.closeDialog()
            //保存数据
            CacheUtils.putString(context, StringUtil.TOKEN, it.sessionId)
            CacheUtils.putString(context, StringUtil.USER_MEMBERID, it.memberId)
            CacheUtils.putString(context, StringUtil.USER_ONEID, it.oneId)
            CacheUtils.putString(context,StringUtil.CARDNO,it.memcardno)
            //跳转注册成功activity
            if ("1" == it.couponStatus) {
                ActivityRegistOk.upActivity(context, "", it.couponList)
            } else {
                (context as SelfCenter_Login_Activity).setResultData(it.couponDesc,true)
            }
            //关闭注册activity
            BaseApplication.getInstance()
                    .finishActivity(SelfCenter_Register_Activity::class.java)
            //关闭设置密码activity
            BaseApplication.getInstance().finishActivity(RegistSetPswActivity::class.java)
        }
    }

    /**
     * 显示用户协议dialog的公共方法
     * @param block 同意时执行的操作
     */
    fun showRegistDialog(block: () -> Unit) {
        // The first call inflates the layout and lets the subclass fill the agreement text through
        // setDialogContent. Later calls reuse the dialog and skip this setup.
        if (dialog == null) {
            dataBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.regist_dialog,null,false)
            setDialogContent(dataBinding?.tvAggrement)
            dialog = CustomViewDialog(context, R.style.center_dialog)
            dialog?.setCancelable(false)
            dialog?.setContentVw(dataBinding?.root)
                    ?.setGravity(CustomViewDialog.CGravity.CENTER)
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Disagree only dismisses the dialog, and this listener is set once.
            dataBinding?.tvDisagree?.setOnClickListener{dialog?.dismiss()}
        }
        // This listener is rebound on every call, so agree always runs the block from the latest
        // call, after dismissing the dialog.
        dataBinding?.tvAggree?.setOnClickListener {
            dialog?.dismiss()
            block()
        }
        dialog?.show()
    }

    /**
     * 子类重写此方法完成dialog的显示，由showRegistDialog调用
     */
    open fun setDialogContent(tvAggrement: TextView?){}

    //------------------------------------微信登录相关start------------------------------------
    protected fun WXLogin() {
        // If WeChat is missing, a toast is shown and no authorization starts.
        val isWxInstalled = UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN)
        if(isWxInstalled){
            WEIXINLOG()
        }else {
            ActivityUtil.showToast(context, "未安装微信")
        }
    }

    private fun WEIXINLOG() {
        // The result arrives later through one of the authListener callbacks.
        UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
    }

    var authListener: UMAuthListener = object : UMAuthListener {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        override fun onStart(platform: SHARE_MEDIA) {
            ActivityUtil.showToast(context, "微信授权开始")
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            ActivityUtil.showToast(context, "微信授权完成")
            // The wait dialog shown below is closed only by the wxLiveData or loginStatusLiveData
            // observers. If neither is registered, it stays open.
            unionid = data["unionid"]?: ""
            nickname = data["screen_name"]?:""
            headimgurl = data["profile_image_url"]?:""
            waitDialog?.showDialog()
            wxLogin()
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            ActivityUtil.showToast(context, "微信授权错误")
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ActivityUtil.showToast(context, "授权取消")
        }
    }

    protected fun wxLogin(){
        // The client type is read from the cache with an empty default. Calling this before
        // onComplete sends empty unionid, nickname and headimgurl.
        loginViewModel?.wxLogin(
                CacheUtils.getString(context, StringUtil.CLIENT_TYPE, ""),
                unionid,
                StringUtil.UIDTYPE_WEIXIN,
                StringUtil.SOURCE,nickname,headimgurl
        )
    }
    //------------------------------------微信登录相关end--------------------------------------
}
