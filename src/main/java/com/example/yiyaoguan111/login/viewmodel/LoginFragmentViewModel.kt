/*
 * Exposes the login flows to the UI through LiveData. It forwards WeChat login, one-tap login and
 * binding requests to a LoginFragmentModel and receives their results as that model's
 * ILoginListener. It also asks LinkLoginUtil for a one-tap token as its LinkLoginCallback. Each
 * callback posts to one LiveData field, so results can arrive from any thread. Model failures and
 * the WeChat bind-required case share loginStatusLiveData and are told apart by the LoginStatus
 * value.
 */
package com.example.yiyaoguan111.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.lkme.linkaccount.AuthUIConfig
import cc.lkme.linkaccount.callback.TokenResult
import com.example.yiyaoguan111.entity.RegisterMobileEntity
import com.example.yiyaoguan111.entity.UnionLoginEntity
import com.example.yiyaoguan111.login.ILoginListener
import com.example.yiyaoguan111.login.bean.LoginStatus
import com.example.yiyaoguan111.login.model.LoginFragmentModel
import com.example.yiyaoguan111.util.LinkLoginUtil
import com.example.yiyaoguan111.util.LinkLoginUtil.LinkLoginCallback
import com.example.yiyaoguan111.util.LinkLoginUtil.LinkStatus

class LoginFragmentViewModel : ViewModel(), ILoginListener, LinkLoginCallback {

    override fun passWordLogin() {
    }

    /**
     * Built on first use and registered with this view model, so model callbacks land in the
     * overrides below; the model holds it only weakly.
     */
    private val loginFragmentModel: LoginFragmentModel by lazy {
        val model = LoginFragmentModel()
        model.regist(this)
        model
    }

    val failStatusLiveData = MutableLiveData<LinkStatus>()
    val aLinkData = MutableLiveData<TokenResult>()
    val loginStatusLiveData = MutableLiveData<LoginStatus>()
    val wxLiveData = MutableLiveData<UnionLoginEntity>()
    val mobileLoginLiveData = MutableLiveData<RegisterMobileEntity>()
    val linkWxBindLiveData = MutableLiveData<RegisterMobileEntity>()

    /**
     * A null builder passes a null config to LinkLoginUtil; the result comes back through
     * alinkGetDataSuccess or alinkGetDataFail.
     */
    fun getLoginToken(builder : AuthUIConfig.Builder?) {
        LinkLoginUtil.instance.getLoginToken(builder?.create(), this)
    }

    fun wxLogin(
        clientType: String?,
        uId: String?,
        uidType: String?,
        source: String?,
        username: String?,
        imgUrl: String?
    ) {
        loginFragmentModel.wxLogin(clientType, uId, uidType, source, username, imgUrl)
    }

    fun quickLogin(
        clientType: String?,
        mobile: String?,
        code: String?,
        store_id: String?,
        auth_code: String?,
        channel: String?,
        token: String?
    ){
        loginFragmentModel.quickRegist(clientType,
            mobile, code, store_id, auth_code, channel, token)
    }

    fun linkWxBind(auth_code: String?, channel: String?, clientType: String?,
                   store_id:String?,
                   mobile:String?, token:String?, uid:String?, vcode:String?){
        loginFragmentModel.linkWxBind(auth_code, channel, clientType,
            store_id, mobile, token, uid, vcode)
    }

    override fun wxLoginOk(entity: UnionLoginEntity) {
        // postValue delivers on the main thread; if several posts happen before delivery,
        // observers see only the last.
        wxLiveData.postValue(entity)
    }

    override fun wxBind() {
        loginStatusLiveData.postValue(LoginStatus.NEED_BIND)
    }

    override fun mobileLogin(t: RegisterMobileEntity) {
        mobileLoginLiveData.postValue(t)
    }

    override fun linkWxBind(t: RegisterMobileEntity) {
        linkWxBindLiveData.postValue(t)
    }

    override fun loginFail(msg:String?) {
        // Enum constants are single instances, so this msg is shared by every holder of LOGIN_FAIL
        // and is replaced by each later failure; observers should read it when the value arrives.
        LoginStatus.LOGIN_FAIL.msg = msg?:""
        loginStatusLiveData.postValue(LoginStatus.LOGIN_FAIL)
    }

    override fun alinkGetDataSuccess(tokenResult: TokenResult, isPreCode: Boolean) {
        if (null != tokenResult){
            aLinkData.postValue(tokenResult)
        }else{
            failStatusLiveData.postValue(if(isPreCode) LinkStatus.GET_PRECODE_FAIL else LinkStatus.GET_TOKEN_FAIL)
        }
    }

    override fun alinkGetDataFail(failStatus: LinkStatus) {
        failStatusLiveData.postValue(failStatus)
    }

    override fun onCleared() {
        // Reading the lazy property here creates a model if no request was ever made; cancel then
        // finds no disposables and returns.
        loginFragmentModel.cancel()
        super.onCleared()
    }
}
