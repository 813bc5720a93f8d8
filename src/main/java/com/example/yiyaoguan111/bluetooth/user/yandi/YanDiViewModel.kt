/*
 * Loads paged records for a member, deletes records and transfers records through
 * HealthDetailApiInterface, and hands the outcomes to the UI through LiveData. Each method
 * launches a flow in viewModelScope. The flow calls the service on Dispatchers.IO, wraps the reply
 * as ResponseResult Success or Failure, and collects it on the scope's main dispatcher. All three
 * methods share viewStatus: LOADING is set on start, a failure or content state during collection,
 * and LOAD_COMPLETE on completion.
 */
package com.example.yiyaoguan111.bluetooth.user.yandi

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

class YanDiViewModel:ViewModel() {
    /**
     * Set with .value for immediate states and with postValue for final ones. A posted value is
     * delivered after the LOAD_COMPLETE that onCompletion sets directly, so observers see
     * LOAD_COMPLETE before it.
     */
    val viewStatus: MutableLiveData<ViewStatus> by lazy { MutableLiveData<ViewStatus>() }

    //下拉刷新数据
    val refreshLiveData: MutableLiveData<List<YanDiEntity>> by lazy { MutableLiveData<List<YanDiEntity>>() }

    //加载更多数据
    val loadMoreLiveData: MutableLiveData<List<YanDiEntity>> by lazy { MutableLiveData<List<YanDiEntity>>() }

    /**
     * Receives an empty string only when deletion succeeds, acting purely as a signal.
     */
    val delDataLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Receives an empty string only when a transfer succeeds, acting purely as a signal.
     */
    val transferDataLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * pageNo is compared as text to "1" to choose between refresh and load more, so any other
     * value, even "01", counts as a later page.
     */
    fun queryYanDiInfo(memberId:String,pageNo:String,pageSize:String,recordId:String){
        viewModelScope.launch{
            flow<ResponseResult<List<YanDiEntity>>> {
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                val result = service.queryYanDiInfo(memberId,pageNo,pageSize,recordId)
                if (result.isSuccess) {
                    // Null data becomes an empty list, which then routes to EMPTY on page "1" or
                    // NO_MORE_DATA on later pages.
                    emit(ResponseResult.Success(result.data ?: emptyList()))
                } else {
                    emit(ResponseResult.Failure(Throwable(result.message)))
                }
            }.catch {
                // Any exception from the request is replaced by a fixed message, so the server's
                // own text is kept only for replies where isSuccess is false.
                emit(ResponseResult.Failure(Throwable("获取数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // Runs on the collecting coroutine's dispatcher, not IO, because flowOn shifts
                    // only the builder and catch above it, so setting .value here is allowed.
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Failure) {
                        // The message is written onto the shared LOADING_FAIL value itself, and
                        // the page-specific error is then posted after it.
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "获取数据失败" }
                        if (pageNo == "1") {
                            viewStatus.postValue(ViewStatus.REFRESH_ERROR)
                        } else {
                            viewStatus.postValue(ViewStatus.LOAD_MORE_FAILED)
                        }
                    }
                    if (it is ResponseResult.Success) {
                        val list = it.result
                        if (!list.isNullOrEmpty()) {
                            if (pageNo == "1") {
                                refreshLiveData.postValue(list)
                            } else {
                                loadMoreLiveData.postValue(list)
                            }
                            viewStatus.postValue(ViewStatus.SHOW_CONTENT)
                        } else {
                            if (pageNo == "1") {
                                viewStatus.postValue(ViewStatus.EMPTY)
                            } else {
                                viewStatus.postValue(ViewStatus.NO_MORE_DATA)
                            }
                        }
                    }
                }
        }
    }
    /**
     * ids is passed to the service exactly as given; success is judged by statusCode equal to "1"
     * rather than isSuccess.
     */
    fun delRecords(ids:String){
        viewModelScope.launch{
            flow<ResponseResult<String>> {
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                val result = service.removeYanDiInfo(ids)
                if (result.statusCode=="1") {
                    // The data string built here is never read; only success or failure matters
                    // downstream.
                    emit(ResponseResult.Success(result.data?.toString() ?: ""))
                } else {
                    emit(ResponseResult.Failure(Throwable(result.message)))
                }
            }.catch {
                emit(ResponseResult.Failure(Throwable("删除数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Failure) {
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "删除数据失败" }
                    }
                    if (it is ResponseResult.Success) {
                        // No list is refreshed here; the observer of delDataLiveData must reload
                        // the data itself.
                        delDataLiveData.value=""
                    }
                }
        }
    }
    /**
     * Follows the same flow as delRecords, sending ids and recordId to transferYanDiInfo and
     * treating statusCode "1" as success.
     */
    fun transferYanDiInfo(ids:String,recordId:String){
        viewModelScope.launch{
            flow<ResponseResult<String>> {
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                val result = service.transferYanDiInfo(ids,recordId)
                if (result.statusCode=="1") {
                    emit(ResponseResult.Success(result.data?.toString() ?: ""))
                } else {
                    emit(ResponseResult.Failure(Throwable(result.message)))
                }
            }.catch {
                // Transport or parsing exceptions all surface with this fixed message.
                emit(ResponseResult.Failure(Throwable("迁移数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Failure) {
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "迁移数据失败" }
                    }
                    if (it is ResponseResult.Success) {
                        transferDataLiveData.value=""
                    }
                }
        }
    }
}
