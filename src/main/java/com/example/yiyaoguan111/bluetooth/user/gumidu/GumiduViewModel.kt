/*
 * Runs the network calls behind a bone density records screen (fetch a page, delete, transfer) and
 * reports their outcome through LiveData fields. Each public method launches a coroutine in
 * viewModelScope and builds a single-shot flow. The flow calls HealthDetailApiInterface on
 * Dispatchers.IO and wraps the reply or any thrown error in ResponseResult. It then collects on
 * the scope's dispatcher, where results are mapped onto viewStatus or a method-specific LiveData.
 * All three methods share viewStatus, so concurrent calls overwrite each other's loading and error
 * states.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GumiduViewModel : ViewModel() {


    /** 状态 **/
    val viewStatus: MutableLiveData<ViewStatus> by lazy {
        // Created on first access, so observers and all three methods see one shared instance.
        MutableLiveData<ViewStatus>()
    }

    /** 刷新数据 **/
    val refreshLiveData: MutableLiveData<List<GumiduEntity>> by lazy { MutableLiveData<List<GumiduEntity>>() }
    /** 加载更多数据 **/
    val loadMoreLiveData:MutableLiveData<List<GumiduEntity>> by lazy { MutableLiveData<List<GumiduEntity>>() }
    /** 删除数据 **/
    val delDataLiveData:MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /** 迁移数据 **/
    val transferDataLiveData:MutableLiveData<String> by lazy { MutableLiveData<String>() }


    /**
     * 获取骨密度数据
     */
    fun queryGuMiDuInfo(memberId: String, pageNo: String, pageSize: String, recordId: String) {
        // The coroutine is cancelled when the ViewModel is cleared, which also cancels the
        // in-flight request.
        viewModelScope.launch {
            val netRequest = flow<ResponseResult<List<GumiduEntity>>> {
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                val response = service.queryGuMiDuInfo(memberId, pageNo, pageSize, recordId)
                if (response.isSuccess) {
                    // A successful reply with null data becomes an empty list, so it takes the
                    // empty/no-more-data branch below rather than failing.
                    emit(ResponseResult.Success(response.data ?: emptyList()))
                } else {
                    emit(ResponseResult.Failure(Throwable(response.message)))
                }

            }.catch<ResponseResult<List<GumiduEntity>>> {
                // Only exceptions thrown upstream, such as network or parsing errors, reach here
                // and become a Failure with a fixed message; exceptions in the collector are not
                // caught.
                emit(ResponseResult.Failure(Throwable("获取数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
            // The flow emits exactly once, so collectLatest behaves like a plain collect here.
            netRequest.collectLatest { result ->
                when (result) {
                    is ResponseResult.Failure -> {
                        // Sets content on the ViewStatus.LOADING_FAIL value itself before
                        // publishing it, falling back to a fixed message when the server message
                        // is null.
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: "获取数据失败"
                        }
                        // Page "1" is treated as a refresh and any other page as load-more; for
                        // example, a failure on page "1" posts REFRESH_ERROR, while the same
                        // failure on page "3" posts LOAD_MORE_FAILED.
                        if (pageNo == "1") {
                            // postValue queues the update for the main thread instead of applying
                            // it immediately, unlike the direct value assignments around it.
                            viewStatus.postValue(ViewStatus.REFRESH_ERROR)
                        } else {
                            viewStatus.postValue(ViewStatus.LOAD_MORE_FAILED)
                        }
                    }
                    is ResponseResult.Success -> {
                        result.result.apply {
                            // Within apply, this is the result list; it cannot be null after the
                            // fallback in the flow, so only emptiness matters.
                            if (isNullOrEmpty()) {
                                if (pageNo == "1") {
                                    viewStatus.postValue(ViewStatus.EMPTY)
                                } else {
                                    viewStatus.postValue(ViewStatus.NO_MORE_DATA)
                                }
                            } else {
                                if (pageNo == "1") {
                                    // A first page goes to refreshLiveData so the screen replaces
                                    // its list, while later pages go to loadMoreLiveData to be
                                    // appended.
                                    refreshLiveData.postValue(this)
                                } else {
                                    loadMoreLiveData.postValue(this)
                                }
                                viewStatus.postValue(ViewStatus.SHOW_CONTENT)
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * 根据id删除数据
     */
    fun delRecords(ids:String) {
        viewModelScope.launch {
            val netRequest = flow {
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                val entity = service.removeGuMiDuInfo(ids)
                // Success here is judged by statusCode equal to "1", not by isSuccess as in
                // queryGuMiDuInfo.
                if (entity.statusCode == "1") {
                    emit(ResponseResult.Success(entity.data?.toString() ?: ""))
                } else {
                    emit(ResponseResult.Failure(Throwable(entity.message)))
                }

            }.catch<ResponseResult<String>> {
                emit(ResponseResult.Failure(Throwable("删除数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
            netRequest.collectLatest { result ->
                when (result) {
                    is ResponseResult.Failure -> {
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: "删除数据失败"
                        }
                    }
                    is ResponseResult.Success -> {
                        // Observers receive an empty string only as a completion signal; the
                        // string built from entity.data is not passed on.
                        delDataLiveData.value = ""
                    }
                }
            }
        }
    }

    /**
     * 数据迁移
     */
    fun transferGuMiDuInfo(ids:String,recordId:String) {
        viewModelScope.launch {
            val netRequest = flow {
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                // ids and recordId are passed to the service unchanged; this method does no
                // splitting or validation.
                val entity = service.transferGuMiDuInfo(ids,recordId)
                if (entity.statusCode == "1") {
                    emit(ResponseResult.Success(entity.data?.toString() ?: ""))
                } else {
                    emit(ResponseResult.Failure(Throwable(entity.message)))
                }

            }.catch<ResponseResult<String>> {
                emit(ResponseResult.Failure(Throwable("迁移数据失败")))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
            netRequest.collectLatest { result ->
                when (result) {
                    is ResponseResult.Failure -> {
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: "迁移数据失败"
                        }

                    }
                    is ResponseResult.Success -> {
                        // As with deletion, an empty string signals success, and the returned data
                        // is not forwarded.
                        transferDataLiveData.value = ""
                    }
                }
            }
        }
    }
}
