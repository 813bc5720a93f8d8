/*
 * Loads a page of top news through TopNewsRepository and exposes the list and a loading status as
 * LiveData. getTopNews collects the repository flow in viewModelScope. It sets LOADING when
 * collection starts and LOAD_COMPLETE when it ends.
 */
package com.example.yiyaoguan111.topnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.repository.TopNewsRepository

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TopNewsActivityViewModel : ViewModel() {

    private val topNewsRepository: TopNewsRepository by lazy { TopNewsRepository() }

    val viewStatus: MutableLiveData<ViewStatus> by lazy {
        MutableLiveData<ViewStatus>()
    }

    val topnewsListLiveData: MutableLiveData<ArrayList<TopNewsItem>> by lazy {
        MutableLiveData<ArrayList<TopNewsItem>>()
    }

    fun getTopNews(pageNo: Int, pageSize: Int, user: String) {
        // Each call starts its own collection, and a collection from an earlier call is not
        // cancelled.
        viewModelScope.launch {
            topNewsRepository.getTopNewsList(
                pageNo = pageNo,
                pageSize = pageSize,
                user = user
            ).onStart {
                viewStatus.value = ViewStatus.LOADING
            }
                .onCompletion {
                    // Runs once the flow ends, whether or not it ended normally. After a failure,
                    // observers therefore see LOADING_FAIL followed by LOAD_COMPLETE.
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        topnewsListLiveData.value = it.result.list
                    }
                    if (it is ResponseResult.Failure) {
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply {
                                // Uses the fixed text when the failure has no throwable or the
                                // throwable has no message.
                                content = it.throwable?.message ?: "请求网络失败"
                            }
                    }
                }
        }
    }

}
