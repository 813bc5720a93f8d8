/*
 * Loads news media lists and runs a stop countdown for one screen. getMediaList fills the video or
 * audio StateFlow and getDetailList fills the audio StateFlow, each from a repository flow, while
 * viewStatus reports loading, failure and completion. updateTimeOffInfo drives one CountDownTimer,
 * always cancelling the running one before starting another, and emits 0 on timeFinishLiveData
 * when it finishes. onCleared stops the timer.
 */
package com.example.yiyaoguan111.topnews.viewmodel

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.repository.TopNewsRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TopNewsMediaViewModel: ViewModel() {
    private val repository by lazy {
        TopNewsRepository()
    }
    private val healthOneRepository by lazy {
        HealthOneRespository()
    }

    val viewStatus: MutableLiveData<ViewStatus> by lazy { MutableLiveData() }

    /**
     * Stays null until a getMediaList call with newsType 1 succeeds.
     */
    val videoListLiveData: MutableStateFlow<ArrayList<TopNewsItem>?> by lazy {
        MutableStateFlow(null)
    }

    /**
     * Stays null until a successful load: getDetailList stores its list as returned, while
     * getMediaList first drops items whose fileUrl is null.
     */
    val audioListLiveData: MutableStateFlow<List<TopNewsItem>?> by lazy {
        MutableStateFlow(null)
    }


    /**
     * Compared with == in updateTimeOffInfo, so a first incoming value equal to this one is
     * ignored.
     */
    private var mCurrentTimeOffInfo = TimeOffInfo(-1, TimeOffType.TIME_CLOSED)

    /**
     * An equal value is a no-op. Switching from MIN_15 to MIN_30 cancels the first timer and
     * starts a new one with the full new timeMs. Any other type only cancels.
     */
    fun updateTimeOffInfo(timeOffInfo: TimeOffInfo) {
        if (timeOffInfo == mCurrentTimeOffInfo) return
        mCurrentTimeOffInfo = timeOffInfo
        when (mCurrentTimeOffInfo.timeOffType) {
            TimeOffType.MIN_15, TimeOffType.MIN_30, TimeOffType.MIN_60, TimeOffType.TIME_CUSTOM -> {
                cancelTimeDown()
                startTimeDown(mCurrentTimeOffInfo.timeMs)
            }

            else -> {
                cancelTimeDown()
            }
        }
    }

    /**
     * Built with no replay, so a value emitted while nothing collects is not delivered later.
     */
    val timeFinishLiveData: MutableSharedFlow<Long> by lazy {
        MutableSharedFlow()
    }

    private var countDownTimer: CountDownTimer? = null
    private fun startTimeDown(timeMs: Long) {
        // Ticks every 1000 ms, and ticks only log. With timeMs of 90000, the first tick logs 90
        // seconds.
        countDownTimer = object : CountDownTimer(timeMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("audio_audio", "剩余时间：${millisUntilFinished / 1000}秒")
            }

            override fun onFinish() {
                //发送结束时间
                sendTimeFinish()
            }

        }
        countDownTimer?.start()
    }

    private fun sendTimeFinish() {
        // onFinish is a plain callback, so the suspending emit needs a coroutine. viewModelScope
        // ties that coroutine to this ViewModel.
        viewModelScope.launch() {
            timeFinishLiveData.emit(0)
        }
    }

    /**
     * Clearing the field makes a second cancel a no-op.
     */
    private fun cancelTimeDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Cancelling here keeps onFinish from firing after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTimeDown()
    }

    fun getDetailList(classNo: String,
                      pageNo: Int,
                      pageSize: Int,
                      searchKey: String,
                      currentId: String,
                      newsType: String,
                      sessionId: String) {
        // onStart sets LOADING before the request, and onCompletion sets LOAD_COMPLETE when the
        // flow ends. On failure, LOADING_FAIL is therefore followed by LOAD_COMPLETE.
        viewModelScope.launch {
            healthOneRepository.getDetailList(classNo,pageNo,pageSize,searchKey,currentId,newsType,sessionId)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Success) {
                        val detailContentBean = it.result
                        audioListLiveData.value = detailContentBean.list
                    }

                    if (it is ResponseResult.Failure) {
                        // The message is written onto the LOADING_FAIL value before it is posted.
                        // If the throwable or its message is null, a fixed text is used.
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = it.throwable?.message ?: "请求网络失败"
                        }
                    }
                }
        }
    }

    fun getMediaList(aroundNum: Int, id: Long, newsType: Int, seq: Int, side: Int) {
        viewModelScope.launch {
            repository.getTopNewsMediaList(aroundNum, id, newsType, seq, side)
                .onStart {
                    viewStatus.value = ViewStatus.LOADING
                }.catch {
                    viewStatus.value = ViewStatus.LOAD_MORE_FAILED
                }.onCompletion {
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest {
                    if (it is ResponseResult.Success) {
                        val newslistBean = it.result

                        // newsType 1 replaces the video list as received. Any other value goes to
                        // audio, where five items with two null fileUrl values become three.
                        if (newsType == 1) {
                            videoListLiveData.value = newslistBean.list
                        } else {
                            /**
                             * 过滤 fileUrl 为空的条目
                             */
                            audioListLiveData.value = newslistBean.list.filter {
                                it.fileUrl != null
                            }
                        }
                    }

                    if (it is ResponseResult.Failure) {
                        viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                            content = it.throwable?.message ?: "请求网络失败"
                        }
                    }
                }
        }
    }

    fun headLineClick(headlineId: String, originalCount: String, user: String) {
        // Sends the click through the repository inside viewModelScope, so the request is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.headLineClickInfo(headlineId, originalCount, user)
                .onStart {

                }.catch {

                }.onCompletion {

                }.collectLatest {
                    if (it is ResponseResult.Success) {

                    }
                    if (it is ResponseResult.Failure) {
                    }
                }
        }
    }
}
