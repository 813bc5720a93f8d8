/*
 * Starts gift payments through WeChat or Alipay and publishes the outcome as LiveData for an
 * observing screen. Each send method launches a coroutine, collects a flow of ResponseResult from
 * the repository, and reports progress through the shared viewStatus: LOADING when collection
 * starts, LOAD_COMPLETE when it ends, and LOADING_FAIL with a message on failure. Non-null
 * successful results go to a per-channel LiveData: a SendGitWxEntity for WeChat, a String for
 * Alipay.
 */
package com.example.yiyaoguan111.sendgift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SendGiftViewModel : ViewModel() {
    /**
     * Built on first use and shared by both send methods.
     */
    private val sendGiftRespositiry by lazy {
        SendGiftRespositiry()
    }
    /**
     * Both send methods write here, so an observer cannot tell from this value alone which channel
     * reported it.
     */
    val viewStatus by lazy {
        MutableLiveData<ViewStatus>()
    }
    val sendGitWxEntityStatus by lazy {
        MutableLiveData<SendGitWxEntity>()
    }

    val sendGitAlipayEntityStatus by lazy {
        MutableLiveData<String>()
    }

    /**
     * Runs in viewModelScope, so collection is cancelled when the ViewModel is cleared; each call
     * starts its own independent collection.
     */
    fun sendGiftForWx(amount:String,orderNo:String){
        viewModelScope.launch {
            sendGiftRespositiry.getGiftForWx(amount,orderNo)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }
                .onCompletion {
                    // onCompletion runs after collection ends, whether normally, by cancellation
                    // or by an exception.
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest {
                    if (it is ResponseResult.Failure) {
                        val status = ViewStatus.LOADING_FAIL
                        // Uses the throwable's message when there is one, otherwise the fixed
                        // fallback text.
                        status.content = it.throwable?.message ?: "打赏失败"
                        viewStatus.value = status
                    }
                    if (it is ResponseResult.Success) {
                        // A Success carrying a null result is reported as a failure with the
                        // fallback text instead of being posted.
                        if (it.result != null)
                            sendGitWxEntityStatus.value = it.result
                        else {
                            val status = ViewStatus.LOADING_FAIL
                            status.content = "打赏失败"
                            viewStatus.value = status
                        }
                    }
                }
        }
    }

    /**
     * Follows the same steps as sendGiftForWx, but the success value is a String posted to
     * sendGitAlipayEntityStatus.
     */
    fun sendGiftForAliPay(amount:String,orderNo:String){
        viewModelScope.launch {
            sendGiftRespositiry.getGiftForAliPay(amount,orderNo)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest {
                    if (it is ResponseResult.Failure) {
                        val status = ViewStatus.LOADING_FAIL
                        status.content = it.throwable?.message ?: "打赏失败"
                        viewStatus.value = status
                    }
                    if (it is ResponseResult.Success) {
                        if (it.result != null)
                            sendGitAlipayEntityStatus.value = it.result
                        else {
                            val status = ViewStatus.LOADING_FAIL
                            status.content = "打赏失败"
                            viewStatus.value = status
                        }
                    }
                }
        }
    }
}
