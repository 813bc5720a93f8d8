/*
 * Receives the saved record's entity as the final collection step and takes no action.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.CommonEntity

internal suspend fun collectSaveVideoRecord(
    commonEntity: CommonEntity
) {

}
