/*
 * Turns two repository Flow requests into LiveData for the UI and mirrors their progress into one
 * shared ViewStatus LiveData. Each request collects its Flow inside a liveData block: onStart sets
 * LOADING, onCompletion sets LOAD_COMPLETE, Success results are emitted and Failure sets
 * LOADING_FAIL. Both methods write the same status LiveData, so overlapping requests overwrite
 * each other's status.
 */
package com.example.yiyaoguan111.changecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListEntity
import com.example.yiyaoguan111.entity.ChangeCardEntity
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChangeCardViewModel(private val sessionId: String) : ViewModel() {
    private val changeCardRepository = ChangeCardRepository()

    private val viewStatusLiveData = MutableLiveData<ViewStatus>()
    /**
     * This is the same MutableLiveData object, not a copy, so observers see every status set by
     * both request methods.
     */
    val _viewStatusLiveData: MutableLiveData<ViewStatus> = viewStatusLiveData

    /**
     * Each call returns a new LiveData whose block starts the request once that LiveData gets an
     * active observer.
     */
    fun getCardDetail(map: Map<String,String>): LiveData<ArrayList<ChangeCardEntity>> {
        return liveData {
            changeCardRepository.getChangeCardDetail(map)
                .onStart {
                    // Only show the loading state for the first page
                    if(map["pageNo"] == "1"){
                        // LOADING is set only when pageNo is exactly "1", so later or unnumbered
                        // pages load silently, yet onCompletion still sets LOAD_COMPLETE.
                        viewStatusLiveData.value = ViewStatus.LOADING
                    }
                }
                .onCompletion {
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        emit(it.result)
                    }

                    // Any result that is neither Success nor Failure emits nothing and leaves the
                    // status unchanged.
                    if (it is ResponseResult.Failure) {
                        // apply writes the message onto the LOADING_FAIL value itself, using the
                        // fixed text when the throwable or its message is null.
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content= it.throwable?.message?:"请求网络失败"
                        }
                    }
                }
        }
    }

    fun getCardList(oneId: String): LiveData<ValueChangeCardListEntity?> {
        return liveData {
            changeCardRepository.getCardList(oneId)
                .onCompletion {
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
                }
                .onStart {
                    // Unlike the detail request, this sets LOADING on every call.
                    viewStatusLiveData.value = ViewStatus.LOADING
                }
                .collectLatest {
                    if (it is ResponseResult.Success) {
                        emit(it.result)
                    }

                    if (it is ResponseResult.Failure) {
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content= it.throwable?.message?:"请求网络失败"
                        }
                    }
                }
        }
    }
}
