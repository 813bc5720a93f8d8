/*
 * Fetches the starred news list for a session and news type from the repository's flow, pushing
 * items into mediaListLiveData and loading, completion and failure states into viewStatus. Both
 * LiveData fields are created lazily on first access and are set from viewModelScope, which runs
 * on the main thread, so direct value assignment works.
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

class HealthOneStarViewModel : ViewModel(){
    private val healthOneRepository by lazy { HealthOneRespository() }
    val viewStatus by lazy { MutableLiveData<ViewStatus>() }
    val mediaListLiveData by lazy { MutableLiveData<ArrayList<TopNewsItem>>() }

    fun getStarList(sessionId: String, newsType: String) {
        viewModelScope.launch {
            healthOneRepository.getStarList(sessionId, newsType)
                .onStart { viewStatus.value = ViewStatus.LOADING }
                .onCompletion { viewStatus.value = ViewStatus.LOAD_COMPLETE }
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        mediaListLiveData.value = it.result
                    }
                    if (it is ResponseResult.Failure) {
                        // A Failure leaves mediaListLiveData holding its previous list; only
                        // viewStatus changes, carrying the message or the fixed fallback text.
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply { content =  it.throwable?.message?:"请求网络失败" }
                    }
                }
        }
    }
}
