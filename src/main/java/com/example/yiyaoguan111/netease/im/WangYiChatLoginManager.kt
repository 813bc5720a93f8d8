/*
 * Signs the user in to NetEase IM, using an account id and token kept in the local cache.
 * registAndLogin reads the cache: when both values are present it runs the callbacks at once;
 * otherwise doRegist posts the sessionId to the backend. The backend returns credentials that
 * doLogin hands to the SDK, and only a successful SDK login writes the account id and token to the
 * cache. imLogout clears the cached keys, and getLoginInfo rebuilds a LoginInfo from them.
 * loginCallBack runs only after a cache hit or a successful login, while startCallBack receives
 * true both then and on the registration or login failures reported by the callbacks.
 */
package com.example.yiyaoguan111.netease.im

import android.content.Context
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.NestRegistEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object WangYiChatLoginManager {
    /**
     * These are CacheUtils keys. The account id and token are written only after the SDK login
     * succeeds, but the member id is written as soon as registration succeeds.
     */
    const val KEY_IM_ACCID = "key_im_accid"
    const val KEY_IM_TOKEN = "key_im_token"
    const val KEY_MEMBER_ID = "key_member_id"


    /**
     * 退出登录
     */
    fun imLogout(context: Context, isLogout: Boolean) {
        // Blanking the values makes registAndLogin and getLoginInfo treat the user as logged out,
        // because both test isNullOrEmpty. With isLogout false, only the cache is cleared and the
        // SDK session is left untouched.
        CacheUtils.putString(context, KEY_MEMBER_ID, "")
        CacheUtils.putString(context, KEY_IM_ACCID, "")
        CacheUtils.putString(context, KEY_IM_TOKEN, "")
        if (isLogout)
            NIMClient.getService(AuthService::class.java).logout()
    }

    /**
     *IM会话模块 登录
     */
    fun imLogin(
        context: Context,
        sessionId: String,
        startCallBack: (Boolean) -> Unit,
        loginCallBack: () -> Unit
    ) {
        registAndLogin(context, sessionId, startCallBack, loginCallBack)
    }

    /**
     * 注册和登录
     */
    fun registAndLogin(
        context: Context,
        sessionId: String,
        startCallBack: (Boolean) -> Unit,
        loginCallBack: () -> Unit
    ) {
        val accid = CacheUtils.getString(context, KEY_IM_ACCID, "")
        val token = CacheUtils.getString(context, KEY_IM_TOKEN, "")
        // If either value is missing, a new registration and login follows. If both are present,
        // no network call or SDK login is made at all.
        if (accid.isNullOrEmpty() || token.isNullOrEmpty()) {
            doRegist(context, sessionId, startCallBack, loginCallBack)
        } else {
            //已经登录过IM
            loginCallBack.invoke()
            startCallBack.invoke(true)
        }
    }

    /**
     * 网易IM注册
     */
    private fun doRegist(
        context: Context,
        sessionId: String,
        startCallBack: (Boolean) -> Unit,
        loginCallBack: () -> Unit
    ) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("sessionId", sessionId)

            val body =
                jsonObject.toString().toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )
            // The request is sent through applySchedulers, and its single result arrives in onNext
            // or onError below.
            CommonNetWorkApi.getService(CommonApi::class.java).registerJalnoLia(body)
                .compose(
                    CommonNetWorkApi.getInstance().applySchedulers(object :
                        Observer<NestRegistEntity> {

                        override fun onNext(bean: NestRegistEntity) {
                            // Only statusCode "1" counts as success. If the login that follows
                            // fails, the member id stays cached while the account id and token
                            // stay empty, so the next registAndLogin registers again.
                            if ("1" == bean.statusCode) {
                                //登录IM会话
                                CacheUtils.putString(
                                    context,
                                    KEY_MEMBER_ID,
                                    bean.data.memberId
                                )
                                val mLoginInfo = LoginInfo(bean.data.accid, bean.data.token)
                                doLogin(context, mLoginInfo, startCallBack, loginCallBack)
                            } else {
                                //失败
                                startCallBack.invoke(true)
                                ActivityUtil.showToast(context, "注册失败请重试")
                            }
                        }

                        override fun onError(e: Throwable) {
                            startCallBack.invoke(true)
                            ActivityUtil.showToast(context, "注册失败请重试")
                        }

                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
                )
        } catch (e: Exception) {
            // An exception thrown while the request is being built is only printed, and neither
            // callback is invoked.
            e.printStackTrace()
        }
    }


    /**
     * IM登录
     */
    fun doLogin(
        context: Context,
        mLoginInfo: LoginInfo,
        startCallBack: (Boolean) -> Unit,
        loginCallBack: () -> Unit
    ) {
        NIMClient.getService(AuthService::class.java).login(mLoginInfo)
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo) {
                    // The stored values come from the LoginInfo passed in, not from param.
                    CacheUtils.putString(context, KEY_IM_ACCID, mLoginInfo.account)
                    CacheUtils.putString(context, KEY_IM_TOKEN, mLoginInfo.token)
                    loginCallBack.invoke()
                    startCallBack.invoke(true)
                }

                override fun onFailed(code: Int) {
                    // The failure code is discarded. Callers get the same true as on success, and
                    // the failure shows only as a toast.
                    startCallBack.invoke(true)
                    ActivityUtil.showToast(context, "登录失败")
                }

                override fun onException(exception: Throwable) {
                    startCallBack.invoke(true)
                    ActivityUtil.showToast(context, "登录失败")
                }

            })
    }

    /**
     *获取IM登录对象
     */
    fun getLoginInfo(context: Context): LoginInfo? {
        val accid = CacheUtils.getString(context, KEY_IM_ACCID, "")
        val token = CacheUtils.getString(context, KEY_IM_TOKEN, "")
        // The cached values become a LoginInfo only when both are non-empty; otherwise the result
        // is null.
        return if (accid.isNullOrEmpty() || token.isNullOrEmpty()) {
            null
        } else {
            LoginInfo(accid, token)
        }
    }

}
