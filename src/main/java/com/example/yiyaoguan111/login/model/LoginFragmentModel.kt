/*
 * Sends the WeChat login, one-tap mobile login and WeChat-to-mobile binding requests, and turns
 * each response into a call on a weakly held ILoginListener. Each request comes from a service
 * interface, is composed with the network layer's applySchedulers, and is subscribed through a
 * LoginObserver that hands its Disposable back to addDisposable. The disposables gather in one
 * lazily created CompositeDisposable, which cancel disposes to stop pending requests. regist must
 * be called before a request for its result to reach anyone, because every callback reads the
 * listener through the weak reference and drops the result when it is unset or collected.
 */
package com.example.yiyaoguan111.login.model

import com.example.base.mvvm.model.MvvmDataObserver
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.RegisterMobileEntity
import com.example.yiyaoguan111.entity.UnionLoginEntity
import com.example.yiyaoguan111.login.ILoginListener
import com.example.yiyaoguan111.login.api.LinkWxBindApiInterface
import com.example.yiyaoguan111.login.api.QuickLoginApiInterface
import com.example.yiyaoguan111.login.api.WxLoginApiInterface
import com.example.yiyaoguan111.login.observer.LoginObserver
import com.example.yiyaoguan111.util.ActivityUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class LoginFragmentModel {

    /**
     * Created on the first addDisposable call; it stays null, and cancel does nothing, while no
     * request has subscribed.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Held weakly so the model does not keep the listener alive; every callback goes through
     * ?.get()? and is skipped when the reference is null or cleared.
     */
    var mReferenceLoginListener: WeakReference<ILoginListener>? = null

    fun regist(listener: ILoginListener) {
        mReferenceLoginListener = WeakReference<ILoginListener>(listener)
    }

    fun wxLogin(
        clientType: String?,
        uId: String?,
        uidType: String?,
        source: String?,
        username: String?,
        imgUrl: String?
    ) {
        // Adds the device id from ActivityUtil to the caller's fields; the observer passed to
        // applySchedulers receives the parsed UnionLoginEntity.
        CommonNetWorkApi.getService(WxLoginApiInterface::class.java).wxLogin(
            clientType,
            uId,
            uidType,
            source,
            username,
            imgUrl,
            ActivityUtil.getDeviceId()
        ).compose(
            CommonNetWorkApi.getInstance()
                .applySchedulers(LoginObserver<UnionLoginEntity>(this,
                    object : MvvmDataObserver<UnionLoginEntity> {
                        override fun onSuccess(t: UnionLoginEntity, isFromCache: Boolean) {
                            // Status 10000 goes to wxLoginOk and 20005 to wxBind. Any other code
                            // goes to loginFail with the fixed WeChat-login-failed message, the
                            // same as a transport error in onFailure.
                            when(t.statusCode){
                                "10000" ->{
                                    // Copies the username passed in onto the entity before the
                                    // listener sees it.
                                    t.nickName = username
                                    mReferenceLoginListener?.get()?.wxLoginOk(t)
                                }
                                "20005" ->{
                                    mReferenceLoginListener?.get()?.wxBind()
                                } else -> {
                                mReferenceLoginListener?.get()?.loginFail("微信登录失败")
                            }
                            }
                        }
                        override fun onFailure(e: Throwable?) {
                            mReferenceLoginListener?.get()?.loginFail("微信登录失败")
                        }
                    })))
    }

    //一键登录
    fun quickRegist(
        clientType: String?,
        mobile: String?,
        code: String?,
        store_id: String?,
        auth_code: String?,
        channel: String?,
        token: String?
    ) {
        CommonNetWorkApi.getService(QuickLoginApiInterface::class.java).quickRegist(
            clientType, mobile, code, store_id, auth_code,
            channel, token
        ).compose(
            CommonNetWorkApi.getInstance()
                .applySchedulers(
                    LoginObserver<RegisterMobileEntity>(this,
                        object :
                            MvvmDataObserver<RegisterMobileEntity> {
                            override fun onSuccess(
                                t: RegisterMobileEntity,
                                isFromCache: Boolean
                            ) {
                                // Only status 10000 counts as success; otherwise the server's own
                                // message is passed to loginFail as is.
                                if(t.statusCode == "10000"){
                                    mReferenceLoginListener?.get()?.mobileLogin(t)
                                }else{
                                    mReferenceLoginListener?.get()?.loginFail(t.message)
                                }
                            }

                            override fun onFailure(e: Throwable?) {
                                mReferenceLoginListener?.get()?.loginFail("登录失败")
                            }
                        })))
    }

    //一键登录后绑定手机号
    fun linkWxBind(auth_code: String?, channel: String?, clientType: String?,
                   store_id:String?,
                   mobile:String?, token:String?, uid:String?, vcode:String?){
        // Unlike quickRegist, this request also sends the device id, as uuid, together with the
        // WeChat uid and the verification code.
        CommonNetWorkApi.getService(LinkWxBindApiInterface::class.java).linkWxLogin(
            auth_code = auth_code,
            channel = channel,
            clientType = clientType,
            store_id = store_id,
            uuid = ActivityUtil.getDeviceId(),
            mobile = mobile,
            token = token,
            uid = uid,
            vcode = vcode
        ).compose(
            CommonNetWorkApi.getInstance()
                .applySchedulers(LoginObserver<RegisterMobileEntity>(this,
                    object : MvvmDataObserver<RegisterMobileEntity> {
                        override fun onFailure(e: Throwable?) {
                            mReferenceLoginListener?.get()?.loginFail("绑定失败")
                        }

                        override fun onSuccess(t: RegisterMobileEntity, isFromCache: Boolean) {
                            if(t.statusCode == "10000"){
                                mReferenceLoginListener?.get()?.linkWxBind(t)
                            }else{
                                mReferenceLoginListener?.get()?.loginFail(t.message)
                            }
                        }
                    })))
    }

    /**
     * Null disposables are ignored. Once cancel has disposed the composite, RxJava's
     * CompositeDisposable disposes any later addition at once, so requests started after cancel
     * are dropped as soon as they subscribe.
     */
    fun addDisposable(d: Disposable?) {
        if (d != null) {
            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
            }
            compositeDisposable!!.add(d)
        }
    }

    fun cancel() {
        // Skips when no request ever subscribed or the composite is already disposed; the
        // composite is kept, not replaced.
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
    }
}
