/*
 * Shows a WeChat-binding screen for a phone number and operator type passed in as fragment
 * arguments, and lets the user bind the WeChat unionid to an existing account by one-click login
 * or go register a new one. Tapping tvBind asks the view model for a login token; when aLinkData
 * emits, the fragment sends linkWxBind with that token data plus the stored unionid. A success on
 * linkWxBindLiveData caches the session and member identifiers, then branches on isNew.
 * onCreateView must assign loginViewModel before the observers are added, because each
 * registration runs inside loginViewModel?.apply.
 */
package com.example.yiyaoguan111.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cc.lkme.linkaccount.callback.TokenResult
import com.example.yiyaoguan111.ActivityRegistOk
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WXVipCode_Activty
import com.example.yiyaoguan111.databinding.FragmentAlinkWxbindBinding
import com.example.yiyaoguan111.login.base.BaseLoginFragment
import com.example.yiyaoguan111.login.viewmodel.LoginFragmentViewModel
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.LinkLoginUtil
import com.example.yiyaoguan111.util.StringUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 微信绑定
 */
class FragmentAlinkWxBind: BaseLoginFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, which Android calls afterwards.
     */
    private lateinit var dataBinding: FragmentAlinkWxbindBinding

    companion object{
        /**
         * operatorType mobile unionid
         */
        fun newInstance(operatorType:String,mobile: String,unionid: String): FragmentAlinkWxBind {
            // The bundle keys here must match the getString keys read in onCreateView.
            return FragmentAlinkWxBind().apply {
                val bundle = Bundle()
                bundle.putString("operatorType",operatorType)
                bundle.putString("mobile",mobile)
                bundle.putString("unionid",unionid)
                this.arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dataBinding =  DataBindingUtil.inflate(inflater,R.layout.fragment_alink_wxbind,container,false)

        // A missing argument becomes an empty string, and that value is later sent to linkWxBind
        // and WXVipCode_Activty.
        unionid = this.arguments?.getString("unionid")?:""

        //赋值
        val tokenResult = TokenResult()
        // Only mobile and operatorType are filled in; the layout reads them through its
        // tokenResult variable, while the real token fields arrive later in aLinkData.
        tokenResult.apply {
            this.mobile = arguments?.getString("mobile")?:""
            this.operatorType = arguments?.getString("operatorType")?:""
        }

        dataBinding.tokenResult = tokenResult


        // The view model is scoped to this fragment; if it were assigned after the three
        // add*Observer calls, their ?.apply blocks would register nothing.
        loginViewModel = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())).get(LoginFragmentViewModel::class.java)

        addLinkLoginObserver()
        addLinkWxBindObserver()
        addLonginStatusObserver()
        return dataBinding.root
    }

    /**
     * 一键登陆观察者
     */
    private fun addLinkLoginObserver(){

        loginViewModel?.apply {
            // Closes the wait dialog opened by the tvBind click and shows the same fixed toast
            // whatever the failure cause.
            failStatusLiveData.observe(viewLifecycleOwner, Observer {
                waitDialog?.closeDialog()

                ActivityUtil.showToast(context,"绑定失败")
            })

            // The operator type is mapped through LinkLoginUtil.getOperatorType; the cached client
            // type defaults to "", and the last argument is always an empty string.
            aLinkData.observe(viewLifecycleOwner, Observer {
                //调用微信绑定
                linkWxBind(
                    it.gwAuth,
                    LinkLoginUtil.getOperatorType(it.operatorType),
                    CacheUtils.getString(context,StringUtil.CLIENT_TYPE,""),
                    BaseApplication.getInstance().registSourceStoreId,
                    it.mobile,
                    it.accessToken,
                    unionid,""
                )
            })

        }
    }

    /**
     * 微信绑定请求结果
     */
    protected fun addLinkWxBindObserver(){
        loginViewModel?.apply {
            linkWxBindLiveData.observe(viewLifecycleOwner, Observer {
                // Success caches the session id as the token along with the member id, oneId and
                // card number before navigating.
                waitDialog?.closeDialog()
                //绑定成功
                CacheUtils.putString(context,StringUtil.TOKEN,it.sessionId)
                CacheUtils.putString(context,StringUtil.USER_MEMBERID, it.memberId);
                CacheUtils.putString(context,StringUtil.USER_ONEID, it.oneId);
                CacheUtils.putString(context,StringUtil.CARDNO,it.memcardno);

                // The literal comes first, so a null isNew compares false and takes the else
                // branch.
                if("1" == it.isNew){//优惠卷
                    ActivityRegistOk.upActivity(context,"",it.couponList)
                }else{
                    (context as SelfCenter_Login_Activity).setResultData(it.couponDesc, true);
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //绑定已有账号
        RxView.clicks(dataBinding.tvBind).throttleFirst(2,TimeUnit.SECONDS).subscribe{
            //一键登陆
            waitDialog?.showDialog()
            // Passing null starts the token request, whose result comes back through aLinkData or
            // failStatusLiveData. throttleFirst drops further taps for 2 seconds after the first,
            // so one tap opens one dialog and sends one request.
            loginViewModel?.getLoginToken(null)
        }

        //绑定新账号
        RxView.clicks(dataBinding.tvOtherBind).throttleFirst(2,TimeUnit.SECONDS).subscribe{
            //跳转绑定
            WXVipCode_Activty.upActivity(activity, unionid)
        }

        // Back finishes the whole hosting activity rather than popping this fragment.
        dataBinding.btnBack.setOnClickListener {
            (context as SelfCenter_Login_Activity).finish()
        }
    }
}
