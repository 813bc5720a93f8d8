/*
 * Event carrying a chosen UserHomeInfo record, compared by value as a data class.
 */
package com.example.yiyaoguan111.event

import com.example.yiyaoguan111.entity.UserHomeInfo

data class SelectRecordEvent(val record: UserHomeInfo)
