/*
 * Holds state for a video playback screen: the video list, a flag for whether playback is enabled,
 * the current item, the chosen play mode (ordered play at start) and a sleep timer.
 * updateTimeOffInfo is the only way to start the timer. It restarts or stops a CountDownTimer,
 * which sets timeFinishLiveData to 0 for observers when it runs out. The timer is cancelled when a
 * new setting replaces it and when the ViewModel is cleared.
 */
package com.example.yiyaoguan111.topnews.viewmodel

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HealthTopVideoActivityViewModel : ViewModel() {

    val topnewsVideoListLiveData: MutableStateFlow<ArrayList<TopNewsItem>?> by lazy {
        MutableStateFlow(null)
    }

    val playBackEnableLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val playerRepeatModeLiveData: MutableLiveData<PlayModeInfo> by lazy {
        MutableLiveData<PlayModeInfo>().apply {
            value = PlayModeInfo(PlayMode.ORDER_PLAY, R.drawable.ic_order_play, "顺序播放")
        }
    }

    val timeOffLiveData: MutableLiveData<TimeOffInfo> by lazy {
        MutableLiveData()
    }

    val timeFinishLiveData: MutableStateFlow<Long> by lazy {
        // -1 means no timer has finished. 0 is sent on finish. StateFlow drops equal values, so
        // it is set back to -1 whenever a new timer starts.
        MutableStateFlow(-1L)
    }

    val mCurrentItem: MutableLiveData<TopNewsItem> by lazy {
        MutableLiveData<TopNewsItem>()
    }

    /**
     * Starts as closed with -1, so a first request equal to this value is ignored by
     * updateTimeOffInfo.
     */
    private var mCurrentTimeOffInfo = TimeOffInfo(-1L,TimeOffType.TIME_CLOSED)

    //定时器 CountDownTimer 倒计时工具类
    private var countDownTimer: CountDownTimer? = null

    fun updateTimeOffInfo(timeOffInfo: TimeOffInfo) {
        // A request equal to the current setting returns early, so choosing the same timer again
        // does not restart it.
        if (timeOffInfo == mCurrentTimeOffInfo) {
            return
        }
        mCurrentTimeOffInfo = timeOffInfo

        when (timeOffInfo.timeOffType) {
            TimeOffType.MIN_15,
            TimeOffType.MIN_30,
            TimeOffType.MIN_60,
            TimeOffType.TIME_CUSTOM -> {
                // Cancelling first keeps at most one timer running.
                cancelTimeDown()
                startTimeDown(timeOffInfo.timeMs)
            }

            else -> {
                cancelTimeDown()
            }
        }
    }

    private fun startTimeDown(timeMs: Long) {
        timeFinishLiveData.value = -1L
        // Ticks every 1000 ms and logs the remaining whole seconds, using integer division. With
        // timeMs 900000, onFinish fires after about 15 minutes.
        countDownTimer = object : CountDownTimer(timeMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("video_video","剩余时间：${millisUntilFinished / 1000}秒")
            }

            override fun onFinish() {
                sendTimeFinish()
            }
        }.start()
    }

    private fun sendTimeFinish() {
        viewModelScope.launch {
            timeFinishLiveData.value = 0L
        }
    }

    private fun cancelTimeDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending timer so it cannot fire after the ViewModel is gone.
        cancelTimeDown()
    }

}
