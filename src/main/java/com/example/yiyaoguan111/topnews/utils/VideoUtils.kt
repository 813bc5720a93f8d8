/*
 * Helpers for video playback: checking a video's orientation from its metadata, setting an
 * activity's requested screen orientation, and mapping a PlayMode onto an ExoPlayer's shuffle and
 * repeat settings. Each function stands alone and keeps no state.
 */
package com.example.yiyaoguan111.topnews.utils

import android.app.Activity
import android.media.MediaMetadataRetriever

import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import java.io.IOException

object VideoUtils {

    /**
     * 判断视频是不是横屏的
     * */
    @Throws(IOException::class)
    fun isVideoLandscape(videoUrl: String): Boolean {
        val retriever = MediaMetadataRetriever()
        // Any failure while reading or parsing, including a size string that is not a number,
        // gives false. The finally block releases the retriever on every path, including the early
        // return below.
        return try {
            retriever.setDataSource(videoUrl, HashMap())
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            if (width == null || height == null) {
                return false
            }
            val videoWidth = width.toInt()
            val videoHeight = height.toInt()
            // The video must be strictly wider than tall: 1920x1080 gives true, while 1080x1920
            // and a square 720x720 both give false.
            videoWidth > videoHeight
        } catch (e: Exception) {
            e.printStackTrace()
            false // 其他异常：返回false
        } finally {
            retriever.release()
        }
    }

    /**
     * 改变屏幕方向
     * */
    fun requestOrientation(activity: Activity, requestedOrientation: Int) {
        activity.requestedOrientation = requestedOrientation
    }

    /**
     * 设置播放器repeat模式
     * */
    fun setPlayerRepeatMode(exoPlayer: ExoPlayer?, playMode: PlayMode) {
        // A null player makes the call do nothing.
        exoPlayer ?: return
        // Each named mode sets shuffle explicitly, so switching away from RANDOM turns shuffling
        // off again.
        when (playMode) {

            PlayMode.SINGLE_PLAY -> {
                // 单曲循环
                exoPlayer.shuffleModeEnabled = false
                exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            }

            PlayMode.ORDER_PLAY -> {
                // 顺序播放，一首播放完不循环播放
                exoPlayer.shuffleModeEnabled = false
                exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
            }

            PlayMode.LIST_LOOP -> {
                // 列表循环
                exoPlayer.shuffleModeEnabled = false
                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            }

            PlayMode.RANDOM -> {
                // 随机播放
                exoPlayer.shuffleModeEnabled = true
                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            }

            else -> {
                // Unlike the branches above, this one leaves the current shuffle setting
                // unchanged.
                exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            }
        }

    }


}
