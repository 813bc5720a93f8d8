/*
 * Loads a page of shared news items for a session from the repository's flow and publishes the
 * list to mediaListLiveData, while loading and failure states go to viewStatus. Each getShareList
 * call launches a new coroutine in viewModelScope, so overlapping calls are not cancelled and
 * whichever emits last sets the list.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HealthOneShareViewModel : ViewModel() {
    private val healthOneRepository by lazy{HealthOneRespository()}
    val viewStatus by lazy{ MutableLiveData<ViewStatus>()}
    val mediaListLiveData by lazy{ MutableLiveData<ArrayList<TopNewsItem>>()}

    fun getShareList(currentId:String, sessionId:String, newsType:String, pageNo:String, pageSize:String) {
        viewModelScope.launch {
            healthOneRepository.getShareList(currentId, sessionId, newsType, pageNo, pageSize)
                .onStart { viewStatus.value = ViewStatus.LOADING }//flow的回调当第一次被收集时执行
                .onCompletion {
                    // Runs whether the flow ends normally, with an error or by cancellation, so
                    // the loading state is cleared in every case.
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }//整个Flow管道完成时执行，可以用来关闭一些资源
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        mediaListLiveData.value = it.result
                    }
                    if (it is ResponseResult.Failure) {
                        // Puts the error message into LOADING_FAIL's content, using the fixed
                        // fallback text when the throwable or its message is null.
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message?:"请求网络失败" }
                    }
                }
        }
    }
}
