/*
 * Exposes the comment submission to the UI through two LiveData channels. Each batchSummitComment
 * call returns a new LiveData that carries only the successful response data as a string. Loading,
 * completion and error states go to the shared viewStatusLiveData.
 */
package com.example.yiyaoguan111

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.Goods
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CommentViewModel: ViewModel(){
    private val model = CommentModel()
    private val viewStatusLiveData = MutableLiveData<ViewStatus>()
    /**
     * This is the same mutable object as viewStatusLiveData, so observers see every status change
     * and can also set it.
     */
    val _viewStatusLiveData = viewStatusLiveData

    /**
     * The liveData block starts collecting only once the returned LiveData has an active observer,
     * and it runs on the main thread, so setting value directly is allowed.
     */
    fun batchSummitComment(dataList: List<Goods>,orderId: String,tokey: String): LiveData<String> = liveData {
        model.batchSummitComment(dataList,orderId,tokey)
            .onStart { viewStatusLiveData.value =ViewStatus.LOADING }
            .onCompletion { viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE }
            .collectLatest { result ->
                if (result is ResponseResult.Success) {
                    result.result.run {
                        // Only the exact status "200" counts as success. Any other code reports
                        // the server message as LOADING_FAIL, and onCompletion then still sets
                        // LOAD_COMPLETE.
                        if (statusCode == "200") emit(data.toString())
                        else viewStatusLiveData.value =
                            ViewStatus.LOADING_FAIL.apply { content = message }
                    }
                }
                if (result is ResponseResult.Failure) {
                    viewStatusLiveData.value =
                        ViewStatus.LOADING_FAIL.apply { content = result.throwable?.message ?: "请求网络失败" }
                }
            }
    }
}
