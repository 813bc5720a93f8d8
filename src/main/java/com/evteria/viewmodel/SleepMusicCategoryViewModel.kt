/*
 * Loads sleep-music data through SleepMusicResposity and publishes it to LiveData for observers.
 * Each public method launches a coroutine in viewModelScope and collects one repository flow.
 * Progress goes to the shared viewStatusLiveData, while results go to homeDataLiveData or
 * musicListLiveData. Calls are not serialized, so concurrent requests interleave their status
 * updates on the same LiveData.
 */
package com.evteria.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.evteria.mode.MusicCategory
import com.evteria.mode.MusicList
import com.evteria.net.resposity.SleepMusicResposity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SleepMusicCategoryViewModel : ViewModel() {
    /**
     * Created on first access, so no repository exists until a request method runs.
     */
    private val resposity by lazy { SleepMusicResposity() }
    val viewStatusLiveData by lazy { MutableLiveData<ViewStatus>() }
    val musicListLiveData by lazy { MutableLiveData<MusicList>() }
    /**
     * Both getHomeData and getCategoryList fill this LiveData, so observers get whichever result
     * arrives last and cannot tell the two sources apart.
     */
    val homeDataLiveData by lazy { MutableLiveData<List<MusicCategory>>() }
    fun getHomeData() {
        viewModelScope.launch {
            resposity.getHomeData().onStart {
                viewStatusLiveData.value = ViewStatus.LOADING
            }.onCompletion {
                // Runs after the flow ends, including after a Failure emission or cancellation
                // when viewModelScope is cleared, so LOADING_FAIL is followed by LOAD_COMPLETE
                // here.
                viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
            }.collectLatest {
                if (it is ResponseResult.Success) {
                    val musicCategoryList = it.result
                    homeDataLiveData.value = musicCategoryList
                }
                if (it is ResponseResult.Failure) {
                    // A null throwable or a null message gives an empty content string.
                    viewStatusLiveData.value =
                        ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "" }
                }
            }
        }
    }

    fun getCategoryList() {
        viewModelScope.launch {
            resposity.getCategoryList().onStart {
                viewStatusLiveData.value = ViewStatus.LOADING
            }.onCompletion {
                viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
            }.collectLatest {
                if (it is ResponseResult.Success) {
                    val musicCategoryList = it.result
                    homeDataLiveData.value = musicCategoryList
                }
                if (it is ResponseResult.Failure) {
                    viewStatusLiveData.value =
                        ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "" }
                }
            }
        }
    }

    /**
     * The arguments pass unchanged to the repository, and isNext defaults to 0. Each page result
     * replaces musicListLiveData rather than being appended.
     */
    fun getSleepMusicList(
        categoryNo: String,
        pageNo: Int,
        pageSize: Int,
        isNext: Int = 0
    ) {
        viewModelScope.launch {
            resposity.getSleepMusicList(
                categoryNo,
                pageNo,
                pageSize,
                isNext
            ).onStart {
                viewStatusLiveData.value = ViewStatus.LOADING
            }.onCompletion {
                viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
            }.collectLatest {
                if (it is ResponseResult.Success) {
                    musicListLiveData.value = it.result
                }
                if (it is ResponseResult.Failure) {
                    viewStatusLiveData.value =
                        ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "" }
                }
            }
        }
    }
}
