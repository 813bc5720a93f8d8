/*
 * Turns two order-list queries from OnLineStoreModel into LiveData that carries only successful
 * results, while reporting progress through one shared ViewStatus. Each query's flow sets LOADING
 * when it starts and LOAD_COMPLETE when it completes, and a Failure item sets LOADING_FAIL with an
 * error text.
 */
package com.example.yiyaoguan111.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OnLineStoreViewModel:ViewModel() {

    private val model = OnLineStoreModel()

    private val viewStatus: MutableLiveData<ViewStatus> = MutableLiveData()
    /**
     * Points to the same instance as viewStatus, so observers see status writes from both queries.
     */
    val _viewStatusLiveData: MutableLiveData<ViewStatus> = viewStatus


    /**
     * The liveData block runs while the result is observed; only Success payloads are emitted, so
     * a Failure leaves the returned LiveData unchanged.
     */
    fun  getOrderListNew(pageNo : Int,pageSize : Int,sessionId : String):LiveData<String> = liveData {
        model.getOrderListNew(pageNo,pageSize,sessionId).onStart {
            viewStatus.value = ViewStatus.LOADING
        }.onCompletion {
            viewStatus.value = ViewStatus.LOAD_COMPLETE
        }.collectLatest {
            if (it is ResponseResult.Success){
                emit(it.result)
            }
            if (it is ResponseResult.Failure){
                viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                    // Uses the fixed fallback text when the throwable or its message is null.
                    this.content = it.throwable?.message ?: "加载失败"
                }
            }
        }
    }

    fun  getOrderListNewByOneId(pageNo : Int,pageSize : Int,oneId : String):LiveData<ArrayList<Visitable>> = liveData{
        model.getOrderListNewByOneId(pageNo,pageSize,oneId).onStart {
            viewStatus.value = ViewStatus.LOADING
        }.onCompletion {
            viewStatus.value = ViewStatus.LOAD_COMPLETE
        }.collectLatest {
            if (it is ResponseResult.Success){
                emit(it.result)
            }
            if (it is ResponseResult.Failure){
                viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                    this.content = it.throwable?.message ?: "加载失败"
                }
            }
        }

    }

}
