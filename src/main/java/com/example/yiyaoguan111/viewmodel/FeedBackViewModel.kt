/*
 * Sends a user feedback request and reports its progress and outcome as ViewStatus values on one
 * LiveData. The upstream flow builds the request parameters and calls the service on the IO
 * dispatcher, and any exception it throws is turned into a Failure result. onStart posts LOADING
 * first, the collector maps the result to SHOW_CONTENT or LOADING_FAIL, and onCompletion posts
 * LOAD_COMPLETE last.
 */
package com.example.yiyaoguan111.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.OldNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.FeelBackAddURIServiceEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FeedBackViewModel : ViewModel() {
    private val mContext = BaseApplication.getInstance()

    private val viewStatusLiveData = MutableLiveData<ViewStatus>()
    /**
     * Refers to the same object as the private field, so observers receive every status set in
     * submitFeedBack.
     */
    val _viewStatusLiveData = viewStatusLiveData

    fun submitFeedBack(feedBackContent: String, mobile: String, type: String) {
        viewModelScope.launch {
            flow<ResponseResult<FeelBackAddURIServiceEntity>> {
                val commonResult = OldNetWorkApi.getService(CommonApi::class.java)
                //设置请求对象
                val submitOrderParams = mapOf(
                    "content" to feedBackContent,
                    "client_type" to "Android",
                    "from_phone" to mobile,
                    "report_type" to type
                )
                //发送反馈请求
                val result =
                    commonResult.submitFeedBack(submitOrderParams)
                // Emits exactly one Success value, and only if the call returns without throwing.
                emit(ResponseResult.Success(result))
            }
                .catch { //上游抛出的异常转为失败结果
                    // Keeps only the message of the caught exception; exceptions thrown in the
                    // collector below are not caught here.
                    emit(ResponseResult.Failure(Throwable(it.message)))
                }.flowOn(Dispatchers.IO) //flowOn指定的切换的是上流的线程
                .onStart {
                    // onStart and onCompletion sit after flowOn, so they run in viewModelScope's
                    // context rather than on IO, where setting value directly is allowed.
                    viewStatusLiveData.value = ViewStatus.LOADING //开始请求
                }
                .onCompletion {
                    // Runs after the collector has handled the single result, so LOAD_COMPLETE
                    // replaces SHOW_CONTENT or LOADING_FAIL as the latest value.
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE //请求结束
                }
                .collectLatest {
                    when (it) {
                        is ResponseResult.Success -> {
                            val result = it.result
                            // The server's status code arrives as a string; only "1" counts as
                            // success, and anything else shows the server's message.
                            when (result.statusCode) {
                                "1" -> {
                                    viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                                }
                                else -> {
                                    viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                                        content = result.message
                                    }
                                }
                            }
                        }
                        is ResponseResult.Failure -> {
                            it.throwable
                            viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                                content = "网络请求失败"
                            }
                        }
                    }
                }
        }
    }
}
