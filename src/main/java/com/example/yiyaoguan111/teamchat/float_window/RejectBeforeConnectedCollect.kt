/*
 * Receives the reject-before-connected result as a collection step and takes no action on it.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult

internal suspend fun collectRejectBeforeConnectedSuccess(result: ResponseResult<CommonEntity>) {

}
