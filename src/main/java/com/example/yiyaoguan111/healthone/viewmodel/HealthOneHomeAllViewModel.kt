/*
 * Loads one page of a health detail list through the repository and publishes the results through
 * two LiveData fields. getDetailList launches a coroutine in viewModelScope and collects the
 * repository flow. Each successful page goes into mediaListLiveData, and each failure goes to
 * viewStatus as LOADING_FAIL with a message. LOADING and LOAD_COMPLETE are posted only when pageNo
 * is 1, so later pages load without changing the status.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.healthone.model.HealthOneDetailListEntity
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HealthOneHomeAllViewModel : ViewModel() {

    private val healthOneRepository: HealthOneRespository by lazy {
        HealthOneRespository()
    }
    /**
     * Shared by the first-page loading indicator and by failures from any page.
     */
    val viewStatus: MutableLiveData<ViewStatus> by lazy { MutableLiveData<ViewStatus>() }

    //获取列表媒体数据
    val mediaListLiveData: MutableLiveData<List<TopNewsItem>> by lazy {
        MutableLiveData<List<TopNewsItem>>()
    }

    /**
     * Each success replaces mediaListLiveData with that page's list alone, so this method does not
     * merge pages.
     */
    fun getDetailList(
        classNo: String,
        pageNo: Int,
        pageSize: Int,
        searchKey: String,
        currentId: String,
        newsType: String,
        sessionId: String
    ) {
        viewModelScope.launch {
            val listFlow = healthOneRepository.getDetailList(
                classNo,
                pageNo,
                pageSize,
                searchKey,
                currentId,
                newsType,
                sessionId
            )
                .onStart { if (pageNo == 1) viewStatus.value = ViewStatus.LOADING }
                .onCompletion { if (pageNo == 1) viewStatus.value = ViewStatus.LOAD_COMPLETE }
            // collectLatest cancels handling of an earlier result if the flow emits again before
            // that handling finishes.
            listFlow.collectLatest { result ->
                if (result is ResponseResult.Success) {
                    mediaListLiveData.value =
                        result.result.list
                }
                if (result is ResponseResult.Failure) {
                    viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                        // Uses a fixed network-failure text when the throwable or its message is
                        // null.
                        content = result.throwable?.message ?: "请求网络失败"
                    }
                }
            }

        }
    }
}
