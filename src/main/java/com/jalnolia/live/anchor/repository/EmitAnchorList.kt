/*
 * Unwraps a ResponseResult for LiveData observers: Success emits the entity, and Failure emits
 * null, which drops the error message.
 */
package com.jalnolia.live.anchor.repository

import androidx.lifecycle.LiveDataScope
import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.AnchorListEntity

internal suspend fun LiveDataScope<AnchorListEntity?>.emitAnchorList(result: ResponseResult<AnchorListEntity>) {
    when (result) {
        is ResponseResult.Success -> {
            emit(result.result)
        }
        is ResponseResult.Failure -> {
            // Observers cannot tell failure apart from any other null value.
            emit(null)
        }
    }
}
