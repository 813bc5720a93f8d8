/*
 * Wraps the LinkAccount login SDK in a lazily created singleton with a two-step flow. getPreCode
 * registers the token listener and calls preLogin, and getLoginToken requests a token only after a
 * pre-login has succeeded. Results reach the caller through a weakly held LinkLoginCallback, and
 * each call replaces the previous callback. The companion also maps the operator codes CM, CU and
 * CT to a display name or to a type string.
 */
package com.example.yiyaoguan111.util

import cc.lkme.linkaccount.AuthUIConfig
import cc.lkme.linkaccount.LinkAccount
import cc.lkme.linkaccount.callback.TokenResult
import cc.lkme.linkaccount.callback.TokenResultListener

import java.lang.ref.WeakReference

class LinkLoginUtil private constructor(){
    /**
     * Only a successful pre-login (resultType 0) sets this true, and only a failed one resets it.
     * It stays true after a token is obtained.
     */
    private var preGetCode = false

    companion object {
        /**
         * Double-checked locking: the volatile field lets the unlocked first read see a fully
         * built instance, and the second check inside synchronized stops two threads from each
         * creating one.
         */
        @Volatile
        private var mInstance: LinkLoginUtil? = null

        @JvmStatic
        val instance: LinkLoginUtil
            get() = mInstance ?: synchronized(LinkLoginUtil::class.java) {
                mInstance ?: LinkLoginUtil().also { mInstance = it }
            }


        /**
         * Returns a carrier display name for CM, CU or CT, and 未知 for null or any other code.
         */
        @JvmStatic
        fun getOperator(operatorType: String?): String {
            operatorType?.let {
                when (it) {
                    "CM" -> {
                        return "中国移动"
                    }
                    "CU" -> {
                        return "中国联通"
                    }
                    "CT" -> {
                        return "中国电信"
                    }
                    else -> {}
                }
            }
            return "未知"
        }

        /**
         * Maps CM to "0", CU to "2" and CT to "1". Null or any other code returns the text 未知
         * rather than a number, so callers that parse the result must handle it.
         */
        @JvmStatic
        fun getOperatorType(operatorType: String?): String {
            operatorType?.let {
                when (it) {
                    "CM" -> {
                        return "0"
                    }
                    "CU" -> {
                        return "2"
                    }
                    "CT" -> {
                        return "1"
                    }
                    else -> {}
                }
            }
            return "未知"
        }
    }

    // resultType: 0 预取号, 1 获取登录token
    private fun init() {
        // Each call replaces the SDK listener. resultType tells which request finished, and values
        // other than 0 and 1 are ignored.
        LinkAccount.getInstance().setTokenResultListener(object : TokenResultListener {
            override fun onSuccess(resultType: Int, pTokenResult: TokenResult, originResult: String) {
                when (resultType) {
                    0 -> {
                        preGetCode = true
                        weakReference?.get()?.alinkGetDataSuccess(pTokenResult, true)
                    }
                    1 -> {
                        // For a login token, the auth screen is closed before the callback runs
                        // with isPreCode false.
                        LinkAccount.getInstance().quitAuthActivity()
                        weakReference?.get()?.alinkGetDataSuccess(pTokenResult, false)
                    }
                }
            }

            override fun onFailed(resultType: Int, errorInfo: String) {
                when (resultType) {
                    0 -> {
                        preGetCode = false
                        weakReference?.get()?.alinkGetDataFail(LinkStatus.GET_PRECODE_FAIL)
                    }
                    1 -> {
                        weakReference?.get()?.alinkGetDataFail(LinkStatus.GET_TOKEN_FAIL)
                    }
                }
            }

        })
    }


    fun getPreCode(linkLoginCallback: LinkLoginCallback?) {
        // The callback is stored before init and preLogin so that the listener finds it when the
        // pre-login result arrives.
        weakReference = WeakReference(linkLoginCallback)
        init()
        LinkAccount.getInstance().preLogin(5000)
    }

    /**
     * Held weakly so the singleton does not keep the caller alive. Once the caller is collected,
     * the get() calls return null and SDK results are dropped.
     */
    private var weakReference: WeakReference<LinkLoginCallback>? = null

    /**
     * Without a successful pre-login, the SDK is not called and GET_PRECODE_FAIL goes straight to
     * the passed callback. Otherwise a non-null authUIConfig is applied before getLoginToken, and
     * a null one skips setAuthUIConfig.
     */
    fun getLoginToken(authUIConfig: AuthUIConfig?, linkLoginCallback: LinkLoginCallback?) {
        weakReference = WeakReference(linkLoginCallback)
        if (preGetCode) {
            authUIConfig?.let {
                LinkAccount.getInstance().setAuthUIConfig(it)
            }
            LinkAccount.getInstance().getLoginToken(5000)
        } else {
            linkLoginCallback?.alinkGetDataFail(LinkStatus.GET_PRECODE_FAIL)
        }
    }

    enum class LinkStatus {
        GET_PRECODE_FAIL,
        GET_TOKEN_FAIL
    }

    /**
     * isPreCode is true for a pre-login result and false for a login token.
     */
    interface LinkLoginCallback {
        fun alinkGetDataSuccess(tokenResult: TokenResult, isPreCode: Boolean)

        fun alinkGetDataFail(failStatus: LinkStatus)
    }
}
