package com.example.yiyaoguan111.topnews

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import java.util.ArrayList

/**
 * description 音频服务输出接口
 */
interface IVideoService {
    //视频播放资源列表
    fun onVideoListLiveData(dataList: ArrayList<TopNewsItem>)

    //视频选中项回调
    fun onSelectItemChange(mSelectItem: TopNewsItem)

    //定时时间变化
    fun onTimeOffChange(timeOffInfo: TimeOffInfo)

    //定时结束
    fun onTimeFinished(time: Long)

    //播放模式变化
    fun onPlayModeInfoChange(playModeInfo: PlayModeInfo)

    //视图状态变化
    fun onViewStatusChange(viewStatus: ViewStatus) {}

    //往期回播是否可用
    fun onPlayBackEnable(isPlayBack: Boolean) {}
}
