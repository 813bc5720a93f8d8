/*
 * Turns a content Uri into a file and, on success, turns on the virtual background with that
 * file's absolute path; on failure it shows a short toast.
 */
package com.jalnolia.live

import android.content.Context
import android.net.Uri

import com.blankj.utilcode.util.ToastUtils
import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.utils.ImageUtils

import kotlinx.coroutines.flow.collectLatest

suspend  fun saveCacheFile(uri: Uri,context: Context){
    ImageUtils.uriToFileApi(uri,context).collectLatest { result->
        if (result is ResponseResult.Success) {
            val file = result.result
            LiveRoomServiceImpl.virtualBackGround(true,file.absolutePath)
        }
        if (result is ResponseResult.Failure) {
            val throwable = result.throwable
            // Falls back to a fixed text when the throwable or its message is null.
            ToastUtils.showShort(throwable?.message ?: "更换背景失败")
        }
    }
}
