/*
 * Exposes a paged "offen buy" list to the UI by turning the repository's flow of results into
 * LiveData. Successful results are emitted on the LiveData returned by getOffenBuyList. Failures
 * are not emitted there; they are reported as a LOADING_FAIL status on the separate status
 * LiveData, so a screen must observe both.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OffenBuyViewModel : ViewModel() {
    private val respositiry: OffenBuyRepository = OffenBuyRepository();
    internal val viewStatusLiveData = MutableLiveData<ViewStatus>()
    /**
     * Points to the same instance as viewStatusLiveData, so observers of either receive the same
     * status updates.
     */
    val _viewStatusLiveData: MutableLiveData<ViewStatus> = viewStatusLiveData
    fun getOffenBuyList(
        pageNo: Int,
        pageSize: Int,
        storeId: String,
        sessionId: String
    ): LiveData<OffenBuyResultEntity> =
        liveData {
            respositiry.getOffenBuyList(pageNo, pageSize, storeId, sessionId)
                .onStart {
                }
                .onCompletion {
                }.collectLatest { responseResult ->
                    if (responseResult is ResponseResult.Success) {
                        val result: OffenBuyResultEntity = responseResult.result
                        emit(result)
                    }
                    // On failure the status text is the throwable's message, or the fixed fallback
                    // text when the throwable or its message is null.
                    if (responseResult is ResponseResult.Failure) {
                        val throwable: Throwable? = responseResult.throwable
                        val status = ViewStatus.LOADING_FAIL
                        status.content = throwable?.message ?: "请求网络失败"
                        viewStatusLiveData.value = status
                    }
                }
        }
}
