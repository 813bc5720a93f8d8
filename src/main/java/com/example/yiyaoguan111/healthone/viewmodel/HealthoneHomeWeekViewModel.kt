/*
 * Fetches a week's health data, a greeting text and a paged video list from the repository, and
 * publishes each result through its own LiveData for the UI to observe. Each public method
 * launches a coroutine in viewModelScope and collects the repository flow. Success publishes the
 * result, and Failure publishes null or a failure status. Only the video list updates viewStatus,
 * and only for page "1", so loading later pages does not show the full-page loading state.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.HealthDataEntity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HealthoneHomeWeekViewModel : ViewModel() {

    private val healthOneRepository by lazy { HealthOneRespository() }

    //页面状态 LOADING LOAD_COMPLETE LOADING_FAIL
    val viewStatus: MutableLiveData<ViewStatus> by lazy {
        MutableLiveData<ViewStatus>()
    }

    /**
     * 周列表分页
     */
    val mediaListLiveData by lazy { MutableLiveData<ArrayList<TopNewsItem>>() }

    val weekHealthLiveData by lazy { MutableLiveData<HealthDataEntity?>() }

    /**
     * 懂健康寄语
     */
    val getHelloWordLiveData by lazy { MutableLiveData<String?>() }

    /**
     * Each call launches one coroutine, and collectLatest cancels the handling of an earlier
     * emission when a newer one arrives.
     */
    fun getWeekHealthData(dateStr: String, sessionId: String) {
        viewModelScope.launch {
            healthOneRepository.getWeekHealthData(dateStr, sessionId).collectLatest {
                if (it is ResponseResult.Success) {
                    weekHealthLiveData.value = it.result
                }
                if (it is ResponseResult.Failure) {
                    val throwable = it.throwable
                    // A failure sets the value to null, so observers see no data instead of the
                    // previous week's.
                    weekHealthLiveData.value = null
                }
            }
        }
    }

    fun getHelloWord(dateStr: String, sessionId: String) {
        viewModelScope.launch {
            healthOneRepository.getHelloWord(dateStr, sessionId).collectLatest {
                if (it is ResponseResult.Success) {
                    // Only the data field of the response is published, not the whole result.
                    getHelloWordLiveData.value = it.result.data
                }
                if (it is ResponseResult.Failure) {
                    val throwable = it.throwable
                    getHelloWordLiveData.value = null
                }
            }
        }
    }

    fun getWeekVideoList(
        dateStr: String,
        newsType: String,
        pageNo: String,
        pageSize: String,
        sessionId: String
    ) {
        viewModelScope.launch {
            healthOneRepository.getWeekVideoList(
                dateStr,
                newsType,
                pageNo,
                pageSize,
                sessionId
            )
                .onStart {
                    // pageNo is compared as a string, so "01" does not count as the first page.
                    if (pageNo == "1") {
                        viewStatus.value = ViewStatus.LOADING
                    }
                }.onCompletion {
                    if (pageNo == "1") {
                        viewStatus.value = ViewStatus.LOAD_COMPLETE
                    }
                }.collectLatest {
                    if (it is ResponseResult.Success) {
                        // Each page replaces the LiveData value with that page's list, and any
                        // appending is left to the observer.
                        mediaListLiveData.value = it.result
                    }
                    if (it is ResponseResult.Failure) {
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply {
                                // Uses a fixed message when the throwable or its message is null.
                                this.content = it.throwable?.message ?: "请求网络失败"
                            }
                    }
                }
        }
    }
}
