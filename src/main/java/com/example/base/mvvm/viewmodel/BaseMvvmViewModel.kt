/*
 * Base ViewModel that starts loads on a model and turns the model's callbacks into LiveData for
 * the page status, error text and item lists. The model is created lazily and registers this
 * ViewModel as its listener, so results come back through onLoadSuccess and onLoadFail.
 */
package com.example.base.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.base.mvvm.model.BaseMvvmModel
import com.example.base.mvvm.model.IBaseModelListener
import com.example.base.mvvm.model.PagingResult

/**
 * refreshLiveData 和 loadMoreLiveData 的参数类型 一定要与 adapter 的泛型参数一致, 否则 adapter 和 接收到的集合 无法匹配
 */
abstract class BaseMvvmViewModel<NETWORK_DATA, RESULT_DATA, MODEL : BaseMvvmModel<NETWORK_DATA, RESULT_DATA>> : ViewModel(), IBaseModelListener<NETWORK_DATA, RESULT_DATA> {

    val viewStatusLiveData = MutableLiveData<ViewStatus>()
    val errorMsgLiveData = MutableLiveData<String?>()
    val refreshLiveData = MutableLiveData<ArrayList<RESULT_DATA>>()
    val loadMoreLiveData = MutableLiveData<ArrayList<RESULT_DATA>>()
    /**
     * The model is created and registered on first use; onCleared also reads it, so a ViewModel
     * that never loaded still creates one just to cancel it.
     */
    protected val model: MODEL by lazy {
        createModel().apply {
            regist(this@BaseMvvmViewModel)
        }
    }

    abstract fun createModel(): MODEL

   fun getData() {
        // Uses setValue, so getData and getCacheDataAndLoad must be called on the main thread; the
        // callbacks below use postValue, which works from any thread.
        viewStatusLiveData.value = ViewStatus.LOADING
        model.load()
    }

    fun refresh() {
        model.refresh()
    }

    fun loadNextPage() {
        model.loadNextPage()
    }

    fun getCacheDataAndLoad(){
        viewStatusLiveData.value = ViewStatus.LOADING
        model.getCacheDataAndLoad()
    }

    override fun onCleared() {
        super.onCleared()
        model.cancel()
    }

    /**
     *  默认分页，需要重写此方法
     */
    override fun onLoadSuccess(model: BaseMvvmModel<NETWORK_DATA, RESULT_DATA>, data: ArrayList<RESULT_DATA>, vararg pageResult: PagingResult) {
        // A paging model must pass a PagingResult, because pageResult[0] is read without a size
        // check.
        if (model.isPageing()) {
            if (pageResult[0].isEmpty()) {
                // An empty first page shows EMPTY, while an empty later page shows NO_MORE_DATA.
                if (pageResult[0].isFirstPage()) {
                    viewStatusLiveData.postValue(ViewStatus.EMPTY)
                } else {
                    viewStatusLiveData.postValue(ViewStatus.NO_MORE_DATA)
                }
            } else {
                // The first page replaces the list through refreshLiveData, and later pages go to
                // loadMoreLiveData for appending; the status is posted after the data.
                if (pageResult[0].isFirstPage()) {
                    refreshLiveData.postValue(data)
                } else {
                    loadMoreLiveData.postValue(data)
                }
                viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT)
            }
        } else {
            if (data.isEmpty()) {
                viewStatusLiveData.postValue(ViewStatus.EMPTY)
            } else {
                refreshLiveData.postValue(data)
                viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT)
            }

        }
    }

    override fun onLoadFail(model: BaseMvvmModel<NETWORK_DATA, RESULT_DATA>, message: String?, vararg result: PagingResult) {
        errorMsgLiveData.postValue(message)
        // If no PagingResult is passed, only the message is posted and the view status stays as it
        // was.
        if (result.isNotEmpty()) {
            if (result[0].isFirstPage()) {
                viewStatusLiveData.postValue(ViewStatus.REFRESH_ERROR)
            } else {
                viewStatusLiveData.postValue(ViewStatus.LOAD_MORE_FAILED)
            }
        }
    }
}
