/*
 * Fetches a paged list of SiZhenYiEntity records and deletes a record through
 * HealthDetailApiInterface, publishing outcomes to LiveData that a screen observes. Each method
 * builds a flow in viewModelScope that calls the service on Dispatchers.IO and wraps the reply, or
 * any thrown exception, in a ResponseResult. The result is then collected on the main side. Both
 * methods share viewStatus, moving it through LOADING, an outcome status and LOAD_COMPLETE.
 */
package com.example.yiyaoguan111.bluetooth.user.sizhenyi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SiZhenYiViewModel : ViewModel() {

    /**
     * Both methods write to this, so an observer sees statuses from whichever call last updated
     * it.
     */
    val viewStatus by lazy { MutableLiveData<ViewStatus>() }

    val refreshLiveData by lazy { MutableLiveData<List<SiZhenYiEntity>>() }

    val loadMoreLiveData by lazy { MutableLiveData<List<SiZhenYiEntity>>() }

    val delDataLiveData by lazy { MutableLiveData<String>() }

    /**
     * pageNo is compared with the string "1" to tell a refresh from a load-more, so "01" counts as
     * a later page.
     */
    fun getSiZhenYi(sessionId:String,pageNo:String,pageSize:String) {
        viewModelScope.launch {
            flow {
                val create = CommonNetWorkApi.getService(
                    HealthDetailApiInterface::class.java)
                val result = create.getSiZhenYi(sessionId, pageNo, pageSize)
                if (result.isSuccess) {
                    emit(ResponseResult.Success(result.data))
                } else {
                    emit(ResponseResult.Failure(Throwable(result.message)))
                }
            }.catch {
                emit(ResponseResult.Failure(Throwable("获取数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Failure) {
                        // Sets content on the shared LOADING_FAIL value and assigns it at once.
                        // The posted page-specific error then replaces it.
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = it.throwable?.message ?: "获取数据失败"
                        }
                        if (pageNo == "1") {
                            viewStatus.postValue(ViewStatus.REFRESH_ERROR)
                        } else {
                            viewStatus.postValue(ViewStatus.LOAD_MORE_FAILED)
                        }
                    }
                    if (it is ResponseResult.Success) {
                        it.result.let {
                            // A null or empty list gives EMPTY on page 1 and NO_MORE_DATA on page
                            // 3, and neither list LiveData changes.
                            if (it.isNullOrEmpty()) {
                                if (pageNo == "1") {
                                    viewStatus.postValue(ViewStatus.EMPTY)
                                } else {
                                    viewStatus.postValue(ViewStatus.NO_MORE_DATA)
                                }
                            } else {
                                if (pageNo == "1") {
                                    refreshLiveData.postValue(it)
                                } else {
                                    loadMoreLiveData.postValue(it)
                                }
                                viewStatus.postValue(ViewStatus.SHOW_CONTENT)
                            }
                        }
                    }
                }
        }
    }

    fun delRecords(id:DelSizhenYiRecord){
        viewModelScope.launch {
            flow {
                val create = CommonNetWorkApi.getService(
                    HealthDetailApiInterface::class.java)
                val result = create.delRecords(id)
                // Success is judged by statusCode equal to "1", not by isSuccess as in
                // getSiZhenYi.
                if (result.statusCode == "1") {
                    emit(ResponseResult.Success(result.data))
                } else {
                    emit(ResponseResult.Failure(Throwable(result.message)))
                }
            }.catch {
                emit(ResponseResult.Failure(Throwable("删除数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Failure) {
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = it.throwable?.message ?: "删除数据失败"
                        }
                    }
                    if (it is ResponseResult.Success) {
                        // An empty string is only a signal that the delete succeeded; the returned
                        // data is dropped.
                        delDataLiveData.value = ""
                    }
                }
        }
    }

}
